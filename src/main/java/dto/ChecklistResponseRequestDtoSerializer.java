/*
 * Converts a checklist submission request to and from a structured format, one element at a time.
 * A static descriptor lists eight elements in a fixed order: seven text fields, then the item
 * list. childSerializers, deserialize and serialize all use the same indices 0 to 7, so the three
 * must change together. Deserialize gathers the values and a presence mask, then hands both to the
 * DTO's mask constructor; serialize writes every element in index order. A single instance is
 * created at class load, and the constructor is private.
 */
package dto;

import java.util.List;

public final class ChecklistResponseRequestDtoSerializer implements S5.C_2 {
    public static final int $stable;
    public static final ChecklistResponseRequestDtoSerializer INSTANCE;
    private static final Q5.g_2 descriptor;

    static {
        ChecklistResponseRequestDtoSerializer checklistResponseRequestDtoSerializer = new ChecklistResponseRequestDtoSerializer();
        INSTANCE = checklistResponseRequestDtoSerializer;
        $stable = 8;
        // The last argument is the element count. It must match the eight registrations below and
        // the eight cases in deserialize.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ChecklistResponseRequestDto", checklistResponseRequestDtoSerializer, 8);
        // All eight elements are registered with false, whereas the nullable Double elements in
        // the other serializers here use true.
        generatedDescriptor.m("operatorId", false);
        generatedDescriptor.m("equipmentId", false);
        generatedDescriptor.m("equipmentModelId", false);
        generatedDescriptor.m("equipmentTag", false);
        generatedDescriptor.m("loginSessionRef", false);
        generatedDescriptor.m("submittedAt", false);
        generatedDescriptor.m("outcome", false);
        generatedDescriptor.m("items", false);
        descriptor = generatedDescriptor;
    }

    private ChecklistResponseRequestDtoSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The list serializer comes from slot 7 of the DTO's own table, the same entry that
        // deserialize and serialize use, so the list element type is defined in one place.
        kotlinx.serialization.KSerializer itemsSerializer = ChecklistResponseRequestDto.$childSerializers[7];
        S5.p0_2 stringSerializer = S5.p0_2.a;
        // The order follows the descriptor indices: slots 0 to 6 share one serializer for the
        // seven String fields, and slot 7 handles items.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, itemsSerializer};
    }

    @Override
    public final ChecklistResponseRequestDto deserialize(R5.c_2 decoder) {
        kotlinx.serialization.KSerializer[] fieldSerializers;
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = getDescriptor();
        R5.a_2 compositeDecoder = decoder.c(serialDescriptor);
        fieldSerializers = ChecklistResponseRequestDto.$childSerializers;
        // One bit per element that was present in the input
        int seenMask = 0;
        String equipmentId = null;
        String equipmentModelId = null;
        String equipmentTag = null;
        String loginSessionRef = null;
        String submittedAt = null;
        String outcome = null;
        List items = null;
        boolean reading = true;
        String operatorId = null;
        // The loop runs until the returned index is -1. Each other index stores one field and sets
        // bit 1 << index; index 4, for example, sets 16 for loginSessionRef. Elements may arrive
        // in any order, and a repeated index reassigns the earlier value.
        while (reading) {
            int index = compositeDecoder.C(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    operatorId = compositeDecoder.u(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    equipmentId = compositeDecoder.u(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    equipmentModelId = compositeDecoder.u(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    equipmentTag = compositeDecoder.u(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    loginSessionRef = compositeDecoder.u(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    submittedAt = compositeDecoder.u(serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    outcome = compositeDecoder.u(serialDescriptor, 6);
                    seenMask |= 64;
                    continue;
                case 7:
                    // The list read so far is passed back in, so a repeated items element receives
                    // the earlier value.
                    items = (List) compositeDecoder.r(serialDescriptor, 7, fieldSerializers[7], items);
                    seenMask |= 128;
                    continue;
                default:
                    // An index outside 0 to 7 does not fit this descriptor, and decoding stops
                    // with an exception.
                    throw new U5.o_2(index);
            }
        }
        // Paired with the decoder.c call above on the same descriptor, and made before the object
        // is built.
        compositeDecoder.b(serialDescriptor);
        // When all eight elements were read, seenMask is 255. A missing element leaves its bit
        // clear and its local null, and the mask goes to the DTO constructor along with the
        // values.
        return new ChecklistResponseRequestDto(seenMask, operatorId, equipmentId, equipmentModelId, equipmentTag, loginSessionRef, submittedAt, outcome, items);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // Bridge for the untyped interface method; a value of any other type fails the cast with a
        // ClassCastException.
        serialize(encoder, (ChecklistResponseRequestDto) value);
    }

    public final void serialize(R5.d_2 encoder, ChecklistResponseRequestDto request) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", request);
        Q5.g_2 serialDescriptor = getDescriptor();
        R5.b_2 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.A(serialDescriptor, 0, request.operatorId);
        compositeEncoder.A(serialDescriptor, 1, request.equipmentId);
        compositeEncoder.A(serialDescriptor, 2, request.equipmentModelId);
        compositeEncoder.A(serialDescriptor, 3, request.equipmentTag);
        compositeEncoder.A(serialDescriptor, 4, request.loginSessionRef);
        compositeEncoder.A(serialDescriptor, 5, request.submittedAt);
        compositeEncoder.A(serialDescriptor, 6, request.outcome);
        // Slot 7 uses the DTO's child serializer table, matching childSerializers and deserialize.
        compositeEncoder.y(serialDescriptor, 7, ChecklistResponseRequestDto.$childSerializers[7], request.items);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // The class has no type parameters.
        return S5.b0_2.b;
    }
}
