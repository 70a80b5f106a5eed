/*
 * Validates update-progress broadcasts and records each accepted sample, stamped with elapsed
 * realtime, in the progress holder. ensureInitialized fills progressStore on the first onReceive.
 * The sender, target, phase code and byte counts are checked in a fixed order, and the first
 * failure names the reason for a RefusedUpdate, which is only logged. Unlike the other update
 * receivers, an accepted sample is stored directly in onReceive through the holder's state cell,
 * with no coroutine launch.
 */
package io.fenrotec.cab.update;

import flows.StateCell;

import app.state.AppHelpers;
import app.ui.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import errors.InternalError;

import app.update.AcceptedProgress;
import app.update.CabUpdateProgress;
import app.update.RefusedUpdate;
import app.update.StampedCabUpdateProgress;
import app.update.UpdatePhase;
import updates.UpdateProgressEntryPoint;
import app.update.UpdateProgressHolder;

import java.util.Iterator;

import entrypoints.EntryPointAccessor;

import app.di3.AppComponent;

import checks.Checks;

/**
 * Receives the keeper's `io.fenrotec.cab.action.UPDATE_PROGRESS` broadcast, checks the
 * sender and the sample (target, phase code, byte counts), and stamps an accepted sample
 * into the progress holder. A refused signal is only logged.
 */
public final class UpdateProgressReceiver extends BroadcastReceiver {

    /**
     * Filled from updateProgressHolderProvider by ensureInitialized and null until the first
     * broadcast.
     */
    public UpdateProgressHolder progressStore;

    /**
     * Volatile, so the unlocked read in ensureInitialized sees progressStore once it reads true.
     */
    public volatile boolean initialized = false;

    public final Object initLock = new Object();

    private static final String TAG = "AutoUpdate";

    /** Resolves the progress holder once, on the first broadcast (double-checked). */
    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    progressStore = (UpdateProgressHolder)
                        ((AppComponent) (UpdateProgressEntryPoint) EntryPointAccessor.get(context)).updateProgressHolderProvider.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before the action check, so the holder is resolved even for intents this receiver
        // then ignores.
        ensureInitialized(context, intent);
        Checks.checkNotNull("context", context);
        Checks.checkNotNull("intent", intent);
        if (!Checks.areEqual(intent.getAction(), "io.fenrotec.cab.action.UPDATE_PROGRESS")) {
            return;
        }
        int caller = AppHelpers.getSenderUid(this);
        int keeper = AppHelpers.getOwnUid(context);
        int own = Process.myUid();
        // Each missing extra reads as -1, which fails its own check below: target as "target",
        // byte counts as "bytesDone" or "bytesTotal".
        int target = intent.getIntExtra("target", -1);
        int phaseCode = intent.getIntExtra("phase", -1);
        long bytesDone = intent.getLongExtra("bytesDone", -1L);
        long bytesTotal = intent.getLongExtra("bytesTotal", -1L);
        Object signal;
        // Order: sender, then target, phase, bytesDone, bytesTotal, overshoot. For example, target
        // 2 is refused as "target" before the phase is looked up.
        if (!AppUtils.isMatchingId(caller, keeper, own)) {
            signal = new RefusedUpdate("sender");
        } else if (target == 0 || target == 1) {
            UpdatePhase.Companion.getClass();
            // Look the phase up by its wire code.
            Iterator iterator = UpdatePhase.entries.iterator();
            Object candidate;
            // A linear scan keeps the first entry whose code equals phaseCode and ends with null
            // when none matches, which is refused as "phase".
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((UpdatePhase) candidate).code != phaseCode);
            UpdatePhase phase = (UpdatePhase) candidate;
            if (phase == null) {
                signal = new RefusedUpdate("phase");
            } else if (bytesDone < 0L) {
                signal = new RefusedUpdate("bytesDone");
            } else if (bytesTotal < 0L) {
                signal = new RefusedUpdate("bytesTotal");
            } else if (bytesTotal > 0L && bytesDone > bytesTotal) {
                // A total of 0 means unknown, so only a known total can be overshot.
                signal = new RefusedUpdate("overshoot");
            } else {
                CabUpdateProgress progress = new CabUpdateProgress(target, phase, bytesDone, bytesTotal);
                signal = new AcceptedProgress(progress);
            }
        } else {
            signal = new RefusedUpdate("target");
        }
        if (signal instanceof RefusedUpdate) {
            Log.w(TAG, "refusing an update-progress signal (reason=" + ((RefusedUpdate) signal).reason + ")");
        } else {
            if (!(signal instanceof AcceptedProgress)) {
                throw new InternalError(0);
            }
            // The accepted sample is unwrapped again here so the stamping below works on the
            // validated CabUpdateProgress.
            CabUpdateProgress progress = ((AcceptedProgress) signal).progress;
            UpdatePhase phase = progress.phase;
            Log.i(TAG, "update progress announced by the keeper: target=" + progress.target + " phase=" + phase);
            UpdateProgressHolder store = progressStore;
            // progressStore is null only if ensureInitialized did not run; the field is then
            // reported as uninitialized instead of stored.
            if (store == null) {
                Checks.throwUninitialized("store");
                throw null;
            }
            store.monotonicTime.getClass();
            // elapsedRealtime counts from boot, including deep sleep, and is unaffected by
            // wall-clock changes, so stamps from different samples can be compared.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            StampedCabUpdateProgress stamped = new StampedCabUpdateProgress(progress, elapsedRealtime);
            StateCell state = store.mutableState;
            state.getClass();
            // The state cell is updated directly on the thread running onReceive, not through an
            // app-scope launch as the other receivers do.
            state.updateState(null, stamped);
        }
    }

}
