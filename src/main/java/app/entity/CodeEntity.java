/*
 * Holds one code record as immutable fields: four required strings (id, type, name, codeValue),
 * two optional group strings and three booleans. equals compares all nine fields in declaration
 * order, hashCode folds them in that same order, and toString prints them by name.
 */
package app.entity;

import validation.Checks;

import logging.ErrorLogger;

import logging.ErrorLogger;

public final class CodeEntity {
    public final String id;

    public final String type;

    /**
     * codeGroupId and codeGroupName are not checked and may be null. hashCode adds 0 for them when
     * they are null.
     */
    public final String codeGroupId;

    public final String codeGroupName;

    public final String name;

    public final String codeValue;

    public final boolean logoutFlag;

    public final boolean seeded;

    public final boolean isActive;

    /**
     * The required checks skip the two group fields, which sit between type and name in the
     * argument list. Callers must keep this positional order, since swapped Strings still compile.
     */
    public CodeEntity(String id, String type, String codeGroupId, String codeGroupName, String name, String codeValue,
            boolean logoutFlag, boolean seeded, boolean isActive) {
        Checks.requireParameter("id", id);
        Checks.requireParameter("type", type);
        Checks.requireParameter("name", name);
        Checks.requireParameter("codeValue", codeValue);
        this.id = id;
        this.type = type;
        this.codeGroupId = codeGroupId;
        this.codeGroupName = codeGroupName;
        this.name = name;
        this.codeValue = codeValue;
        this.logoutFlag = logoutFlag;
        this.seeded = seeded;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeEntity)) {
            return false;
        }
        CodeEntity that = (CodeEntity) other;
        if (!Checks.areEqual(id, that.id)) {
            return false;
        }
        if (!Checks.areEqual(type, that.type)) {
            return false;
        }
        if (!Checks.areEqual(codeGroupId, that.codeGroupId)) {
            return false;
        }
        if (!Checks.areEqual(codeGroupName, that.codeGroupName)) {
            return false;
        }
        if (!Checks.areEqual(name, that.name)) {
            return false;
        }
        if (!Checks.areEqual(codeValue, that.codeValue)) {
            return false;
        }
        // The three booleans are compared last, so records that differ only in logoutFlag, seeded
        // or isActive are unequal.
        if (logoutFlag != that.logoutFlag) {
            return false;
        }
        if (seeded != that.seeded) {
            return false;
        }
        return isActive == that.isActive;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() has no null test, so id must be non-null. type follows directly, as in
        // equals.
        int result = ErrorLogger.hashString(id.hashCode() * 31, 31, type);
        result = (result + (codeGroupId == null ? 0 : codeGroupId.hashCode())) * 31;
        // Reading from the inside out: codeGroupName with its null rule, then name, codeValue,
        // logoutFlag and seeded, matching the order of equals.
        result = ErrorLogger.hashBoolean(ErrorLogger.hashBoolean(ErrorLogger.hashString(ErrorLogger.hashString(
                (result + (codeGroupName != null ? codeGroupName.hashCode() : 0)) * 31, 31, name), 31, codeValue), 31,
                logoutFlag), 31, seeded);
        // isActive is added last, without a trailing * 31.
        return Boolean.hashCode(isActive) + result;
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithBoolean(new StringBuilder("CodeEntity(id=").append(id).append(", type=").append(type)
                .append(", codeGroupId=").append(codeGroupId).append(", codeGroupName=").append(codeGroupName)
                .append(", name=").append(name).append(", codeValue=").append(codeValue).append(", logoutFlag=")
                .append(logoutFlag).append(", seeded=").append(seeded).append(", isActive="), isActive, ")");
    }
}
