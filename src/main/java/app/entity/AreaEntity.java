/*
 * Holds one area record as four final fields: three strings that the constructor passes to
 * Checks.requireParameter, and a numeric updatedAt. equals and hashCode both cover all four fields
 * in the same order, so two records with the same text but different updatedAt values are unequal.
 * The ring is kept as text, and nothing in this class parses it.
 */
package app.entity;

import validation.Checks;

import logging.ErrorLogger;

import logging.ErrorLogger;

public final class AreaEntity {
    public final String id;

    public final String name;

    // JSON-serialized ring of the area.
    public final String ringJson;

    public final long updatedAt;

    /**
     * updatedAt comes first in the parameter list, unlike the field order. The three strings are
     * checked before any field is set.
     */
    public AreaEntity(long updatedAt, String id, String name, String ringJson) {
        Checks.requireParameter("id", id);
        Checks.requireParameter("name", name);
        Checks.requireParameter("ringJson", ringJson);
        this.id = id;
        this.name = name;
        this.ringJson = ringJson;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AreaEntity)) {
            return false;
        }
        AreaEntity that = (AreaEntity) other;
        if (!Checks.areEqual(id, that.id)) {
            return false;
        }
        if (!Checks.areEqual(name, that.name)) {
            return false;
        }
        if (!Checks.areEqual(ringJson, that.ringJson)) {
            return false;
        }
        return updatedAt == that.updatedAt;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called without a null test, so id must be non-null here. name and
        // ringJson are then folded in, in the same order as equals.
        int result = ErrorLogger.hashString(ErrorLogger.hashString(id.hashCode() * 31, 31, name), 31, ringJson);
        return Long.hashCode(updatedAt) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AreaEntity(id=").append(id).append(", name=").append(name)
                .append(", ringJson=").append(ringJson).append(", updatedAt=");
        return ErrorLogger.finishWithLong(updatedAt, ")", builder);
    }
}
