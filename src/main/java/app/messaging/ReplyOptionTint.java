/*
 * Holds the pair of colours for a reply row: ring for the border and dot for the marker, as chosen
 * in MessagingOverlayKt.ReplyOption. The constructor takes ring before dot. equals compares both
 * through f0.t_2.c, hashCode combines dot with 31 times ring, and toString formats each through
 * f0.t_2.i.
 */
package app.messaging;

public final class ReplyOptionTint {
    public final long dot;
    public final long ring;

    public ReplyOptionTint(long ring, long dot) {
        this.ring = ring;
        this.dot = dot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyOptionTint)) {
            return false;
        }
        ReplyOptionTint replyOptionTint = (ReplyOptionTint) obj;
        if (!f0.t_2.c(this.ring, replyOptionTint.ring)) {
            return false;
        }
        return f0.t_2.c(this.dot, replyOptionTint.dot);
    }

    @Override
    public final int hashCode() {
        int ignored = f0.t_2.h;
        return Long.hashCode(this.dot) + (Long.hashCode(this.ring) * 31);
    }

    @Override
    public final String toString() {
        return "ReplyOptionTint(ring=" + f0.t_2.i(this.ring) + ", dot=" + f0.t_2.i(this.dot) + ")";
    }
}
