/*
 * Immutable chat message record holding an id, a direction, the body text, a list of options, a
 * reply kind, the message it answers, a creation time, a display time label, a day key, and sender
 * and operator details. The constructor passes id, body, createdAt, timeLabel and dayKey to p_2.f.
 * direction and options are dereferenced in equals or hashCode and must be non-null. replyKind,
 * inReplyTo, senderName, operatorId and operatorName are null-guarded in hashCode. Timestamps and
 * labels are kept as strings exactly as given.
 */
package app.equipment;

import logging.ErrorLogger;
import java.util.ArrayList;
import logging.ErrorLogger;
import v5.p_2;

public final class ChatMessage {
    public final String body;
    public final String createdAt;
    public final String dayKey;
    /**
     * Compared by identity in equals. Its hashCode is the JVM identity hash, so a message's
     * hashCode differs between runs and only means something within one process.
     */
    public final Direction direction;
    public final String id;
    public final String inReplyTo;
    public final String operatorId;
    public final String operatorName;
    /**
     * Raw ArrayList held by reference and compared in order, so two messages with the same options
     * in a different order are unequal.
     */
    public final ArrayList options;
    /**
     * May be null. equals compares with ==, so two null kinds match, and hashCode adds 0 for null.
     */
    public final ReplyKind replyKind;
    public final String senderName;
    public final String timeLabel;

    /**
     * Twelve parameters, mostly Strings in a row, so a swapped pair such as timeLabel and dayKey
     * compiles without error.
     */
    public ChatMessage(String id, Direction direction, String body, ArrayList options, ReplyKind replyKind, String inReplyTo, String createdAt, String timeLabel, String dayKey, String senderName, String operatorId, String operatorName) {
        p_2.f("id", id);
        p_2.f("body", body);
        p_2.f("createdAt", createdAt);
        p_2.f("timeLabel", timeLabel);
        p_2.f("dayKey", dayKey);
        this.id = id;
        this.direction = direction;
        this.body = body;
        this.options = options;
        this.replyKind = replyKind;
        this.inReplyTo = inReplyTo;
        this.createdAt = createdAt;
        this.timeLabel = timeLabel;
        this.dayKey = dayKey;
        this.senderName = senderName;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessage)) {
            return false;
        }
        ChatMessage other = (ChatMessage) o;
        if (!p_2.a(this.id, other.id)) {
            return false;
        }
        if (this.direction != other.direction) {
            return false;
        }
        if (!p_2.a(this.body, other.body)) {
            return false;
        }
        if (!this.options.equals(other.options)) {
            return false;
        }
        if (this.replyKind != other.replyKind) {
            return false;
        }
        if (!p_2.a(this.inReplyTo, other.inReplyTo)) {
            return false;
        }
        if (!p_2.a(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!p_2.a(this.timeLabel, other.timeLabel)) {
            return false;
        }
        if (!p_2.a(this.dayKey, other.dayKey)) {
            return false;
        }
        if (!p_2.a(this.senderName, other.senderName)) {
            return false;
        }
        if (!p_2.a(this.operatorId, other.operatorId)) {
            return false;
        }
        if (!p_2.a(this.operatorName, other.operatorName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        // direction.hashCode() is added to id.hashCode() * 31 before the next multiply by 31. body
        // then goes through ErrorLogger.hashString.
        int hashWithBody = ErrorLogger.hashString((this.direction.hashCode() + hash) * 31, 31, this.body);
        int hashWithOptions = (this.options.hashCode() + hashWithBody) * 31;
        ReplyKind kind = this.replyKind;
        int hashWithKind = (hashWithOptions + (kind == null ? 0 : kind.hashCode())) * 31;
        String replyTo = this.inReplyTo;
        // A null inReplyTo adds 0. createdAt, timeLabel and dayKey are then folded in, in that
        // order, with multiplier 31.
        int hashWithDay = ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString((hashWithKind + (replyTo == null ? 0 : replyTo.hashCode())) * 31, 31, this.createdAt), 31, this.timeLabel), 31, this.dayKey);
        String sender = this.senderName;
        int hashWithSender = (hashWithDay + (sender == null ? 0 : sender.hashCode())) * 31;
        String operator = this.operatorId;
        int hashWithOperator = (hashWithSender + (operator == null ? 0 : operator.hashCode())) * 31;
        String operatorDisplayName = this.operatorName;
        // operatorName is the last field, so it is added without a trailing multiply. A null value
        // adds 0.
        return hashWithOperator + (operatorDisplayName != null ? operatorDisplayName.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatMessage(id=");
        sb.append(this.id);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", replyKind=");
        sb.append(this.replyKind);
        sb.append(", inReplyTo=");
        sb.append(this.inReplyTo);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", timeLabel=");
        sb.append(this.timeLabel);
        sb.append(", dayKey=");
        sb.append(this.dayKey);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", operatorId=");
        sb.append(this.operatorId);
        sb.append(", operatorName=");
        // ErrorLogger.finishWithString appends operatorName and the closing parenthesis.
        return ErrorLogger.finishWithString(sb, this.operatorName, ")");
    }
}
