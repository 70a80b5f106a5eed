/*
 * Immutable pair of an id and a start time, with value-based equals, hashCode and toString.
 */
package app.entity;

import java.util.Objects;

public final class SessionLogEntity {
    public final long id;

    public final long startedAt;

    public SessionLogEntity(long startedAt) {
        // The only constructor fixes id at 0, so every instance has id 0 and equality depends on
        // startedAt alone. For startedAt 5, the hash is 31 * 0 + 0 and then 31 * 0 + 5, giving 5.
        this.id = 0L;
        this.startedAt = startedAt;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof SessionLogEntity)) {
            return false;
        }
        SessionLogEntity other = (SessionLogEntity) value;
        if (!Objects.equals(this.id, other.id)) return false;
        return Objects.equals(this.startedAt, other.startedAt);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(this.id);
        result = 31 * result + Objects.hashCode(this.startedAt);
        return result;
    }

    @Override
    public String toString() {
        return "SessionLogEntity(id=" + this.id + ", startedAt=" + this.startedAt + ")";
    }
}
