/*
 * Immutable value for an operator: a required id and name plus a login session reference, with
 * equality, hashing and text built over all three fields. Hashing and the end of toString are
 * delegated to ErrorLogger helpers.
 */
package app.operator;

import logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * loginSessionRef may be null in the constructor; hashCode then hashes it as zero.
 */
public final class Active {
    public final String loginSessionRef;
    public final String operatorId;
    public final String operatorName;

    public Active(String operatorId, String operatorName, String loginSessionRef) {
        // Only operatorId and operatorName are checked; a null in either throws before any field
        // is assigned, while loginSessionRef is stored as given.
        Intrinsics.checkNotNullParameter(operatorId, "operatorId");
        Intrinsics.checkNotNullParameter(operatorName, "operatorName");
        this.operatorId = operatorId;
        this.operatorName = operatorName;
        this.loginSessionRef = loginSessionRef;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Active)) {
            return false;
        }
        Active active = (Active) other;
        // Intrinsics.areEqual treats two nulls as equal, so instances with the same id and name
        // and both loginSessionRef values null compare equal.
        return Intrinsics.areEqual(this.operatorId, active.operatorId) && Intrinsics.areEqual(this.operatorName, active.operatorName) && Intrinsics.areEqual(this.loginSessionRef, active.loginSessionRef);
    }

    @Override
    public final int hashCode() {
        // The 31-based hash over operatorId, operatorName and loginSessionRef, matching equals; it
        // hashes a null loginSessionRef as zero.
        return (this.loginSessionRef == null ? 0 : this.loginSessionRef.hashCode()) + ErrorLogger.hashString(this.operatorId.hashCode() * 31, 31, this.operatorName);
    }

    @Override
    public final String toString() {
        // Text lists the fields in constructor order: operatorId, operatorName, then
        // loginSessionRef, which goes to ErrorLogger.finishWithString together with the closing
        // ")".
        StringBuilder sb = new StringBuilder("Active(operatorId=");
        sb.append(this.operatorId);
        sb.append(", operatorName=");
        sb.append(this.operatorName);
        sb.append(", loginSessionRef=");
        return ErrorLogger.finishWithString(sb, this.loginSessionRef, ")");
    }
}
