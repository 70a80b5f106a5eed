/*
 * Converts CompanyListResponseDto to and from a two-element structure whose descriptor, built in
 * the static block, marks both data and total as true. deserialize reads elements by index until
 * -1 and records each one in a bit mask. It then passes the mask and the values to the DTO
 * constructor, which applies defaults. serialize leaves out a field that equals its default unless
 * v on the structure returns true.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.CompanyListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class CompanyListResponseDtoSerializer implements S5.C_2 {
    public static final CompanyListResponseDtoSerializer INSTANCE;
    public static final int $stable;

    private static final Q5.g_2 descriptor;

    @Override
    public void serialize(final R5.d_2 encoder, final Object value) {
        this.serialize(encoder, (CompanyListResponseDto) value);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return CompanyListResponseDtoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 reuses the list serializer held by CompanyListResponseDto, so both classes share
        // one instance.
        return new KSerializer[] { CompanyListResponseDto.serializers[0], S5.J_2.a };
    }

    @Override
    public final CompanyListResponseDto deserialize(final R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        R5.a_2 elementDecoder = decoder.c(CompanyListResponseDtoSerializer.descriptor);
        boolean reading = true;
        final KSerializer[] childSerializers = CompanyListResponseDto.serializers;
        List list = null;
        // decoding holds total; it stays 0 when total is absent, which matches the constructor's
        // default.
        int decoding = 0;
        int seen = 0;

        while (reading) {
            final int index = elementDecoder.C(CompanyListResponseDtoSerializer.descriptor);
            if (index != -1) {
                if (index == 0) {
                    list = (List)elementDecoder.r(CompanyListResponseDtoSerializer.descriptor, 0, childSerializers[0], list);
                    seen |= 0x1;
                } else {
                    if (index != 1) {
                        throw new U5.o_2(index);
                    }
                    decoding = elementDecoder.e(CompanyListResponseDtoSerializer.descriptor, 1);
                    seen |= 0x2;
                }
            } else {
                reading = false;
            }
        }
        elementDecoder.b(CompanyListResponseDtoSerializer.descriptor);
        // Arguments follow the constructor's order: mask, total, then list.
        return new CompanyListResponseDto(seen, decoding, list);
    }

    public final void serialize(final R5.d_2 encoder, final CompanyListResponseDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        final Q5.g_2 descriptor = CompanyListResponseDtoSerializer.descriptor;
        final R5.b_2 beginStructure = encoder.c(descriptor);
        final CompanyListResponseDto$Companion companion = CompanyListResponseDto.Companion;
        // The list is compared with the default i5.t_2.g through v5.p_2.a, and an equal list is
        // not written.
        if (beginStructure.v(descriptor) || !v5.p_2.a(value.data, i5.t_2.g)) {
            beginStructure.y(descriptor, 0, CompanyListResponseDto.serializers[0], value.data);
        }
        if (beginStructure.v(descriptor) || value.total != 0) {
            // Here the int comes before the descriptor, an argument order unlike the other calls
            // on this structure.
            beginStructure.r(1, value.total, descriptor);
        }
        beginStructure.b(descriptor);
    }

    static {
        INSTANCE = new CompanyListResponseDtoSerializer();
        $stable = 8;
        // Count 2 matches the two m calls that follow.
        final S5.d0_2 classDescriptorBuilder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.CompanyListResponseDto", CompanyListResponseDtoSerializer.INSTANCE, 2);
        classDescriptorBuilder.m("data", true);
        classDescriptorBuilder.m("total", true);
        descriptor = classDescriptorBuilder;
    }

    private CompanyListResponseDtoSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
