/*
 * Acts as a three-argument suspend transform: it takes the current pairing, the capture switch and
 * the resolved tenant id, and returns the capture key to use or null. It also keeps the session's
 * capturePaused flag in step, so the flag is true only while a pairing exists, capture is on and
 * the tenants disagree.
 */
package app.gps;

import android.util.Log;
import app.sync.CabPaths;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Yields the pairing's capture key only while capture is enabled and the pairing's
 * tenant agrees with the resolved tenant; otherwise capture is paused.
 */
public final class TenantGateFilter extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public PairingView pairing;
    public boolean enabled;
    public String tenantId;
    public final GpsCaptureViewModel session;

    public TenantGateFilter(GpsCaptureViewModel session, Continuation completion) {
        super(4, completion);
        this.session = session;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        PairingView pairingView = (PairingView) p0;
        boolean enabled = (Boolean) p1;
        String tenantId = (String) p2;
        Continuation continuation = (Continuation) p3;
        // A fresh instance holds each call's arguments, so no call reads another call's fields;
        // the body then runs at once.
        TenantGateFilter filter = new TenantGateFilter(session, continuation);
        filter.pairing = pairingView;
        filter.enabled = enabled;
        filter.tenantId = tenantId;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PairingView pairing = this.pairing;
        boolean enabled = this.enabled;
        String tenantId = this.tenantId;
        GpsCaptureViewModel session = this.session;
        CaptureKey key = null;
        if (pairing != null && enabled) {
            boolean tenantMatches = CabPaths.isPairingTenantMatch(pairing.tenantId, tenantId);
            // Log only on transitions between paused and running.
            if (!tenantMatches && !session.capturePaused) {
                Log.w("GpsCapture", "tenant mismatch, GPS paused");
            }
            if (tenantMatches && session.capturePaused) {
                Log.i("GpsCapture", "tenant agreement restored, GPS resumed");
            }
            // For example, a mismatch while running logs a warning, sets the flag and returns
            // null. A repeated mismatch logs nothing. A later match logs the resume, clears the
            // flag and yields pairing.key.
            session.capturePaused = !tenantMatches;
            if (tenantMatches) {
                key = pairing.key;
            }
        } else {
            // With no pairing, or with capture off, the flag is cleared without logging, so a
            // later mismatch warns again.
            session.capturePaused = false;
        }
        return key;
    }
}
