/*
 * Stops network monitoring when a is called. It passes null to a on both held G5.C_2 objects, then
 * unregisters the Wi-Fi callback from the ConnectivityManager.
 */
package app.liveness;

import android.net.ConnectivityManager;

public final class StopMonitoring implements u5.a_2 {
    public final G5.C_2 stopFirst;
    public final G5.C_2 stopSecond;
    public final ConnectivityManager connectivityManager;
    public final WifiNetworkCallback callback;

    public StopMonitoring(G5.C_2 stopFirst, G5.C_2 stopSecond, ConnectivityManager connectivityManager, WifiNetworkCallback callback) {
        this.stopFirst = stopFirst;
        this.stopSecond = stopSecond;
        this.connectivityManager = connectivityManager;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        this.stopFirst.a(null);
        this.stopSecond.a(null);
        // ConnectivityManager throws IllegalArgumentException for a callback that is not
        // registered, so calling a a second time fails at this line.
        this.connectivityManager.unregisterNetworkCallback(this.callback);
        return h5.E_2.a;
    }
}
