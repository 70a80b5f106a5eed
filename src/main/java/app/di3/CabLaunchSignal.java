/*
 * Coroutine body that, for a MainActivity, sends an explicit broadcast to the keeper app's launch
 * receiver through the activity's injected CabLaunchSignalSender. A throw during the send ends in
 * a warning log. k() makes a fresh instance through n() and runs q() on it, so the instance
 * KeeperPinContent keeps only carries the activity.
 */
package app.di3;

import G5.w_2;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import h5.E_2;

import io.fenrotec.cab.MainActivity;
import io.fenrotec.cab.FenroTecApplication;

import app.launch.CabLaunchSignalSender;
import app.ui.UiHelpersKt;

import v5.p_2;

public final class CabLaunchSignal extends n5.i_2 implements u5.e_2 {
    public final MainActivity activity;

    public CabLaunchSignal(MainActivity mainActivity, l5.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object k(Object appScope, Object continuation) {
        // A new instance bound to the given continuation does the work, so the stored instance is
        // never run itself.
        CabLaunchSignal signal = (CabLaunchSignal) n((w_2) appScope, (l5.d_2) continuation);
        Object unit = E_2.a;
        signal.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object value, l5.d_2 completion) {
        return new CabLaunchSignal(this.activity, completion);
    }

    @Override
    public final Object q(Object result) {
        Object unit = E_2.a;
        h5.a_2.e(result);
        CabLaunchSignalSender cabLaunchSignalSender = this.activity.cabLaunchSignalSender;
        // MainActivityInitializer sets this field when the activity's context becomes available;
        // if it is still null here, this branch ends in a throw and no broadcast goes out.
        if (cabLaunchSignalSender == null) {
            p_2.j("cabLaunchSignalSender");
            throw null;
        }

        // Tell the keeper app that the cab was launched; a failure is only logged.
        Object outcome;
        try {
            FenroTecApplication application = cabLaunchSignalSender.application;
            // Naming the component makes the intent explicit, so only that receiver class in that
            // package can receive it.
            Intent intent = new Intent("io.fenrotec.tablet.cab.action.CAB_LAUNCHED").setComponent(new ComponentName("io.fenrotec.tablet", "io.fenrotec.tablet.cab.CabLaunchReceiver"));
            p_2.e("setComponent(...)", intent);
            UiHelpersKt.sendIdentifiedBroadcast(application, intent);
            outcome = unit;
        } catch (Throwable th) {
            outcome = h5.a_2.b(th);
        }
        Throwable exceptionOrNull = h5.n_2.a(outcome);
        if (exceptionOrNull != null) {
            Log.w("CabLaunchSignal", "could not report the cab launch to the keeper", exceptionOrNull);
        }
        return unit;
    }
}
