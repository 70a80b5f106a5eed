/*
 * A RouteMark that carries a single int reason resource; equals and hashCode depend on that int
 * alone, and toString builds its text starting from "NotAccepted(reasonRes=".
 */
package app.renmeza;

import logging.ErrorLogger;

public final class NotAccepted implements RouteMark {
    public final int reasonRes;

    public NotAccepted(int reasonRes) {
        this.reasonRes = reasonRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotAccepted) && this.reasonRes == ((NotAccepted) obj).reasonRes;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so two marks with the same reasonRes give the same hash.
        return Integer.hashCode(this.reasonRes);
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithInt(new StringBuilder("NotAccepted(reasonRes="), this.reasonRes, ")");
    }
}
