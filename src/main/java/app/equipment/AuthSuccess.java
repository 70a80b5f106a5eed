/*
 * Carries the AuthenticatedUser of a successful authentication as an AuthResult, and bases equals,
 * hashCode and toString on that one user.
 */
package app.equipment;

import v5.p_2;

public final class AuthSuccess implements AuthResult {
    public final AuthenticatedUser user;

    public AuthSuccess(AuthenticatedUser user) {
        this.user = user;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthSuccess)) {
            return false;
        }
        AuthSuccess other = (AuthSuccess) o;
        if (!p_2.a(this.user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences user directly, so hashCode throws NullPointerException if the object was
        // built with a null user.
        return this.user.hashCode();
    }

    /**
     * Output reads Success(user=...) and uses the user's own toString inside the parentheses.
     */
    public final String toString() {
        return "Success(user=" + this.user + ")";
    }
}
