/*
 * Immutable record of why a session ended and which SessionState it ended from; both parts are
 * required non-null and are compared by enum identity.
 */
package app.operator;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEnd {
    public final SessionEndCause cause;
    public final SessionState from;

    public SessionEnd(SessionEndCause sessionEndCause, SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionEndCause, "cause");
        Intrinsics.checkNotNullParameter(sessionState, "from");
        this.cause = sessionEndCause;
        this.from = sessionState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEnd)) {
            return false;
        }
        SessionEnd sessionEnd = (SessionEnd) other;
        return this.cause == sessionEnd.cause && this.from == sessionEnd.from;
    }

    @Override
    public final int hashCode() {
        // The hash is from's hash plus 31 times cause's hash. Enum hash codes are identity-based,
        // so the result is stable within a process but not across runs and is not a value to
        // store.
        return this.from.hashCode() + (this.cause.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionEnd(cause=");
        sb.append(this.cause);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(")");
        return sb.toString();
    }
}
