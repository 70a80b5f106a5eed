/*
 * LoginOutcome for a started session, holding the operator id and name, both required non-null.
 */
package app.operator;

import logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

public final class Started implements LoginOutcome {
    public final String operatorId;
    public final String operatorName;

    public Started(String operatorId, String operatorName) {
        Intrinsics.checkNotNullParameter(operatorId, "operatorId");
        Intrinsics.checkNotNullParameter(operatorName, "operatorName");
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Started)) {
            return false;
        }
        Started started = (Started) other;
        // Both fields must match. The constructor rejects nulls, so areEqual here only ever
        // compares non-null strings.
        return Intrinsics.areEqual(this.operatorId, started.operatorId) && Intrinsics.areEqual(this.operatorName, started.operatorName);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the name hash; for example, id "a" (97) and name
        // "b" (98) give 97*31+98 = 3105.
        return this.operatorName.hashCode() + (this.operatorId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Started(operatorId=");
        sb.append(this.operatorId);
        sb.append(", operatorName=");
        // operatorName goes to ErrorLogger.finishWithString with the closing ")" after the
        // operatorId and operatorName= prefix.
        return ErrorLogger.finishWithString(sb, this.operatorName, ")");
    }
}
