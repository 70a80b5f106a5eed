/*
 * Turns Android network callbacks into boolean values passed to the callback's k method.
 * Availability and unavailability ask the monitor's hasInternet, capability changes pass whether
 * capability 12 is present, and a loss passes false. The last network seen is kept so that losing
 * some other network is ignored.
 */
package app.liveness;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class BooleanNetworkCallback extends ConnectivityManager.NetworkCallback {
    public Network network;
    public final I5.v_2 callback;
    public final ConnectivityMonitor checker;

    public BooleanNetworkCallback(I5.v_2 callback, ConnectivityMonitor checker) {
        this.callback = callback;
        this.checker = checker;
    }

    @Override
    public void onAvailable(Network network) {
        this.network = network;
        ((I5.u) this.callback).k(this.checker.hasInternet());
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        this.network = network;
        ((I5.u) this.callback).k(Boolean.valueOf(capabilities.hasCapability(12)));
    }

    @Override
    public void onLost(Network network) {
        // A loss is acted on only when nothing is tracked or when the lost network is the tracked
        // one. A loss of any other network returns without passing a value.
        if (this.network != null && !network.equals(this.network)) {
            return;
        }
        this.network = null;
        ((I5.u) this.callback).k(Boolean.FALSE);
    }

    @Override
    public void onUnavailable() {
        ((I5.u) this.callback).k(this.checker.hasInternet());
    }
}
