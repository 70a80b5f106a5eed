/*
 * Reads a battery broadcast Intent into a PowerState. A null intent gives UNKNOWN. Otherwise the
 * plugged and status extras are passed to PowerStates.powerStateFrom.
 */
package app.liveness;

import android.content.Context;
import android.content.Intent;
import app.analytics.PowerState;
import app.analytics.PowerStates;

/**
 * Reads the device's power state from a battery broadcast intent.
 */

public final class PowerStateMonitor {
    public final Context context;

    public PowerStateMonitor(Context context) {
        this.context = context;
    }

    public static final PowerState readPowerState(PowerStateMonitor monitor, Intent intent) {
        PowerState state;
        if (intent == null) {
            state = PowerState.UNKNOWN;
        } else {
            // A missing plugged extra reads as 0.
            int plugged = intent.getIntExtra("plugged", 0);
            int status = intent.getIntExtra("status", -1);
            // Boxed ahead of time so the choice below produces an Integer in both branches.
            Integer boxedStatus = status;
            // -1 means the intent carried no status
            state = PowerStates.powerStateFrom(plugged, status == -1 ? null : boxedStatus);
        }
        return state;
    }
}
