/*
 * Reads and writes ChatReplyOutboxDto through a five-element descriptor. Only equipmentId (index
 * 0) is optional and nullable; messageId, replyKind, operatorId and operatorName are required
 * strings. deserialize gathers the values and a seenFields bit mask and passes them all to the
 * ChatReplyOutboxDto constructor. serialize writes equipmentId only when it is set or when
 * output.v returns true, and always writes the other four in index order.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChatReplyOutboxDtoSerializer implements S5.C_2 {
    public static final ChatReplyOutboxDtoSerializer INSTANCE;
    public static final int $stable = 8;
    private static final Q5.g_2 descriptor;

    static {
        ChatReplyOutboxDtoSerializer chatReplyOutboxDtoSerializer = new ChatReplyOutboxDtoSerializer();
        // Assigned before the descriptor is built, because the descriptor is given this same
        // object.
        INSTANCE = chatReplyOutboxDtoSerializer;
        // Element names in declaration order; true marks an optional element.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ChatReplyOutboxDto", chatReplyOutboxDtoSerializer, 5);
        // Only index 0 is optional, unlike CatalogCycleDto, where index 0 is the required element.
        generatedDescriptor.m("equipmentId", true);
        generatedDescriptor.m("messageId", false);
        generatedDescriptor.m("replyKind", false);
        generatedDescriptor.m("operatorId", false);
        generatedDescriptor.m("operatorName", false);
        descriptor = generatedDescriptor;
    }

    private ChatReplyOutboxDtoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        S5.p0_2 stringSerializer = S5.p0_2.a;
        // Index 0 gets a nullable string serializer; indices 1 to 4 use the plain one.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public ChatReplyOutboxDto deserialize(R5.c_2 decoder) {
        Q5.g_2 serialDescriptor = descriptor;
        R5.a_2 input = decoder.c(serialDescriptor);
        String equipmentId = null;
        int seenFields = 0;
        String messageId = null;
        String replyKind = null;
        String operatorId = null;
        String operatorName = null;
        boolean reading = true;
        // Reads elements until the decoder reports -1 for the end of the structure.
        while (reading) {
            int index = input.C(serialDescriptor);
            if (index != -1) {
                // Index 0 goes to the else branch below, where equipmentId is read through input.d
                // with its previous value. Indices 1 to 4 are required strings read with input.u.
                if (index != 0) {
                    if (index == 1) {
                        messageId = input.u(serialDescriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        replyKind = input.u(serialDescriptor, 2);
                        seenFields |= 4;
                    } else if (index == 3) {
                        operatorId = input.u(serialDescriptor, 3);
                        seenFields |= 8;
                    } else {
                        // Any index that is not -1 and not 0 to 4 reaches here and throws U5.o_2
                        // with that index.
                        if (index != 4) {
                            throw new U5.o_2(index);
                        }
                        operatorName = input.u(serialDescriptor, 4);
                        seenFields |= 16;
                    }
                } else {
                    equipmentId = (String) input.d(serialDescriptor, 0, S5.p0_2.a, equipmentId);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.b(serialDescriptor);
        // Example: all five elements present gives seenFields 31; without equipmentId it gives 30.
        return new ChatReplyOutboxDto(seenFields, equipmentId, messageId, replyKind, operatorId, operatorName);
    }

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (ChatReplyOutboxDto) value);
    }

    public void serialize(R5.d_2 encoder, ChatReplyOutboxDto value) {
        Q5.g_2 serialDescriptor = descriptor;
        R5.b_2 output = encoder.c(serialDescriptor);
        // equipmentId is written when set or when the format asks for defaults.
        if (output.v(serialDescriptor) || value.equipmentId != null) {
            output.d(serialDescriptor, 0, S5.p0_2.a, value.equipmentId);
        }
        // The required strings are written in index order with no null check or output.v test.
        output.A(serialDescriptor, 1, value.messageId);
        output.A(serialDescriptor, 2, value.replyKind);
        output.A(serialDescriptor, 3, value.operatorId);
        output.A(serialDescriptor, 4, value.operatorName);
        output.b(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Returns the shared S5.b0_2.b value.
        return S5.b0_2.b;
    }
}
