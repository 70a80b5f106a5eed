/*
 * Immutable pairing of a send attempt's status with an optional server error code. It has value
 * equality, so two outcomes with the same status and code compare equal and hash alike.
 */
package app.network;

/**
 * How a send attempt's response was classified: what to do with the item ({@code status}) and,
 * for a 403 whose body named one, the server's error code ({@code errorCode}, else null).
 */
public final class ClassifiedSendOutcome {
    public final SendStatus status;
    public final String errorCode;

    public ClassifiedSendOutcome(SendStatus status, String errorCode) {
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassifiedSendOutcome)) {
            return false;
        }
        ClassifiedSendOutcome outcome = (ClassifiedSendOutcome) other;
        // Statuses are compared by identity, and codes with Objects.equals, so two null codes are
        // equal.
        return this.status == outcome.status && java.util.Objects.equals(this.errorCode, outcome.errorCode);
    }

    @Override
    public int hashCode() {
        // A null error code contributes 0 to the hash.
        return this.status.hashCode() * 31 + (this.errorCode == null ? 0 : this.errorCode.hashCode());
    }

    @Override
    public String toString() {
        return "ClassifiedSendOutcome(status=" + this.status + ", errorCode=" + this.errorCode + ")";
    }
}
