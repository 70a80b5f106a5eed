/*
 * Pairs a code value with its display label and a flag for logging out. Equality and the hash
 * cover all three fields.
 */
package app.equipment;

import logging.ErrorLogger;
import intrinsics.Intrinsics;
import logging.ErrorLogger;

public final class PrimaryOperationCode {

    public final String codeValue;

    public final String label;

    public final boolean logout;

    public PrimaryOperationCode(String codeValue, String label, boolean logout) {
        // Both strings are required. The hash and toString rely on them being non-null, and so
        // does the comparison in equals.
        Intrinsics.checkNotNullParameter("codeValue", codeValue);
        Intrinsics.checkNotNullParameter("label", label);
        this.codeValue = codeValue;
        this.label = label;
        this.logout = logout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryOperationCode)) {
            return false;
        }
        PrimaryOperationCode primaryOperationCode = (PrimaryOperationCode) obj;
        // The strings are compared by content; the flag must match exactly.
        return Intrinsics.areEqual(this.codeValue, primaryOperationCode.codeValue) && Intrinsics.areEqual(this.label, primaryOperationCode.label) && this.logout == primaryOperationCode.logout;
    }

    @Override
    public final int hashCode() {
        // The hash folds codeValue, then label, through ErrorLogger.hashString with the factor 31,
        // then adds the logout flag's hash, unmultiplied.
        return Boolean.hashCode(this.logout) + ErrorLogger.hashString(this.codeValue.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        // Renders as PrimaryOperationCode(codeValue=…, label=…, logout=true|false).
        return ErrorLogger.finishWithBoolean(new StringBuilder("PrimaryOperationCode(codeValue=").append(this.codeValue).append(", label=").append(this.label).append(", logout="), this.logout, ")");
    }
}
