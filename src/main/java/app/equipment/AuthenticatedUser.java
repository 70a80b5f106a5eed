/*
 * Immutable value holding a signed-in user's id, email, username, tenant, mine id, locale and
 * roles. The constructor hands six of the seven arguments to p_2.f before storing them. mineId is
 * the one it skips, and it is also the only field that hashCode guards against null.
 */
package app.equipment;

import logging.ErrorLogger;
import java.util.List;
import logging.ErrorLogger;
import v5.p_2;

public final class AuthenticatedUser {
    public final String email;
    public final String id;
    public final String locale;
    public final String mineId;
    /**
     * Raw List kept as the caller's reference, so later changes to that list also change this
     * user's equals and hashCode results.
     */
    public final List roles;
    public final String tenantId;
    public final String username;

    /**
     * Argument order (id, email, username, tenantId, mineId, locale, roles) differs from the order
     * used in equals. The six leading parameters are all Strings, so swapped arguments still
     * compile.
     */
    public AuthenticatedUser(String id, String email, String username, String tenantId, String mineId, String locale, List roles) {
        p_2.f("id", id);
        p_2.f("email", email);
        p_2.f("username", username);
        p_2.f("roles", roles);
        p_2.f("tenantId", tenantId);
        p_2.f("locale", locale);
        this.id = id;
        this.email = email;
        this.username = username;
        this.roles = roles;
        this.tenantId = tenantId;
        this.mineId = mineId;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthenticatedUser)) {
            return false;
        }
        AuthenticatedUser other = (AuthenticatedUser) o;
        if (!p_2.a(this.id, other.id)) {
            return false;
        }
        if (!p_2.a(this.email, other.email)) {
            return false;
        }
        if (!p_2.a(this.username, other.username)) {
            return false;
        }
        if (!p_2.a(this.roles, other.roles)) {
            return false;
        }
        if (!p_2.a(this.tenantId, other.tenantId)) {
            return false;
        }
        if (!p_2.a(this.mineId, other.mineId)) {
            return false;
        }
        if (!p_2.a(this.locale, other.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with id.hashCode() * 31, then passes the running value and 31 to ErrorLogger
        // helpers for email, username, roles and tenantId, in that order. id is dereferenced
        // directly and must be non-null.
        int hash = ErrorLogger.hashString(ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.email), 31, this.username);
        int hash1 = ErrorLogger.hashString(ErrorLogger.hashList(hash, 31, this.roles), 31, this.tenantId);
        String mineId = this.mineId;
        // A null mineId adds 0. locale.hashCode() is added last without a further multiply, so
        // locale must be non-null as well.
        return this.locale.hashCode() + ((hash1 + (mineId == null ? 0 : mineId.hashCode())) * 31);
    }

    public final String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("AuthenticatedUser(id=").append(this.id).append(", email=").append(this.email)
                .append(", username=").append(this.username).append(", roles=").append(this.roles).append(", tenantId=").append(this.tenantId)
                .append(", mineId=").append(this.mineId).append(", locale="), this.locale, ")");
    }
}
