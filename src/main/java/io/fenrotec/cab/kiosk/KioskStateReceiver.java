/*
 * Turns a kiosk-state broadcast into an accepted or refused signal and hands accepted ones to a
 * coroutine that writes the state. onReceive first calls ensureInitialized, which fills store and
 * appScope from the app component; only then are the action, the sender uid and the cause extra
 * checked. A refused signal is only logged with its reason. An accepted KioskStateHolder is
 * passed, together with this receiver, to KioskStateWriterKt.writeKioskState, launched on
 * appScope.
 */
package io.fenrotec.cab.kiosk;

import errors.InternalError;

import coroutines.AppScope;
import coroutines.CoroutineDelays;

import app.state.AppHelpers;
import app.ui.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import entrypoints.EntryPointAccessor;

import app.di3.AppComponent;

import kiosk.KioskStateEntryPoint;
import kiosk.KioskStateHolder;
import kiosk.KioskStateSignal;
import kiosk.KioskStateStore;
import kiosk.KioskStateWriterKt;

import kotlin.coroutines.Continuation;
import kiosk.RefusedKioskSignal;

import checks.Checks;

/**
 * Receives the keeper's `io.fenrotec.cab.action.KIOSK_STATE` broadcast, checks the
 * sender and the `cause` extra, and hands an accepted signal to the kiosk-state store
 * on the app scope. A refused signal is only logged.
 */
public final class KioskStateReceiver extends BroadcastReceiver {

    /**
     * Set once by ensureInitialized and null until the first broadcast reaches onReceive.
     */
    public KioskStateStore store;

    public AppScope appScope;

    /**
     * Volatile, so a thread that reads true also sees the store and appScope writes made before it
     * inside the locked block.
     */
    public volatile boolean initialized = false;

    public final Object initLock = new Object();

    private static final String TAG = "KioskState";

    /** Resolves the dependencies once, on the first broadcast (double-checked). */
    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    // The entry-point object is cast straight to AppComponent, whose providers
                    // supply both dependencies.
                    AppComponent component = (AppComponent) (KioskStateEntryPoint) EntryPointAccessor.get(context);
                    store = (KioskStateStore) component.kioskStateStoreProvider.get();
                    appScope = (AppScope) component.scopeProvider.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before the action check, so even an intent with another action triggers the
        // one-time lookup.
        ensureInitialized(context, intent);
        Checks.checkNotNull("context", context);
        Checks.checkNotNull("intent", intent);
        if (!Checks.areEqual(intent.getAction(), "io.fenrotec.cab.action.KIOSK_STATE")) {
            return;
        }
        // The sender uid, the keeper uid and this process's uid are all handed to isMatchingId,
        // which alone decides whether the sender is accepted.
        int caller = AppHelpers.getSenderUid(this);
        int keeper = AppHelpers.getOwnUid(context);
        int own = Process.myUid();
        // -1 marks an absent cause; anything outside 0..4 is refused.
        int causeExtra = intent.getIntExtra("cause", -1);
        Integer cause = causeExtra;
        // Only the default -1 becomes null. Another negative value such as -2 stays non-null and
        // is refused by the range check below.
        if (causeExtra == -1) {
            cause = null;
        }
        KioskStateSignal signal;
        // The sender is checked first, so a bad sender gets reason "sender" even with a valid
        // cause. Example: cause 2 gives KioskStateHolder(2), while cause 7 or no cause gives
        // reason "cause".
        if (!AppUtils.isMatchingId(caller, keeper, own)) {
            signal = new RefusedKioskSignal("sender");
        } else if (cause != null && cause.intValue() >= 0 && cause.intValue() <= 4) {
            signal = new KioskStateHolder(cause);
        } else {
            signal = new RefusedKioskSignal("cause");
        }
        if (signal instanceof RefusedKioskSignal) {
            Log.w(TAG, "refusing a kiosk-state signal (reason=" + ((RefusedKioskSignal) signal).reason + ")");
        } else {
            // Guards the cast below; the branches above produce only these two types.
            if (!(signal instanceof KioskStateHolder)) {
                throw new InternalError(0);
            }
            Log.i(TAG, "kiosk state announced by the keeper: cause=" + ((KioskStateHolder) signal).cause);
            AppScope scope = this.appScope;
            // appScope is null only if ensureInitialized did not run, so this reports the field as
            // uninitialized instead of launching.
            if (scope == null) {
                Checks.throwUninitialized("appScope");
                throw null;
            }
            // The write runs on the app scope, not in onReceive; the lambda captures this receiver
            // and the accepted signal.
            CoroutineDelays.launch(scope, null, null, (s, c) -> KioskStateWriterKt.writeKioskState(this, signal, (Continuation) c), 3);
        }
    }

}
