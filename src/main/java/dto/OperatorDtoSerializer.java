/*
 * Converts OperatorDto to and from kotlinx.serialization elements through one shared INSTANCE,
 * with six elements whose indices are fixed by the static block. deserialize records which
 * elements it read in a bit mask and lets the OperatorDto mask constructor reject missing required
 * ones and fill defaults for the rest. serialize leaves out equipmentTypeIds and isActive when
 * they equal those same defaults, so a value written and read back keeps them. Element 4 is
 * handled by OperatorDto.serializers[4], shared with childSerializers.
 */
package dto;

import java.util.List;

public final class OperatorDtoSerializer implements S5.C_2 {
    public static final OperatorDtoSerializer INSTANCE = new OperatorDtoSerializer();
    private static final Q5.g_2 descriptor;
    public static final int $stable;

    static {
        $stable = 8;
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.OperatorDto", INSTANCE, 6);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("fullName", false);
        generatedDescriptor.m("companyId", false);
        generatedDescriptor.m("registrationNumber", false);
        generatedDescriptor.m("equipmentTypeIds", true);
        generatedDescriptor.m("isActive", true);
        descriptor = generatedDescriptor;
    }

    private OperatorDtoSerializer() {
    }

    @Override
    public final kotlinx.serialization.a_2[] childSerializers() {
        // Index order matches the descriptor: four String elements, the list serializer from
        // OperatorDto.serializers[4], then S5.f.a for isActive.
        return new kotlinx.serialization.a_2[]{S5.p0_2.a, S5.p0_2.a, S5.p0_2.a, S5.p0_2.a, OperatorDto.serializers[4], S5.f.a};
    }

    @Override
    public final OperatorDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = getDescriptor();
        R5.a_2 input = decoder.c(desc);
        kotlinx.serialization.a_2[] fieldSerializers = OperatorDto.serializers;
        // each bit marks an element that was present in the input
        int mask = 0;
        // isActive starts as false, but if element 5 never arrives bit 32 stays clear and the
        // constructor replaces it with true, so this local default never reaches the object.
        boolean isActive = false;
        String id = null;
        String fullName = null;
        String companyId = null;
        String registrationNumber = null;
        List equipmentTypeIds = null;
        boolean reading = true;
        // Any index outside -1 to 5 throws U5.o_2; a repeated index overwrites the earlier value.
        while (reading) {
            int index = input.C(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.u(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    fullName = input.u(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    companyId = input.u(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    registrationNumber = input.u(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    // The list is decoded with input.r and fieldSerializers[4], receiving the
                    // previously decoded list as its last argument.
                    equipmentTypeIds = (List) input.r(desc, 4, fieldSerializers[4], equipmentTypeIds);
                    mask |= 16;
                    break;
                case 5:
                    isActive = input.q(desc, 5);
                    mask |= 32;
                    break;
                default:
                    throw new U5.o_2(index);
            }
        }
        input.b(desc);
        return new OperatorDto(mask, id, fullName, companyId, registrationNumber, equipmentTypeIds, isActive);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (OperatorDto) value);
    }

    public final void serialize(R5.d_2 encoder, OperatorDto operatorDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", operatorDto);
        Q5.g_2 desc = getDescriptor();
        R5.b_2 output = encoder.c(desc);
        output.A(desc, 0, operatorDto.id);
        output.A(desc, 1, operatorDto.fullName);
        output.A(desc, 2, operatorDto.companyId);
        output.A(desc, 3, operatorDto.registrationNumber);
        // optional elements are written when they differ from the default or the format asks for defaults
        if (output.v(desc) || !v5.p_2.a(operatorDto.equipmentTypeIds, i5.t_2.g)) {
            output.y(desc, 4, OperatorDto.serializers[4], operatorDto.equipmentTypeIds);
        }
        // A true isActive is omitted unless output.v(desc) is true. Reading it back finds bit 32
        // clear and restores true, matching the written value.
        if (output.v(desc) || !operatorDto.isActive) {
            output.D(desc, 5, operatorDto.isActive);
        }
        output.b(desc);
    }

    @Override
    public kotlinx.serialization.a_2[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
