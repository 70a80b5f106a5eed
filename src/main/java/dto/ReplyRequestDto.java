/*
 * Carries a reply to a message: a message id, a reply kind, and an operator id and name, all four
 * required. There are two constructors. ReplyRequestDtoSerializer uses the bitmask one after
 * decoding, and it requires all four bits of 15 to be set. The direct constructor takes the four
 * values and passes each one, with its name, to v5.p_2.f. equals, hashCode and toString all go
 * through the fields in the order messageId, replyKind, operatorId, operatorName.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ReplyRequestDto$Companion;

@kotlinx.serialization.Serializable
public final class ReplyRequestDto {
    public static final ReplyRequestDto$Companion Companion = new ReplyRequestDto$Companion();
    public final String messageId;
    public final String operatorId;
    public final String operatorName;
    public final String replyKind;

    // All four fields are required.
    public ReplyRequestDto(int mask, String messageId, String replyKind, String operatorId, String operatorName) {
        // 15 is bits 1, 2, 4 and 8, one per field in the order messageId, replyKind, operatorId,
        // operatorName. For example, mask 7 means operatorName was never read, so construction
        // does not complete.
        if (15 != (mask & 15)) {
            S5.b0_2.j(mask, 15, ReplyRequestDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
        this.replyKind = replyKind;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }

    /**
     * This constructor takes no mask and is not called by ReplyRequestDtoSerializer. Its parameter
     * order matches the descriptor indices 0 to 3.
     */
    public ReplyRequestDto(String messageId, String replyKind, String operatorId, String operatorName) {
        v5.p_2.f("messageId", messageId);
        v5.p_2.f("replyKind", replyKind);
        v5.p_2.f("operatorId", operatorId);
        v5.p_2.f("operatorName", operatorName);
        this.messageId = messageId;
        this.replyKind = replyKind;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyRequestDto)) {
            return false;
        }
        ReplyRequestDto replyRequestDto = (ReplyRequestDto) obj;
        if (!v5.p_2.a(this.messageId, replyRequestDto.messageId)) {
            return false;
        }
        if (!v5.p_2.a(this.replyKind, replyRequestDto.replyKind)) {
            return false;
        }
        if (!v5.p_2.a(this.operatorId, replyRequestDto.operatorId)) {
            return false;
        }
        if (!v5.p_2.a(this.operatorName, replyRequestDto.operatorName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The running value starts as messageId's hash times 31 and goes through
        // ErrorLogger.hashString with replyKind and then operatorId. operatorName's hash is added
        // last, so the fields enter in the same order as in equals.
        return this.operatorName.hashCode() + logging.ErrorLogger.hashString(logging.ErrorLogger.hashString(this.messageId.hashCode() * 31, 31, this.replyKind), 31, this.operatorId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReplyRequestDto(messageId=");
        sb.append(this.messageId);
        sb.append(", replyKind=");
        sb.append(this.replyKind);
        sb.append(", operatorId=");
        sb.append(this.operatorId);
        sb.append(", operatorName=");
        return logging.ErrorLogger.finishWithString(sb, this.operatorName, ")");
    }
}
