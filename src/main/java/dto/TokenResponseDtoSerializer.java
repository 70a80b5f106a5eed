/*
 * Converts TokenResponseDto to and from a four-element structure whose descriptor, built by the
 * static block, marks every element false. deserialize reads elements by index until -1, stores
 * each value and sets its bit. It then passes the mask to the DTO constructor, which fails unless
 * all four bits are set. serialize writes all four fields unconditionally with no default check,
 * since none of them has a default.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class TokenResponseDtoSerializer implements S5.C_2 {
    public static final TokenResponseDtoSerializer INSTANCE;
    public static final int $stable;

    private static final Q5.g_2 descriptor;

    @Override
    public void serialize(final R5.d_2 encoder, final Object value) {
        this.serialize(encoder, (TokenResponseDto) value);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return TokenResponseDtoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: two strings, the int expiresIn, then the nested
        // AuthUserDto.
        return new KSerializer[] {
            S5.p0_2.a,
            S5.p0_2.a,
            S5.J_2.a,
            AuthUserDtoSerializer.INSTANCE,
        };
    }

    @Override
    public final TokenResponseDto deserialize(final R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        R5.a_2 elementDecoder = decoder.c(TokenResponseDtoSerializer.descriptor);
        boolean reading = true;
        String accessToken = null;
        int seen = 0;
        String refreshToken = null;
        AuthUserDto user = null;
        // decoding holds expiresIn until the constructor call.
        int decoding = 0;

        while (reading) {
            final int index = elementDecoder.C(TokenResponseDtoSerializer.descriptor);
            if (index != -1) {
                if (index == 0) {
                    accessToken = elementDecoder.u(TokenResponseDtoSerializer.descriptor, 0);
                    seen |= 0x1;
                } else if (index == 1) {
                    refreshToken = elementDecoder.u(TokenResponseDtoSerializer.descriptor, 1);
                    seen |= 0x2;
                } else if (index == 2) {
                    decoding = elementDecoder.e(TokenResponseDtoSerializer.descriptor, 2);
                    seen |= 0x4;
                } else {
                    if (index != 3) {
                        // Any index other than -1 or 0 to 3 fails with U5.o_2.
                        throw new U5.o_2(index);
                    }
                    // The nested user is decoded through AuthUserDtoSerializer.INSTANCE, the same
                    // serializer listed at index 3 of childSerializers.
                    user = (AuthUserDto)elementDecoder.r(TokenResponseDtoSerializer.descriptor, 3, AuthUserDtoSerializer.INSTANCE, user);
                    seen |= 0x8;
                }
            } else {
                reading = false;
            }
        }
        elementDecoder.b(TokenResponseDtoSerializer.descriptor);
        // A missing element leaves its bit clear, and the constructor's mask check then rejects
        // the result.
        return new TokenResponseDto(seen, accessToken, refreshToken, decoding, user);
    }

    public final void serialize(final R5.d_2 encoder, final TokenResponseDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        final Q5.g_2 descriptor = TokenResponseDtoSerializer.descriptor;
        final R5.b_2 beginStructure = encoder.c(descriptor);
        beginStructure.A(descriptor, 0, value.accessToken);
        beginStructure.A(descriptor, 1, value.refreshToken);
        // Here the index comes first and the descriptor last, unlike the other writes on this
        // structure.
        beginStructure.r(2, value.expiresIn, descriptor);
        beginStructure.y(descriptor, 3, AuthUserDtoSerializer.INSTANCE, value.user);
        beginStructure.b(descriptor);
    }

    static {
        INSTANCE = new TokenResponseDtoSerializer();
        $stable = 8;
        // Count 4 matches the four m calls below, all marked false.
        final S5.d0_2 classDescriptorBuilder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.TokenResponseDto", TokenResponseDtoSerializer.INSTANCE, 4);
        classDescriptorBuilder.m("accessToken", false);
        classDescriptorBuilder.m("refreshToken", false);
        classDescriptorBuilder.m("expiresIn", false);
        classDescriptorBuilder.m("user", false);
        descriptor = classDescriptorBuilder;
    }

    private TokenResponseDtoSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
