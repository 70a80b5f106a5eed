/*
 * Connects to the platform's client telemetry service over a bound service. The service is named
 * by its interface descriptor and start action and identified to the superclass by the fixed id
 * 270. n turns the connected binder into a usable interface. A local in-process implementation is
 * used directly; otherwise a TelemetryServiceProxy wraps the remote binder. Required features come
 * from N2.d_2.b, and the service request carries an empty Bundle.
 */
package telemetry;

import E2.q_2;

import F2.k_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryGmsClient extends com.google.android.gms.common.internal.a_2 {
    public final k_2 options;

    public ClientTelemetryGmsClient(Context context, Looper looper, A0.b_2 manager, k_2 clientSettings, q_2 connectedListener, q_2 failedListener) {
        super(context, looper, 270, manager, connectedListener, failedListener);
        this.options = clientSettings;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final int m() {
        return 203400000;
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface n(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        // With no binder there is no service interface, so null is returned.
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // A binder in the same process already provides the interface, so it is reused without
            // a proxy.
            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                proxy = (TelemetryServiceProxy) queryLocalInterface;
            } else {
                proxy = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
            }
        }
        return proxy;
    }

    @Override
    public final C2.c_2[] o() {
        return N2.d_2.b;
    }

    @Override
    public final Bundle p() {
        // Dereferencing options makes a null options value throw here; otherwise a new empty
        // Bundle is sent on every call.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final boolean t() {
        return true;
    }
}
