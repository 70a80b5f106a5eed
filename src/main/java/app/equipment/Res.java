/*
 * Wraps an int resource id as the Res kind of ParsedPayload; two Res are equal when their ids
 * match.
 */
package app.equipment;

import logging.ErrorLogger;

public final class Res implements ParsedPayload {
    public final int id;

    public Res(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Res) {
            return this.id == ((Res) obj).id;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so Res(7) hashes to 7.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithInt(new StringBuilder("Res(id="), this.id, ")");
    }
}
