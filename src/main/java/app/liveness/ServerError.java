/*
 * A Refusal holding one HTTP status code. Equality, hashing and text all follow that status.
 */
package app.liveness;

import logging.ErrorLogger;

/**
 * A server error with its HTTP status.
 */

public final class ServerError implements Refusal {
    public final int status;

    public ServerError(int i) {
        this.status = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        return this.status == ((ServerError) obj).status;
    }

    public final int hashCode() {
        return Integer.hashCode(this.status);
    }

    public final String toString() {
        // The helper appends the status and the closing parenthesis.
        return ErrorLogger.finishWithInt(new StringBuilder("ServerError(status="), this.status, ")");
    }
}
