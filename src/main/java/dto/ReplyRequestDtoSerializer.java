/*
 * Reads and writes ReplyRequestDto as four strings at fixed indices: messageId 0, replyKind 1,
 * operatorId 2 and operatorName 3, all flagged false in the descriptor. deserialize accepts the
 * fields in any order, ORs one bit per field into mask, and leaves it to the DTO's bitmask
 * constructor to reject input that lacks any of them. serialize writes all four in index order
 * with no default checks, because no field has a default.
 */
package dto;

public final class ReplyRequestDtoSerializer implements S5.C_2 {
    public static final int $stable = 8;
    public static final ReplyRequestDtoSerializer INSTANCE = new ReplyRequestDtoSerializer();
    private static final Q5.g_2 descriptor;

    static {
        // The order of these calls sets each field's index. Changing it requires the same change
        // in deserialize, serialize and childSerializers.
        S5.d0_2 builder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ReplyRequestDto", INSTANCE, 4);
        builder.m("messageId", false);
        builder.m("replyKind", false);
        builder.m("operatorId", false);
        builder.m("operatorName", false);
        descriptor = builder;
    }

    private ReplyRequestDtoSerializer() {
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        S5.p0_2 string = S5.p0_2.a;
        // There is one string serializer entry per field, in descriptor order.
        return new kotlinx.serialization.KSerializer[]{string, string, string, string};
    }

    @Override
    public ReplyRequestDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = getDescriptor();
        R5.a_2 input = decoder.c(desc);
        boolean reading = true;
        int mask = 0;
        String messageId = null;
        String replyKind = null;
        String operatorId = null;
        String operatorName = null;
        // For example, input with replyKind, messageId and operatorName but no operatorId ends
        // with mask 2 | 1 | 8 = 11, which fails the constructor's check against 15.
        while (reading) {
            int index = input.C(desc);
            if (index != -1) {
                if (index == 0) {
                    messageId = input.u(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    replyKind = input.u(desc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    operatorId = input.u(desc, 2);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        // Any index past 3 throws U5.o_2 with that index.
                        throw new U5.o_2(index);
                    }
                    operatorName = input.u(desc, 3);
                    mask |= 8;
                }
            } else {
                reading = false;
            }
        }
        input.b(desc);
        return new ReplyRequestDto(mask, messageId, replyKind, operatorId, operatorName);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (ReplyRequestDto) value);
    }

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(R5.d_2 encoder, ReplyRequestDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 desc = getDescriptor();
        R5.b_2 output = encoder.c(desc);
        // The write order matches descriptor indices 0 to 3.
        output.A(desc, 0, value.messageId);
        output.A(desc, 1, value.replyKind);
        output.A(desc, 2, value.operatorId);
        output.A(desc, 3, value.operatorName);
        output.b(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
