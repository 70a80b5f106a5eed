/*
 * Presence variant wrapping one string, which the constructor accepts without a null check, so
 * value may be null.
 */
package app.operator;

import logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

public final class Present implements Presence {
    public final String value;

    public Present(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Present)) {
            return false;
        }
        // Equality and hashCode both use only value; a null value hashes as 0.
        return Intrinsics.areEqual(this.value, ((Present) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Text starts with "Present(value=", and ErrorLogger.finishWithString is given value and
        // the closing ")".
        return ErrorLogger.finishWithString(new StringBuilder("Present(value="), this.value, ")");
    }
}
