/*
 * Binder proxy for the telemetry service interface, based on N2.a_2.
 */
package telemetry;

import android.os.IBinder;

public final class TelemetryServiceProxy extends N2.a_2 {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
