/*
 * Carries the FailureReason of a failed roster sync. The constructor passes reason through
 * Checks.checkParameter, and hashCode then calls reason.hashCode() with no null branch.
 */
package app.pairing;

import app.equipment.FailureReason;

import runtime.Checks;

/** Resultado de una sincronizacion fallida del roster, con su motivo. */
public final class RosterSyncFailed implements PairingOutcome {

    public final FailureReason reason;

    public RosterSyncFailed(FailureReason reason) {
        Checks.checkParameter("reason", reason);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RosterSyncFailed)) {
            return false;
        }
        RosterSyncFailed other = (RosterSyncFailed) o;
        // Uses ==, so two instances are equal only when they hold the same FailureReason object.
        return reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "RosterSyncFailed(reason=" + reason + ")";
    }
}
