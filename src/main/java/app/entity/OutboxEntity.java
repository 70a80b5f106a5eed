/*
 * Immutable holder of one outbox entry, with seven public final fields. equals, hashCode and
 * toString cover every field, so the same entry with a different attempts or holdUntilMs value is
 * a different value. Changing either one means building a new instance, because nothing is
 * mutable.
 */
package app.entity;

import java.util.Objects;

/**
 * Fila outbox local.
 *
 * `kind` discrimina o uso do `payload`.
 */
public final class OutboxEntity {
    public final long id;

    public final String kind;

    /**
     * The payload is stored, compared and hashed as raw text, and toString prints it in full.
     */
    public final String payload;

    public final long createdAt;

    public final int attempts;

    public final long holdUntilMs;

    public final String mineId;

    public OutboxEntity(
        long id,
        String kind,
        String payload,
        long createdAt,
        int attempts,
        long holdUntilMs,
        String mineId
    ) {
        // No checks are made: attempts may be negative and holdUntilMs may be any long, including
        // values earlier than createdAt.
        this.id = id;
        this.kind = kind;
        this.payload = payload;
        this.createdAt = createdAt;
        this.attempts = attempts;
        this.holdUntilMs = holdUntilMs;
        this.mineId = mineId;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof OutboxEntity)) {
            return false;
        }
        OutboxEntity other = (OutboxEntity) value;
        if (!Objects.equals(this.id, other.id)) return false;
        if (!Objects.equals(this.kind, other.kind)) return false;
        if (!Objects.equals(this.payload, other.payload)) return false;
        if (!Objects.equals(this.createdAt, other.createdAt)) return false;
        if (!Objects.equals(this.attempts, other.attempts)) return false;
        if (!Objects.equals(this.holdUntilMs, other.holdUntilMs)) return false;
        return Objects.equals(this.mineId, other.mineId);
    }

    @Override
    public int hashCode() {
        // Long fields hash as (int)(v ^ (v >>> 32)). For example, createdAt 5 hashes to 5, while a
        // holdUntilMs of 4294967296 (2^32) hashes to 1.
        int result = 0;
        result = 31 * result + Objects.hashCode(this.id);
        result = 31 * result + Objects.hashCode(this.kind);
        result = 31 * result + Objects.hashCode(this.payload);
        result = 31 * result + Objects.hashCode(this.createdAt);
        result = 31 * result + Objects.hashCode(this.attempts);
        result = 31 * result + Objects.hashCode(this.holdUntilMs);
        result = 31 * result + Objects.hashCode(this.mineId);
        return result;
    }

    @Override
    public String toString() {
        return "OutboxEntity(id="
            + this.id
            + ", kind="
            + this.kind
            + ", payload="
            + this.payload
            + ", createdAt="
            + this.createdAt
            + ", attempts="
            + this.attempts
            + ", holdUntilMs="
            + this.holdUntilMs
            + ", mineId="
            + this.mineId
            + ")";
    }
}
