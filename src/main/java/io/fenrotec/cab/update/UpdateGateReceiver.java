/*
 * Handles an update-gate broadcast by building a CabUpdateGate and writing it on the app scope.
 * ensureInitialized fills gateStore and appScope on the first onReceive. After the action check, a
 * sender that isMatchingId rejects is logged and dropped. There is no further validation: missing
 * strings become empty and the version code is clamped. The gate is then passed with this receiver
 * to UpdateGateContinuation, launched on appScope.
 */
package io.fenrotec.cab.update;

import coroutines.AppScope;
import coroutines.CoroutineDelays;

import app.state.AppHelpers;
import app.ui.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import app.update.CabUpdateGate;
import app.update.UpdateFailureSummaryComponent;
import app.update.UpdateGateContinuation;
import app.update.UpdateGateStore;

import entrypoints.EntryPointAccessor;

import app.di3.AppComponent;

import checks.Checks;

import kotlin.coroutines.Continuation;

/**
 * Receives the keeper's `io.fenrotec.cab.action.UPDATE_GATE` broadcast. Signals from any
 * other sender are dropped; an accepted gate is written to the gate store on the app scope.
 */
public final class UpdateGateReceiver extends BroadcastReceiver {
    public UpdateGateStore gateStore;
    public AppScope appScope;
    /**
     * Volatile, so a thread that reads true also sees gateStore and appScope, which were written
     * before it under initLock.
     */
    public volatile boolean initialized = false;
    public final Object initLock = new Object();

    private static final String TAG = "CabUpdateGate";

    /** Resolves the dependencies once, on the first broadcast (double-checked). */
    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    AppComponent component =
                        (AppComponent) (UpdateFailureSummaryComponent) EntryPointAccessor.get(context);
                    gateStore = (UpdateGateStore) component.updateGateStoreProvider.get();
                    appScope = (AppScope) component.scopeProvider.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before the action check, so any delivered broadcast triggers the one-time lookup.
        ensureInitialized(context, intent);
        Checks.checkNotNull("context", context);
        Checks.checkNotNull("intent", intent);
        if (!Checks.areEqual(intent.getAction(), "io.fenrotec.cab.action.UPDATE_GATE")) {
            return;
        }
        int caller = AppHelpers.getSenderUid(this);
        int keeper = AppHelpers.getOwnUid(context);
        // Unlike the other receivers, a refusal here returns at once. Its log carries the sender
        // and keeper uids, not a reason code.
        if (!AppUtils.isMatchingId(caller, keeper, Process.myUid())) {
            Log.w(TAG, "refusing an update-gate signal from an unexpected sender (sender=" + caller + " keeper=" + keeper + ")");
            return;
        }
        boolean blocked = intent.getBooleanExtra("blocked", false);
        String versionNameExtra = intent.getStringExtra("versionName");
        // A missing versionName or releaseNotes becomes "", so the gate never holds null strings.
        String targetVersionName = versionNameExtra == null ? "" : versionNameExtra;
        String releaseNotesExtra = intent.getStringExtra("releaseNotes");
        String releaseNotes = releaseNotesExtra != null ? releaseNotesExtra : "";
        // A negative version code is clamped to 0.
        int versionCodeExtra = intent.getIntExtra("targetVersionCode", 0);
        // Example: -5 becomes 0, 42 stays 42, and a missing extra reads as the default 0. The gate
        // therefore cannot carry a negative code.
        int targetVersionCode = versionCodeExtra >= 0 ? versionCodeExtra : 0;
        CabUpdateGate gate = new CabUpdateGate(targetVersionCode, targetVersionName, releaseNotes, blocked);
        Log.i(TAG, "update gate announced by the keeper: blocked=" + blocked);
        AppScope scope = this.appScope;
        if (scope == null) {
            Checks.throwUninitialized("appScope");
            throw null;
        }
        // The gate write runs on the app scope; the continuation captures this receiver and the
        // gate built above.
        CoroutineDelays.launch(scope, null, null, (s, c) -> new UpdateGateContinuation(this, gate).invoke((Continuation) c), 3);
    }
}
