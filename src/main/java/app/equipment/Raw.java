/*
 * Wraps a text value as the Raw kind of ParsedPayload. Equality, the hash and the text form all
 * derive from that one string.
 */
package app.equipment;

import checks.Intrinsics;
import logging.ErrorLogger;

public final class Raw implements ParsedPayload {
    public final String value;

    public Raw(String value) {
        Intrinsics.checkNotNullParameter("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Raw) {
            return Intrinsics.areEqual(this.value, ((Raw) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same hash as the wrapped string, so Raw("ab") hashes exactly like "ab".
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("Raw(value="), this.value, ")");
    }
}
