/*
 * Describes a Wi-Fi network: its SSID, security mode, password and whether it is hidden. Only ssid
 * is passed to the null check, so security and password may be null. Equality and the hash use all
 * four fields.
 */
package app.equipment;

import checks.Intrinsics;
import logging.ErrorLogger;

public final class WifiNetworkCredential {
    public final String ssid;
    public final WifiSecurity security;
    public final String password;
    public final boolean hidden;

    public WifiNetworkCredential(String ssid, WifiSecurity security, String password, boolean hidden) {
        Intrinsics.checkNotNullParameter("ssid", ssid);
        this.ssid = ssid;
        this.security = security;
        this.password = password;
        this.hidden = hidden;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiNetworkCredential)) {
            return false;
        }
        WifiNetworkCredential wifiCredential = (WifiNetworkCredential) obj;
        // security is compared with == because it is an enum; ssid and password go through
        // Intrinsics.areEqual, and hidden is compared as a boolean.
        return Intrinsics.areEqual(this.ssid, wifiCredential.ssid) && this.security == wifiCredential.security && Intrinsics.areEqual(this.password, wifiCredential.password) && this.hidden == wifiCredential.hidden;
    }

    @Override
    public final int hashCode() {
        // security may be null, which the constructor allows, so a null security hashes as 0.
        int securityHash = ((this.security == null ? 0 : this.security.hashCode()) + (this.ssid.hashCode() * 31)) * 31;
        String password = this.password;
        // Fields fold in the order ssid, security, password, hidden. Boolean.hashCode gives 1231
        // for true and 1237 for false, and that value is added last without a multiplier.
        return Boolean.hashCode(this.hidden) + ((securityHash + (password == null ? 0 : password.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Prints all four fields in declaration order; the hidden flag and the closing parenthesis
        // go through ErrorLogger.finishWithBoolean.
        StringBuilder sb = new StringBuilder("WifiNetworkCredential(ssid=");
        sb.append(this.ssid);
        sb.append(", security=");
        sb.append(this.security);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", hidden=");
        return ErrorLogger.finishWithBoolean(sb, this.hidden, ")");
    }
}
