/*
 * Resolves the status bar's sync and connection texts from string resources during composition.
 * Each method switches on the state to choose a resource and fills in the sync time or the network
 * name where that resource takes one.
 */
package app.operator2;

import app.liveness.SignalQuality;
import app.renmeza.SyncState;
import io.fenrotec.cab.R;

/**
 * The texts of the home status bar's sync and connection items (OperatorHomeScreen hands them to
 * the bar with the states themselves, which pick the colours): the sync state with the time of the
 * last sync, and the link quality with the Wi-Fi network's name when there is one.
 */
public final class HomeStatusLabels {
    private HomeStatusLabels() {
    }

    public static String syncLabel(SyncState state, String syncTime, M.p_2 composer) {
        switch (state) {
            case Synced:
                // Only Synced and Buffered take the time of the last sync as an argument.
                return p0.c_2.b0(R.string.operator_home_sync_synced, new Object[]{syncTime}, composer);
            case Syncing:
                return p0.c_2.a0(R.string.operator_home_sync_syncing, composer);
            case Buffered:
                return p0.c_2.b0(R.string.operator_home_sync_buffered, new Object[]{syncTime}, composer);
            case MineBlocked:
                return p0.c_2.a0(R.string.operator_home_sync_mine_blocked, composer);
            // Rejected, and any value not listed above, lands here.
            default:
                return p0.c_2.a0(R.string.operator_home_sync_rejected, composer);
        }
    }

    public static String connectionLabel(SignalQuality quality, String ssid, M.p_2 composer) {
        int qualityRes;
        switch (quality) {
            case Good:
                qualityRes = R.string.operator_home_connection_good;
                break;
            case Fair:
                qualityRes = R.string.operator_home_connection_fair;
                break;
            case Poor:
                qualityRes = R.string.operator_home_connection_poor;
                break;
            // Offline, and any other quality, returns at once without the network name.
            default:
                return p0.c_2.a0(R.string.operator_home_connection_offline, composer);
        }
        // For example, Good with network name X gives the network resource filled with X and the
        // good text; Good with an empty name gives the good text alone.
        String qualityText = p0.c_2.a0(qualityRes, composer);
        // A null or empty network name means no Wi-Fi network: the quality alone.
        return ssid == null || ssid.isEmpty() ? qualityText : p0.c_2.b0(R.string.operator_home_connection_network, new Object[]{ssid, qualityText}, composer);
    }
}
