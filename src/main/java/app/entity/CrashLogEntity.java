/*
 * Records the time of one crash as occurredAt. The id field is set to 0 by the only constructor,
 * so two instances built here are equal exactly when their occurredAt values match.
 */
package app.entity;

import logging.ErrorLogger;

public final class CrashLogEntity {
    public final long id;

    public final long occurredAt;

    public CrashLogEntity(long occurredAt) {
        id = 0L;
        this.occurredAt = occurredAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashLogEntity)) {
            return false;
        }
        CrashLogEntity that = (CrashLogEntity) other;
        if (id != that.id) {
            return false;
        }
        return occurredAt == that.occurredAt;
    }

    @Override
    public final int hashCode() {
        // id times 31, plus the hash of occurredAt. With id 0 the first term is 0 for every
        // instance built by this constructor.
        int result = Long.hashCode(id) * 31;
        return Long.hashCode(occurredAt) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CrashLogEntity(id=").append(id).append(", occurredAt=");
        return ErrorLogger.finishWithLong(occurredAt, ")", builder);
    }
}
