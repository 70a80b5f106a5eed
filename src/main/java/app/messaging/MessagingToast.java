/*
 * A value pairing a toast's label with a sequence number. Two toasts are equal only when both seq
 * and label match, so the same label with different seq values gives two unequal toasts. hashCode
 * adds the label's hash to 31 times the seq hash, and toString prints both fields.
 */
package app.messaging;

import v5.Intrinsics;

public final class MessagingToast {
    public final String label;
    public final long seq;

    public MessagingToast(long seq, String label) {
        Intrinsics.f("label", label);
        this.seq = seq;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagingToast)) {
            return false;
        }
        MessagingToast messagingToast = (MessagingToast) obj;
        if (this.seq != messagingToast.seq) {
            return false;
        }
        return Intrinsics.a(this.label, messagingToast.label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + (Long.hashCode(this.seq) * 31);
    }

    @Override
    public final String toString() {
        return "MessagingToast(seq=" + this.seq + ", label=" + this.label + ")";
    }
}
