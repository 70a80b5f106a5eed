/*
 * Sends client telemetry data through the platform's API manager and returns a task for the
 * result. A static API descriptor named "ClientTelemetry.API" is built once from a client builder
 * and a client key. sendRequest wraps the data in a call that declares a required feature,
 * registers a completion source with the API manager, and posts the call to the manager's handler.
 */
package telemetry;

import D2.f;
import D2.g_2;

import E2.D_2;
import E2.F_2;
import E2.e_2;
import E2.z_2;

import F2.j_2;

import H2.b_2;

import U2.h_2;
import U2.o_2;

import android.content.Context;
import android.os.Handler;

import h2.l_2;

public final class ClientTelemetryClient extends g_2 {
    public static final l_2 API;

    static {
        L3.b_2 clientKey = new L3.b_2();
        b_2 clientBuilder = new b_2(0);

        l_2 api = new l_2("ClientTelemetry.API", clientBuilder, clientKey);
        API = api;
    }

    public final o_2 sendRequest(j_2 telemetryData) {
        U3.c_2 builder = new U3.c_2((char) 0, 5);
        // The telemetry data is placed inside a nested builder, and the outer builder becomes the
        // call's body.
        builder.h = new U3.c_2(11, telemetryData);
        D_2 apiCall = new D_2(builder, new C2.c_2[]{N2.d_2.a}, false);
        h_2 completionSource = new h_2();
        e_2 apiManager = this.h;
        apiManager.getClass();
        // Registers the completion source with the manager for this client before the call is
        // queued.
        apiManager.e(completionSource, 0, this);
        F_2 call = new F_2(apiCall, completionSource, g);
        z_2 message = new z_2(call, apiManager.i.get(), this);
        Handler handler = apiManager.m;
        // Message 4 hands the call over to the API manager's handler thread.
        handler.sendMessage(handler.obtainMessage(4, message));
        // The task is returned at once and completes only after the handler thread has run the
        // call.
        return completionSource.a;
    }

    public ClientTelemetryClient(Context context, l_2 api, D2.b_2 apiOptions, f settings) {
        super(context, api, apiOptions, settings);
    }
}
