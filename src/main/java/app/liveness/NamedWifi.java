/*
 * Immutable value that pairs an Android Network with its Wi-Fi SSID and a MAC address derived from
 * the link. Two values are equal only when all three fields match.
 */
package app.liveness;

import android.net.Network;

public final class NamedWifi {
    public final Network network;
    public final String ssid;
    public final String linkMac;

    public NamedWifi(Network network, String ssid, String linkMac) {
        this.network = network;
        this.ssid = ssid;
        this.linkMac = linkMac;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedWifi)) {
            return false;
        }
        NamedWifi namedWifi = (NamedWifi) other;
        // All three fields are compared through v5.p_2.a, and ssid and linkMac may be null when it
        // is called.
        if (!v5.p_2.a(this.network, namedWifi.network) || !v5.p_2.a(this.ssid, namedWifi.ssid) || !v5.p_2.a(this.linkMac, namedWifi.linkMac)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences network, so network must not be null. A null ssid or linkMac adds 0.
        // The three hashes are combined with the usual multiplier of 31.
        return (((this.network.hashCode() * 31) + (this.ssid == null ? 0 : this.ssid.hashCode())) * 31) + (this.linkMac != null ? this.linkMac.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NamedWifi(network=" + this.network + ", ssid=" + this.ssid + ", linkMac=" + this.linkMac + ")";
    }
}
