/*
 * Immutable pair of tenant id and access token, either of which may be null, with equality,
 * hashing and text form all built from both fields.
 */
package app.network;

import logging.ErrorLogger;

public final class FuelBearer
{
    public final String tenantId;
    public final String accessToken;
    
    public FuelBearer(final String tenantId, final String accessToken) {
        this.tenantId = tenantId;
        this.accessToken = accessToken;
    }
    
    /**
     * Two bearers are equal when both the tenantId and the accessToken fields match under
     * v5.p_2.a.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FuelBearer)) {
            return false;
        }
        final FuelBearer fuelBearer = (FuelBearer)o;
        return v5.p_2.a(this.tenantId, fuelBearer.tenantId) && v5.p_2.a(this.accessToken, fuelBearer.accessToken);
    }
    
    @Override
    public final int hashCode() {
        final String tenantId = this.tenantId;
        int hashCode = 0;
        int hashCode2;
        if (tenantId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = tenantId.hashCode();
        }
        final int n = hashCode2 * 31;
        final String accessToken = this.accessToken;
        if (accessToken != null) {
            hashCode = accessToken.hashCode();
        }
        return n + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FuelBearer(tenantId=");
        sb.append(this.tenantId);
        sb.append(", accessToken=");
        return ErrorLogger.finishWithString(sb, this.accessToken, ")");
    }
}
