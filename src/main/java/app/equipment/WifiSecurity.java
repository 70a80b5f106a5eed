/*
 * Security modes a WifiNetworkCredential can carry: open, WPA2, WPA3.
 */
package app.equipment;

public enum WifiSecurity {
    OPEN,
    WPA2_PSK,
    WPA3_SAE
}
