/*
 * LoginOutcome that carries a SessionStartResult, compared by enum identity in equals.
 */
package app.operator;

public final class Refused implements LoginOutcome {
    public final SessionStartResult outcome;

    public Refused(SessionStartResult outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Refused) && this.outcome == ((Refused) other).outcome;
    }

    @Override
    public final int hashCode() {
        // The constructor does not reject null, so a Refused built with a null outcome throws
        // NullPointerException here. Enum hash codes are identity-based, so this value can differ
        // between process runs.
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Refused(outcome=");
        sb.append(this.outcome);
        sb.append(")");
        return sb.toString();
    }
}
