/*
 * Wraps a sign-in failure's reason as a value whose equality, hash and text all follow that one
 * field.
 */
package app.equipment;

/**
 * The failed branch of AuthResult. It carries the reason for the failure.
 */
public final class LoginFailure implements AuthResult {
    public final LoginFailureReason reason;

    public LoginFailure(LoginFailureReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Reasons are compared with ==, so two failures match only when they hold the identical
        // reason object, or both hold null.
        return (obj instanceof LoginFailure) && this.reason == ((LoginFailure) obj).reason;
    }

    @Override
    public final int hashCode() {
        // reason is not checked for null in the constructor, so a null reason hashes as 0.
        return this.reason == null ? 0 : this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(reason=" + this.reason + ")";
    }
}
