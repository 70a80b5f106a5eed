package app.liveness;

import android.net.Network;

import java.util.function.UnaryOperator;

/**
 * Replaces the tracked Wi-Fi entry for a network. Mode 0 stores the given text as the
 * link MAC, any other mode stores it as the SSID; the other value is kept only while the
 * tracked entry belongs to the same network.
 */
public final class NetworkLinkUpdater implements UnaryOperator {
    public final int mode;
    public final Network network;
    public final String ssid;

    public NetworkLinkUpdater(Network network, String ssid, int mode) {
        this.mode = mode;
        this.network = network;
        this.ssid = ssid;
    }

    @Override
    public Object apply(Object obj) {
        NamedWifi tracked = (NamedWifi) obj;

        if (mode == 0) {
            Network handle = tracked != null ? tracked.network : null;
            NamedWifi r;
            // Same network: keeps the tracked SSID and replaces only the link MAC.
            if (v5.p_2.a(handle, network)) {
                Network netKept = tracked.network;
                v5.p_2.f("network", netKept);
                r = new NamedWifi(netKept, tracked.ssid, ssid);
            } else {
                // Different network, or nothing tracked: starts a new entry with no SSID.
                r = new NamedWifi(network, null, ssid);
            }
            return r;
        } else {
            String linkMac = null;
            if (tracked != null) {
                // Keeps the old MAC only when the tracked entry belongs to the same network.
                // Otherwise the MAC becomes null.
                NamedWifi t = v5.p_2.a(tracked.network, network) ? tracked : null;
                if (t != null) linkMac = t.linkMac;
            }
            return new NamedWifi(network, ssid, linkMac);
        }
    }
}
