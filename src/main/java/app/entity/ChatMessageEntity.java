/*
 * Holds one chat message as immutable public fields. The constructor checks five of them (id,
 * equipmentId, direction, body and createdAt), and the rest may be null. Times such as createdAt
 * and answeredAt are stored as strings and are not parsed. equals checks every field in
 * declaration order, hashCode folds the same fields in the same order, and toString prints them
 * all by name.
 */
package app.entity;

import validation.Checks;

import logging.ErrorLogger;

import logging.ErrorLogger;

public final class ChatMessageEntity {
    public final String id;

    public final String equipmentId;

    public final String direction;

    public final String body;

    // JSON-serialized reply options.
    public final String optionsJson;

    public final String replyKind;

    public final String inReplyTo;

    public final String answeredAt;

    public final String createdAt;

    /**
     * The only primitive field. equals compares it with !=, and hashCode mixes it in right after
     * createdAt.
     */
    public final boolean local;

    public final String senderName;

    public final String operatorId;

    public final String operatorName;

    /**
     * Argument order matches field order. Because many adjacent parameters are Strings, a swapped
     * pair such as senderName and operatorName still compiles, so callers must keep this order.
     */
    public ChatMessageEntity(String id, String equipmentId, String direction, String body, String optionsJson,
            String replyKind, String inReplyTo, String answeredAt, String createdAt, boolean local, String senderName,
            String operatorId, String operatorName) {
        // The five checks run before any field is assigned. optionsJson, replyKind, inReplyTo,
        // answeredAt, senderName, operatorId and operatorName are not checked and may be null.
        Checks.requireParameter("id", id);
        Checks.requireParameter("equipmentId", equipmentId);
        Checks.requireParameter("direction", direction);
        Checks.requireParameter("body", body);
        Checks.requireParameter("createdAt", createdAt);
        this.id = id;
        this.equipmentId = equipmentId;
        this.direction = direction;
        this.body = body;
        this.optionsJson = optionsJson;
        this.replyKind = replyKind;
        this.inReplyTo = inReplyTo;
        this.answeredAt = answeredAt;
        this.createdAt = createdAt;
        this.local = local;
        this.senderName = senderName;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }

    /**
     * A new field must be added here, in hashCode and in toString together, or the three will
     * disagree.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessageEntity)) {
            return false;
        }
        ChatMessageEntity that = (ChatMessageEntity) other;
        if (!Checks.areEqual(id, that.id)) {
            return false;
        }
        if (!Checks.areEqual(equipmentId, that.equipmentId)) {
            return false;
        }
        if (!Checks.areEqual(direction, that.direction)) {
            return false;
        }
        if (!Checks.areEqual(body, that.body)) {
            return false;
        }
        if (!Checks.areEqual(optionsJson, that.optionsJson)) {
            return false;
        }
        if (!Checks.areEqual(replyKind, that.replyKind)) {
            return false;
        }
        if (!Checks.areEqual(inReplyTo, that.inReplyTo)) {
            return false;
        }
        if (!Checks.areEqual(answeredAt, that.answeredAt)) {
            return false;
        }
        if (!Checks.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        if (local != that.local) {
            return false;
        }
        if (!Checks.areEqual(senderName, that.senderName)) {
            return false;
        }
        if (!Checks.areEqual(operatorId, that.operatorId)) {
            return false;
        }
        if (!Checks.areEqual(operatorName, that.operatorName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() runs without a null test, so id must be non-null. The four required
        // strings are folded first, in the same order as equals.
        int result = ErrorLogger.hashString(ErrorLogger.hashString(
                ErrorLogger.hashString(id.hashCode() * 31, 31, equipmentId), 31, direction), 31, body);
        // Each optional field follows result = (result + hash) * 31, adding 0 for null. For
        // example, a result of 4 with a null optionsJson becomes 124.
        result = (result + (optionsJson == null ? 0 : optionsJson.hashCode())) * 31;
        result = (result + (replyKind == null ? 0 : replyKind.hashCode())) * 31;
        result = (result + (inReplyTo == null ? 0 : inReplyTo.hashCode())) * 31;
        // Inside this expression, answeredAt is folded with the same null rule, then the required
        // createdAt and then the boolean local, keeping the order of equals.
        result = ErrorLogger.hashBoolean(ErrorLogger.hashString(
                (result + (answeredAt == null ? 0 : answeredAt.hashCode())) * 31, 31, createdAt), 31, local);
        result = (result + (senderName == null ? 0 : senderName.hashCode())) * 31;
        result = (result + (operatorId == null ? 0 : operatorId.hashCode())) * 31;
        // The last field is added without a final * 31.
        return result + (operatorName != null ? operatorName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("ChatMessageEntity(id=").append(id)
                .append(", equipmentId=").append(equipmentId).append(", direction=").append(direction)
                .append(", body=").append(body).append(", optionsJson=").append(optionsJson).append(", replyKind=")
                .append(replyKind).append(", inReplyTo=").append(inReplyTo).append(", answeredAt=").append(answeredAt)
                .append(", createdAt=").append(createdAt).append(", local=").append(local).append(", senderName=")
                .append(senderName).append(", operatorId=").append(operatorId).append(", operatorName="),
                operatorName, ")");
    }
}
