/*
 * Holds the Wi-Fi network API, the local network store, the provisioner, the pairing store, the
 * pairing transition lock and a scope. Its static helper turns a WifiNetworkDto into a
 * WifiNetworkCredential by converting the security string to a WifiSecurity constant, and returns
 * null when that conversion fails.
 */
package app.network;

import app.api.WifiNetworkApi;
import app.equipment.WifiNetworkCredential;
import app.equipment.WifiSecurity;
import app.pairing.PairingStore;
import app.pairing.PairingTransitionLock;
import app.provisioning.WifiProvisioner;
import app.wifi.WifiNetworkStore;
import dto.WifiNetworkDto;

public final class WifiNetworkRepository
{
    public final WifiNetworkApi wifiNetworksApi;
    public final WifiNetworkStore wifiNetworkStore;
    public final WifiProvisioner wifiProvisioner;
    public final PairingStore pairingStore;
    public final PairingTransitionLock pairingTransitionLock;
    public final G5.s_2 scope;
    
    public WifiNetworkRepository(final WifiNetworkApi wifiNetworksApi, final WifiNetworkStore wifiNetworkStore, final WifiProvisioner wifiProvisioner, final PairingStore pairingStore, final PairingTransitionLock pairingTransitionLock, final G5.s_2 scope) {
        v5.p_2.f("wifiNetworksApi", wifiNetworksApi);
        v5.p_2.f("wifiNetworkStore", wifiNetworkStore);
        v5.p_2.f("wifiProvisioner", wifiProvisioner);
        v5.p_2.f("pairingStore", pairingStore);
        v5.p_2.f("pairingTransitionLock", pairingTransitionLock);
        this.wifiNetworksApi = wifiNetworksApi;
        this.wifiNetworkStore = wifiNetworkStore;
        this.wifiProvisioner = wifiProvisioner;
        this.pairingStore = pairingStore;
        this.pairingTransitionLock = pairingTransitionLock;
        this.scope = scope;
    }
    
    public static final WifiNetworkCredential toWifiNetwork(final WifiNetworkRepository wifiNetworkRepository, final WifiNetworkDto network) {
        wifiNetworkRepository.getClass();
        Object parsed;
        try {
            // Enum.valueOf matches constant names exactly, case included, and throws for a null or
            // unmatched name; any throwable is caught and handed to h5.a_2.b.
            parsed = WifiSecurity.valueOf(network.security);
        }
        catch (Throwable e) {
            parsed = h5.a_2.b(e);
        }
        // An unknown security name yields no credential.
        final WifiSecurity security = (WifiSecurity)((parsed instanceof kotlin.Result.Failure) ? null : parsed);
        // ssid, password and hidden are passed through from the DTO unchanged; only security is
        // converted, and without a parsed security no credential is built.
        return security != null ? new WifiNetworkCredential(network.ssid, security, network.password, network.hidden) : null;
    }
}
