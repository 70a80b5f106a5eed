/*
 * Reads and writes the pairing-claim reply as a structure of three string elements. deserialize
 * collects the elements by index in whatever order the input gives them and marks each one in a
 * bit of seenFields. It leaves the completeness check to the DTO's constructor. serialize writes
 * the three fields back by index.
 */
package dto;

import kotlinx.serialization.KSerializer;

/**
 * Serializer for ClaimPairingResponseDto with three required string elements, indexed 0 to 2 in
 * the registration order below.
 */
public final class ClaimPairingResponseDtoSerializer implements S5.C_2 {
    public static final ClaimPairingResponseDtoSerializer INSTANCE;
    public static final int $stable = 8;
    private static final Q5.g_2 descriptor;

    static {
        // The descriptor takes the serializer as an argument, so the instance is created and
        // stored in INSTANCE first.
        ClaimPairingResponseDtoSerializer selfPairingDtoSerializer = new ClaimPairingResponseDtoSerializer();
        INSTANCE = selfPairingDtoSerializer;
        // Element names in declaration order; all three are required.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ClaimPairingResponseDto", selfPairingDtoSerializer, 3);
        generatedDescriptor.m("equipmentId", false);
        generatedDescriptor.m("mineId", false);
        generatedDescriptor.m("pairedAt", false);
        descriptor = generatedDescriptor;
    }

    /**
     * The constructor is private, so INSTANCE is the only serializer.
     */
    private ClaimPairingResponseDtoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        S5.p0_2 stringSerializer = S5.p0_2.a;
        // No slot is nullable, matching three required elements.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public ClaimPairingResponseDto deserialize(R5.c_2 decoder) {
        Q5.g_2 serialDescriptor = descriptor;
        R5.a_2 input = decoder.c(serialDescriptor);
        String equipmentId = null;
        // A complete input sets bits 1, 2 and 4, giving seenFields 7. That is the mask the
        // constructor demands.
        int seenFields = 0;
        String mineId = null;
        String pairedAt = null;
        boolean reading = true;
        // Reads elements until the decoder reports -1 for the end of the structure.
        while (reading) {
            // Elements are dispatched by index, not by position, so they may arrive in any order.
            int index = input.C(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                equipmentId = input.u(serialDescriptor, 0);
                // A repeated element overwrites the earlier value. Its bit is already set, so the
                // mask does not change.
                seenFields |= 1;
            } else if (index == 1) {
                mineId = input.u(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 raises U5.o_2 carrying that index.
                    throw new U5.o_2(index);
                }
                pairedAt = input.u(serialDescriptor, 2);
                seenFields |= 4;
            }
        }
        input.b(serialDescriptor);
        // Missing elements arrive as null together with a mask below 7, and the constructor
        // rejects them. For example, input with only equipmentId gives a mask of 1.
        return new ClaimPairingResponseDto(seenFields, equipmentId, mineId, pairedAt);
    }

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // Bridge for the untyped interface method; a value of any other type fails the cast with a
        // ClassCastException.
        serialize(encoder, (ClaimPairingResponseDto) value);
    }

    public void serialize(R5.d_2 encoder, ClaimPairingResponseDto value) {
        Q5.g_2 serialDescriptor = descriptor;
        R5.b_2 output = encoder.c(serialDescriptor);
        // All three elements are written unconditionally, in index order.
        output.A(serialDescriptor, 0, value.equipmentId);
        output.A(serialDescriptor, 1, value.mineId);
        output.A(serialDescriptor, 2, value.pairedAt);
        output.b(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
