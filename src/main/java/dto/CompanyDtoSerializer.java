/*
 * Turns CompanyDto to and from a four-element structure whose descriptor is built once in the
 * static block, with id the only element marked false and the other three marked true. deserialize
 * loops over element indexes until -1, stores each value and sets that element's bit in a mask,
 * then hands the mask to the CompanyDto constructor, which applies defaults. serialize always
 * writes id, and writes each other field only when it differs from its default or when v on the
 * structure returns true. Element order 0 to 3 must agree across descriptor, childSerializers,
 * both loops and the mask bits.
 */
package dto;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CompanyDtoSerializer implements S5.C_2 {
    public static final CompanyDtoSerializer INSTANCE;
    public static final int $stable;

    private static final Q5.g_2 descriptor;

    @Override
    public void serialize(final R5.d_2 encoder, final Object value) {
        this.serialize(encoder, (CompanyDto) value);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return CompanyDtoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: id, nullable name, nullable nameI18n through
        // CompanyDto.serializers[2], then isActive.
        return new KSerializer[] {
            S5.p0_2.a,
            BuiltinSerializersKt.getNullable(S5.p0_2.a),
            BuiltinSerializersKt.getNullable(CompanyDto.serializers[2]),
            S5.f.a,
        };
    }

    @Override
    public final CompanyDto deserialize(final R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        R5.a_2 elementDecoder = decoder.c(CompanyDtoSerializer.descriptor);
        boolean reading = true;
        String name = null;
        KSerializer[] childSerializers = CompanyDto.serializers;
        String id = null;
        // Placeholders: the constructor replaces any field whose bit stays clear, so these
        // starting values never reach the object for absent fields.
        boolean isActive = false;
        int seen = 0;
        Map map = null;
        while (reading) {
            final int index = elementDecoder.C(CompanyDtoSerializer.descriptor);
            if (index != -1) {
                if (index == 0) {
                    id = elementDecoder.u(CompanyDtoSerializer.descriptor, 0);
                    seen |= 0x1;
                } else if (index == 1) {
                    name = (String)elementDecoder.d(CompanyDtoSerializer.descriptor, 1, S5.p0_2.a, name);
                    seen |= 0x2;
                } else if (index == 2) {
                    map = (Map)elementDecoder.d(CompanyDtoSerializer.descriptor, 2, childSerializers[2], map);
                    seen |= 0x4;
                } else {
                    if (index != 3) {
                        // Any index other than -1 or 0 to 3 ends decoding with U5.o_2.
                        throw new U5.o_2(index);
                    }
                    isActive = elementDecoder.q(CompanyDtoSerializer.descriptor, 3);
                    seen |= 0x8;
                }
            } else {
                reading = false;
            }
        }
        // Paired with the c call above on the same descriptor, and runs only after the loop has
        // met -1.
        elementDecoder.b(CompanyDtoSerializer.descriptor);
        return new CompanyDto(seen, id, name, map, isActive);
    }

    public final void serialize(final R5.d_2 encoder, final CompanyDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        final Q5.g_2 descriptor = CompanyDtoSerializer.descriptor;
        final R5.b_2 beginStructure = encoder.c(descriptor);
        beginStructure.A(descriptor, 0, value.id);
        if (beginStructure.v(descriptor) || value.name != null) {
            beginStructure.d(descriptor, 1, S5.p0_2.a, value.name);
        }
        if (beginStructure.v(descriptor) || value.nameI18n != null) {
            beginStructure.d(descriptor, 2, CompanyDto.serializers[2], value.nameI18n);
        }
        // isActive is written only when false, its non-default value, or when v returns true; a
        // true value is left for the decoder's default.
        if (beginStructure.v(descriptor) || !value.isActive) {
            beginStructure.D(descriptor, 3, value.isActive);
        }
        beginStructure.b(descriptor);
    }

    static {
        INSTANCE = new CompanyDtoSerializer();
        $stable = 8;
        // Element count 4 must match the number of m calls below.
        final S5.d0_2 classDescriptorBuilder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.CompanyDto", CompanyDtoSerializer.INSTANCE, 4);
        classDescriptorBuilder.m("id", false);
        classDescriptorBuilder.m("name", true);
        classDescriptorBuilder.m("nameI18n", true);
        classDescriptorBuilder.m("isActive", true);
        descriptor = classDescriptorBuilder;
    }

    private CompanyDtoSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
