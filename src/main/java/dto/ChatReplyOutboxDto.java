/*
 * Immutable record of five string fields: equipmentId, messageId, replyKind, operatorId and
 * operatorName. The bitmask constructor takes the fields a decoder has seen. It does not complete
 * unless bits 2, 4, 8 and 16 are all set, and it leaves equipmentId null when bit 1 is clear. The
 * second constructor is for direct use with no mask. equals, hashCode and toString all cover the
 * five fields in the same order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ChatReplyOutboxDto$Companion;

import logging.ErrorLogger;
import kotlinx.serialization.Serializable;
import logging.ErrorLogger;

@Serializable
public final class ChatReplyOutboxDto {

    public static final ChatReplyOutboxDto$Companion Companion = new ChatReplyOutboxDto$Companion();

    public final String equipmentId;

    public final String messageId;

    public final String operatorId;

    public final String operatorName;

    public final String replyKind;

    /**
     * Bit 1 << n stands for the n-th argument after seenFields, counting from 0: 1 equipmentId, 2
     * messageId, 4 replyKind, 8 operatorId, 16 operatorName. So 30 is 2+4+8+16. For example, 30
     * gives a null equipmentId and 31 keeps it. With 28, messageId is missing, and construction
     * does not complete because throw null follows the S5.b0_2.j call.
     */
    public ChatReplyOutboxDto(int seenFields, String equipmentId, String messageId, String replyKind, String operatorId, String operatorName) {
        // Fields 1 to 4 are required.
        if (30 != (seenFields & 30)) {
            S5.b0_2.j(seenFields, 30, ChatReplyOutboxDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Only equipmentId has a bit check. The four fields below are copied directly because the
        // mask test above has already passed.
        if ((seenFields & 1) == 0) {
            this.equipmentId = null;
        } else {
            this.equipmentId = equipmentId;
        }
        this.messageId = messageId;
        this.replyKind = replyKind;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }

    /**
     * With no mask, equipmentId may be passed as null. Only messageId and replyKind are passed
     * through v5.p_2.f with their names.
     */
    public ChatReplyOutboxDto(String equipmentId, String messageId, String replyKind, String operatorId, String operatorName) {
        v5.p_2.f("messageId", messageId);
        v5.p_2.f("replyKind", replyKind);
        this.equipmentId = equipmentId;
        this.messageId = messageId;
        this.replyKind = replyKind;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatReplyOutboxDto)) {
            return false;
        }
        ChatReplyOutboxDto chatReplyOutboxDto = (ChatReplyOutboxDto) obj;
        // Two objects are equal only when all five fields match under v5.p_2.a.
        return v5.p_2.a(this.equipmentId, chatReplyOutboxDto.equipmentId) && v5.p_2.a(this.messageId, chatReplyOutboxDto.messageId) && v5.p_2.a(this.replyKind, chatReplyOutboxDto.replyKind) && v5.p_2.a(this.operatorId, chatReplyOutboxDto.operatorId) && v5.p_2.a(this.operatorName, chatReplyOutboxDto.operatorName);
    }

    @Override
    public final int hashCode() {
        String equipmentId = this.equipmentId;
        // Only equipmentId has a null guard, and null counts as 0. The fold passes messageId,
        // replyKind and operatorId through ErrorLogger.hashString with 31 each time, then adds
        // operatorName's own hash.
        return this.operatorName.hashCode() + ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString((equipmentId == null ? 0 : equipmentId.hashCode()) * 31, 31, this.messageId), 31, this.replyKind), 31, this.operatorId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatReplyOutboxDto(equipmentId=");
        sb.append(this.equipmentId);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", replyKind=");
        sb.append(this.replyKind);
        sb.append(", operatorId=");
        sb.append(this.operatorId);
        sb.append(", operatorName=");
        // Output looks like ChatReplyOutboxDto(equipmentId=..., messageId=..., replyKind=...,
        // operatorId=..., operatorName=...). ErrorLogger.finishWithString appends the last value
        // and the closing text.
        return ErrorLogger.finishWithString(sb, this.operatorName, ")");
    }
}
