package app.pairing;

import app.equipment.FailureReason;

/** Resultado de un claim fallido, con su motivo. */
public final class ClaimFailed implements PairingOutcome {

    public final FailureReason reason;

    /**
     * reason is not null-checked here; a null reason hashes as 0.
     */
    public ClaimFailed(FailureReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClaimFailed)) {
            return false;
        }
        ClaimFailed other = (ClaimFailed) o;
        // Reasons are compared by identity, which fits enum-like values.
        return reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return reason == null ? 0 : reason.hashCode();
    }

    @Override
    public final String toString() {
        return "ClaimFailed(reason=" + reason + ")";
    }
}
