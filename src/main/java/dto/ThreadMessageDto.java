/*
 * Holds one thread message. Four strings are required: id, direction, body and createdAt. Ten
 * optional fields default to null, among them a list of reply options. The only constructor takes
 * the presence mask built during decoding, with bit 1 << i for each element i read, and rejects a
 * mask that lacks any required bit. It hands ThreadMessageDtoSerializer's descriptor to S5.b0_2.j
 * in that case. equals, hashCode and toString walk all fourteen fields in declaration order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ThreadMessageDto$Companion;

import java.util.List;

import logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ThreadMessageDto {
    public static final ThreadMessageDto$Companion Companion = new ThreadMessageDto$Companion();
    public final String id;
    public final String equipmentId;
    public final String equipmentTag;
    public final String direction;
    public final String body;
    public final List options;
    public final String replyKind;
    public final String inReplyTo;
    public final String answeredAt;
    public final String readAt;
    public final String createdAt;
    public final String senderName;
    public final String operatorId;
    public final String operatorName;
    /**
     * Indexed like the fourteen fields: slot 5, built from ReplyOptionSerializer.INSTANCE, serves
     * options. Every other slot is null because those fields are plain strings.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null,
            new S5.c_2(ReplyOptionSerializer.INSTANCE, 0), null, null, null, null, null, null, null, null};

    /**
     * Bits follow declaration order: 1 id, 2 equipmentId, 4 equipmentTag, 8 direction, 16 body, 32
     * options, 64 replyKind, 128 inReplyTo, 256 answeredAt, 512 readAt, 1024 createdAt, 2048
     * senderName, 4096 operatorId and 8192 operatorName.
     */
    public ThreadMessageDto(int seen0, String id, String equipmentId, String equipmentTag, String direction, String body, List options, String replyKind, String inReplyTo, String answeredAt, String readAt, String createdAt, String senderName, String operatorId, String operatorName) {
        // id, direction, body and createdAt are required
        if (1049 != (seen0 & 1049)) {
            // The required mask 1049 is 1 + 8 + 16 + 1024. A mask of 25 (id, direction, body)
            // lacks createdAt, so 25 & 1049 = 25 and this branch runs. The mask goes to S5.b0_2.j,
            // after which the throw stops construction.
            S5.b0_2.j(seen0, 1049, ThreadMessageDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Required strings are assigned without a bit test because the check above ensures
            // their bits were set.
            this.id = id;
            if ((seen0 & 2) == 0) {
                this.equipmentId = null;
            } else {
                this.equipmentId = equipmentId;
            }
            if ((seen0 & 4) == 0) {
                this.equipmentTag = null;
            } else {
                this.equipmentTag = equipmentTag;
            }
            this.direction = direction;
            this.body = body;
            // A clear bit 32 leaves options null rather than holding some default list, so readers
            // of options must expect null.
            if ((seen0 & 32) == 0) {
                this.options = null;
            } else {
                this.options = options;
            }
            if ((seen0 & 64) == 0) {
                this.replyKind = null;
            } else {
                this.replyKind = replyKind;
            }
            if ((seen0 & 128) == 0) {
                this.inReplyTo = null;
            } else {
                this.inReplyTo = inReplyTo;
            }
            if ((seen0 & 256) == 0) {
                this.answeredAt = null;
            } else {
                this.answeredAt = answeredAt;
            }
            if ((seen0 & 512) == 0) {
                this.readAt = null;
            } else {
                this.readAt = readAt;
            }
            this.createdAt = createdAt;
            if ((seen0 & 2048) == 0) {
                this.senderName = null;
            } else {
                this.senderName = senderName;
            }
            if ((seen0 & 4096) == 0) {
                this.operatorId = null;
            } else {
                this.operatorId = operatorId;
            }
            if ((seen0 & 8192) == 0) {
                this.operatorName = null;
            } else {
                this.operatorName = operatorName;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThreadMessageDto)) {
            return false;
        } else {
            ThreadMessageDto that = (ThreadMessageDto) other;
            // Compares every field in declaration order with null-tolerant areEqual. options is
            // compared through the list's own equals.
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(equipmentId, that.equipmentId)) {
                return false;
            } else if (!Intrinsics.areEqual(equipmentTag, that.equipmentTag)) {
                return false;
            } else if (!Intrinsics.areEqual(direction, that.direction)) {
                return false;
            } else if (!Intrinsics.areEqual(body, that.body)) {
                return false;
            } else if (!Intrinsics.areEqual(options, that.options)) {
                return false;
            } else if (!Intrinsics.areEqual(replyKind, that.replyKind)) {
                return false;
            } else if (!Intrinsics.areEqual(inReplyTo, that.inReplyTo)) {
                return false;
            } else if (!Intrinsics.areEqual(answeredAt, that.answeredAt)) {
                return false;
            } else if (!Intrinsics.areEqual(readAt, that.readAt)) {
                return false;
            } else if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(senderName, that.senderName)) {
                return false;
            } else if (!Intrinsics.areEqual(operatorId, that.operatorId)) {
                return false;
            } else {
                return Intrinsics.areEqual(operatorName, that.operatorName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash and multiplies by 31 between fields, counting null optionals as 0.
        // direction, body and createdAt are combined through ErrorLogger.hashString, with 31
        // passed each time.
        int result = id.hashCode() * 31;
        result = (result + (equipmentId == null ? 0 : equipmentId.hashCode())) * 31;
        result = ErrorLogger.hashString(ErrorLogger.hashString((result + (equipmentTag == null ? 0 : equipmentTag.hashCode())) * 31, 31, direction), 31, body);
        result = (result + (options == null ? 0 : options.hashCode())) * 31;
        result = (result + (replyKind == null ? 0 : replyKind.hashCode())) * 31;
        result = (result + (inReplyTo == null ? 0 : inReplyTo.hashCode())) * 31;
        result = (result + (answeredAt == null ? 0 : answeredAt.hashCode())) * 31;
        result = ErrorLogger.hashString((result + (readAt == null ? 0 : readAt.hashCode())) * 31, 31, createdAt);
        result = (result + (senderName == null ? 0 : senderName.hashCode())) * 31;
        result = (result + (operatorId == null ? 0 : operatorId.hashCode())) * 31;
        return result + (operatorName == null ? 0 : operatorName.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all fourteen fields in declaration order. Absent optionals print as the text null.
        StringBuilder builder = new StringBuilder("ThreadMessageDto(id=");
        builder.append(id);
        builder.append(", equipmentId=");
        builder.append(equipmentId);
        builder.append(", equipmentTag=");
        builder.append(equipmentTag);
        builder.append(", direction=");
        builder.append(direction);
        builder.append(", body=");
        builder.append(body);
        builder.append(", options=");
        builder.append(options);
        builder.append(", replyKind=");
        builder.append(replyKind);
        builder.append(", inReplyTo=");
        builder.append(inReplyTo);
        builder.append(", answeredAt=");
        builder.append(answeredAt);
        builder.append(", readAt=");
        builder.append(readAt);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", senderName=");
        builder.append(senderName);
        builder.append(", operatorId=");
        builder.append(operatorId);
        builder.append(", operatorName=");
        builder.append(operatorName);
        builder.append(")");
        return builder.toString();
    }
}
