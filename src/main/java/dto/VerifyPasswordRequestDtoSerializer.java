/*
 * Converts VerifyPasswordRequestDto, which carries one required password string, to and from a
 * one-element structure marked false in the descriptor. deserialize accepts only index 0 or the -1
 * end marker, then passes the value and a one-bit mask to the DTO constructor. serialize always
 * writes the password.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class VerifyPasswordRequestDtoSerializer implements S5.C_2 {
    public static final VerifyPasswordRequestDtoSerializer INSTANCE;
    public static final int $stable;

    private static final Q5.g_2 descriptor;

    @Override
    public void serialize(final R5.d_2 encoder, final Object value) {
        this.serialize(encoder, (VerifyPasswordRequestDto) value);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return VerifyPasswordRequestDtoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One element, matching the single entry built in the static block.
        return new KSerializer[] { S5.p0_2.a };
    }

    @Override
    public final VerifyPasswordRequestDto deserialize(final R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        final R5.a_2 beginStructure = decoder.c(VerifyPasswordRequestDtoSerializer.descriptor);
        boolean reading = true;
        String password = null;
        int seen = 0;

        while (reading) {
            final int index = beginStructure.C(VerifyPasswordRequestDtoSerializer.descriptor);
            if (index != -1) {
                // Any index but 0 fails with U5.o_2.
                if (index != 0) {
                    throw new U5.o_2(index);
                }
                password = beginStructure.u(VerifyPasswordRequestDtoSerializer.descriptor, 0);
                // Setting the mask to 1 marks the only element; if the input has no element 0, the
                // mask stays 0 and password stays null.
                seen = 1;
            } else {
                reading = false;
            }
        }
        beginStructure.b(VerifyPasswordRequestDtoSerializer.descriptor);
        // Value first and mask second, the same order as the kiosk config constructor call in this
        // document.
        return new VerifyPasswordRequestDto(password, seen);
    }

    public final void serialize(final R5.d_2 encoder, final VerifyPasswordRequestDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        final Q5.g_2 descriptor = VerifyPasswordRequestDtoSerializer.descriptor;
        final R5.b_2 beginStructure = encoder.c(descriptor);
        // The password is written with no null or default check, since the element has no default.
        beginStructure.A(descriptor, 0, value.password);
        beginStructure.b(descriptor);
    }

    static {
        INSTANCE = new VerifyPasswordRequestDtoSerializer();
        $stable = 8;
        final S5.d0_2 classDescriptorBuilder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.VerifyPasswordRequestDto", VerifyPasswordRequestDtoSerializer.INSTANCE, 1);
        classDescriptorBuilder.m("password", false);
        descriptor = classDescriptorBuilder;
    }

    private VerifyPasswordRequestDtoSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
