/*
 * Tracks the current Wi-Fi network in a shared AtomicReference of NamedWifi and calls onChange
 * after every callback event. On API 31 and later, capability changes read and clean the SSID.
 * Link property changes derive a MAC from an IPv6 link-local address in EUI-64 form. Both hand the
 * network and value to NetworkLinkUpdater inside updateAndGet, with mode 1 for the SSID and 0 for
 * the MAC. A loss of the stored network resets the reference to null.
 */
package app.liveness;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;

import app.network.ByteFormatter;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final int DEFAULT_FLAGS = 0;
    public final ConnectivityManager connectivityManager;
    /**
     * Shared with the code that built this callback. It is changed only through atomic
     * updateAndGet or set, so concurrent callbacks do not interleave half-written values.
     */
    public final AtomicReference<NamedWifi> state;
    public final u5.a_2 onChange;

    public WifiNetworkCallback(ConnectivityManager connectivityManager, AtomicReference<NamedWifi> state, u5.a_2 onChange) {
        this.connectivityManager = connectivityManager;
        this.state = state;
        this.onChange = onChange;
    }

    // Flag 1 asks the system to include location info, which the SSID needs
    public WifiNetworkCallback(ConnectivityManager connectivityManager, AtomicReference<NamedWifi> state, u5.a_2 onChange, int variant) {
        super(1);
        this.connectivityManager = connectivityManager;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public void onAvailable(Network network) {
        this.onChange.a();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        String rawName;
        // Below API 31 no SSID is read. On later versions, any throwable from the lookup also
        // leaves rawName null.
        if (Build.VERSION.SDK_INT < 31) {
            rawName = null;
        } else {
            try {
                TransportInfo transportInfo = capabilities.getTransportInfo();
                WifiInfo wifiInfo = transportInfo instanceof WifiInfo ? (WifiInfo) transportInfo : null;
                rawName = wifiInfo != null ? wifiInfo.getSSID() : null;
            } catch (Throwable e) {
                rawName = null;
            }
        }
        String wifiSsid = null;
        if (rawName != null) {
            // The SSID is reported wrapped in double quotes
            if (rawName.length() >= 2 && rawName.startsWith("\"") && rawName.endsWith("\"")) {
                rawName = rawName.substring(1, rawName.length() - 1);
            }
            // Characters are walked by code point, so surrogate pairs stay whole. ISO control and
            // format characters are dropped, for example a zero-width joiner or an embedded
            // newline.
            StringBuilder sanitized = new StringBuilder(rawName.length());
            int index = 0;
            while (index < rawName.length()) {
                int codePoint = Character.codePointAt(rawName, index);
                index += Character.charCount(codePoint);
                if (!Character.isISOControl(codePoint) && Character.getType(codePoint) != Character.FORMAT) {
                    sanitized.appendCodePoint(codePoint);
                }
            }
            // A result that is empty after D5.j_2.S0, or that equals "<unknown ssid>" in any
            // letter case, counts as no SSID.
            String trimmed = D5.j_2.S0(sanitized.toString()).toString();
            wifiSsid = trimmed.length() == 0 || trimmed.equalsIgnoreCase("<unknown ssid>") ? null : trimmed;
        }
        // Names longer than 32 characters are discarded. A 33-character result leaves the state
        // untouched, although onChange still fires.
        String ssidValue = (wifiSsid == null || wifiSsid.length() > 32) ? null : wifiSsid;
        if (ssidValue != null) {
            // Only a usable SSID updates the state. Otherwise the previous entry, including any
            // older SSID, stays as it is.
            this.state.updateAndGet(new NetworkLinkUpdater(network, ssidValue, 1));
        }
        this.onChange.a();
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // The capabilities lookup can return null, and then linkMac stays null just as it does for
        // non-Wi-Fi transports.
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
        String linkMac = null;
        // On any network other than Wi-Fi linkMac stays null, and the null is still written below.
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            Iterable<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
            // The value from i5.n_2.e0 is used only as the list's initial capacity.
            List<InetAddress> addresses = new ArrayList<>(i5.n_2.e0(linkAddresses, 10));
            for (LinkAddress linkAddress : linkAddresses) {
                addresses.add(linkAddress.getAddress());
            }
            Iterator<InetAddress> it = addresses.iterator();
            byte[] eui64Address = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                InetAddress element = it.next();
                Inet6Address candidateAddress = element instanceof Inet6Address ? (Inet6Address) element : null;
                // Only IPv6 link-local addresses are candidates, and the loop stops at the first
                // one that matches.
                if (candidateAddress == null || !candidateAddress.isLinkLocalAddress()) {
                    continue;
                }
                byte[] candidate = candidateAddress.getAddress();
                // An EUI-64 interface identifier (ff:fe in the middle) carries the link's MAC address
                if (candidate != null && candidate.length == 16 && (candidate[11] & 0xff) == 255 && (candidate[12] & 0xff) == 254 && (candidate[8] & 1) == 0) {
                    eui64Address = candidate;
                    break;
                }
            }
            if (eui64Address != null) {
                // Byte 8 is XORed with 2 to flip the universal/local bit back, and the ff:fe bytes
                // 11 and 12 are skipped. For example, the interface part 0211:22ff:fe33:4455
                // yields bytes 00 11 22 33 44 55. These are joined with ":" and each byte is
                // rendered by ByteFormatter(7).
                linkMac = i5.k_2.U0(new byte[]{(byte) (eui64Address[8] ^ 2), eui64Address[9], eui64Address[10], eui64Address[13], eui64Address[14], eui64Address[15]}, ":", null, null, new ByteFormatter(7), 30);
            }
        }
        // The update runs even when linkMac is null, so a link without a matching address passes
        // null for the MAC.
        this.state.updateAndGet(new NetworkLinkUpdater(network, linkMac, 0));
        this.onChange.a();
    }

    @Override
    public void onLost(Network network) {
        NamedWifi current = this.state.get();
        // The state is cleared only when the lost network is the stored one. A loss of any other
        // network leaves it alone but still fires onChange.
        if (v5.p_2.a(current != null ? current.network : null, network)) {
            this.state.set(null);
        }
        this.onChange.a();
    }

    @Override
    public void onUnavailable() {
        this.onChange.a();
    }
}
