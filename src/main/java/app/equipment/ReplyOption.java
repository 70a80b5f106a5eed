/*
 * One selectable reply: the value that is sent, stored in the value field, and the label shown for
 * it. Equality covers both.
 */
package app.equipment;

import intrinsics.Intrinsics;
import logging.ErrorLogger;

public final class ReplyOption {

    public final String label;

    public final String value;

    /**
     * The argument order is wire value first, then label, which is the reverse of the field order.
     * Passing them swapped would store the label as the value without any error.
     */
    public ReplyOption(String wire, String label) {
        Intrinsics.checkNotNullParameter("wire", wire);
        Intrinsics.checkNotNullParameter("label", label);
        this.value = wire;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyOption)) {
            return false;
        }
        ReplyOption replyOption = (ReplyOption) obj;
        return Intrinsics.areEqual(this.value, replyOption.value) && Intrinsics.areEqual(this.label, replyOption.label);
    }

    @Override
    public final int hashCode() {
        // The value's hash times 31, plus the label's hash.
        return this.label.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the value field under the name "wire", matching the constructor's parameter name.
        return ErrorLogger.finishWithString(new StringBuilder("ReplyOption(wire=").append(this.value).append(", label="), this.label, ")");
    }
}
