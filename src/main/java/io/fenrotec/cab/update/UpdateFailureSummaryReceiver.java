/*
 * Validates an update-failure-summary broadcast and hands an accepted per-target summary to a
 * coroutine. ensureInitialized fills summaryStore and appScope on the first onReceive. Every extra
 * is read first, with absent or negative numbers mapped to null. A chain of checks then picks one
 * result: a refused summary with the reason that failed, or an AcceptedUpdate for target 0 or 1.
 * Refusals are only logged. An accepted summary is passed with this receiver to
 * FailureSummaryContinuation, launched on appScope.
 */
package io.fenrotec.cab.update;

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

import app.update.AcceptedUpdate;
import app.update.FailureSummaryContinuation;
import app.update.RefusedUpdateFailureSummary;
import app.update.UpdateFailureSummary;
import app.update.UpdateFailureSummaryEntryPoint;
import app.update.GateStateReader;
import updates.UpdateSummaryDecision;

import entrypoints.EntryPointAccessor;

import app.di3.AppComponent;

import checks.Checks;

import kotlin.coroutines.Continuation;

/**
 * Receives the keeper's `io.fenrotec.cab.action.UPDATE_SUMMARY` broadcast, checks the
 * sender and the extras, and hands an accepted per-target failure summary to the
 * summary store on the app scope. A refused signal is only logged.
 */
public final class UpdateFailureSummaryReceiver extends BroadcastReceiver {

    /**
     * Filled by ensureInitialized from updateFailureSummaryStoreProvider and null until then.
     */
    public GateStateReader summaryStore;

    public AppScope appScope;

    /**
     * Volatile, so the double-checked read sees both dependency fields once it reads true.
     */
    public volatile boolean initialized = false;

    public final Object initLock = new Object();

    private static final String TAG = "AutoUpdate";

    /** Resolves the dependencies once, on the first broadcast (double-checked). */
    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    AppComponent component =
                        (AppComponent) (UpdateFailureSummaryEntryPoint) EntryPointAccessor.get(context);
                    summaryStore = (GateStateReader) component.updateFailureSummaryStoreProvider.get();
                    appScope = (AppScope) component.scopeProvider.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before the action check, so the one-time lookup happens on any broadcast this
        // receiver gets.
        ensureInitialized(context, intent);
        Checks.checkNotNull("context", context);
        Checks.checkNotNull("intent", intent);
        if (!Checks.areEqual(intent.getAction(), "io.fenrotec.cab.action.UPDATE_SUMMARY")) {
            return;
        }
        // An absent "present" extra reads as false, which selects the no-failure summary below.
        boolean present = intent.getBooleanExtra("present", false);
        int caller = AppHelpers.getSenderUid(this);
        int keeper = AppHelpers.getOwnUid(context);
        int own = Process.myUid();
        // A missing target reads as -1 and is later refused with reason "target".
        int target = intent.getIntExtra("target", -1);
        // Negative values mark absent extras and map to null.
        int causeExtra = intent.getIntExtra("cause", -1);
        Integer cause = causeExtra;
        // Any negative value maps to null, not just the default, so -3 is treated the same as an
        // absent extra.
        if (causeExtra < 0) {
            cause = null;
        }
        int countExtra = intent.getIntExtra("count", -1);
        Integer count = countExtra;
        if (countExtra < 0) {
            count = null;
        }
        long failureAtExtra = intent.getLongExtra("failureAt", -1L);
        // failureAt and cooldownUntil keep 0 as a real value; only negatives become null.
        Long failureAt = failureAtExtra >= 0L ? Long.valueOf(failureAtExtra) : null;
        long cooldownUntilExtra = intent.getLongExtra("cooldownUntil", -1L);
        Long cooldownUntil = cooldownUntilExtra >= 0L ? Long.valueOf(cooldownUntilExtra) : null;
        int decisionExtra = intent.getIntExtra("decision", -1);
        Integer decision = decisionExtra;
        if (decisionExtra < 0) {
            decision = null;
        }
        long decidedAtExtra = intent.getLongExtra("decidedAt", -1L);
        Long decidedAt = decidedAtExtra;
        if (decidedAtExtra < 0L) {
            decidedAt = null;
        }
        int silentBitsExtra = intent.getIntExtra("silentInstallBits", -1);
        Integer silentBits = silentBitsExtra;
        if (silentBitsExtra < 0) {
            silentBits = null;
        }
        // Negative stop reasons are meaningful, so Integer.MIN_VALUE marks an absent extra.
        int stopReasonExtra = intent.getIntExtra("stopReason", Integer.MIN_VALUE);
        Integer stopReason = stopReasonExtra != Integer.MIN_VALUE ? Integer.valueOf(stopReasonExtra) : null;
        UpdateSummaryDecision signal;
        // Checks run in order: sender, target, present, cause, count. The first failure names the
        // reason, so a wrong sender with a bad target is reported as "sender".
        if (!AppUtils.isMatchingId(caller, keeper, own)) {
            signal = new RefusedUpdateFailureSummary("sender");
        } else if (target != 0 && target != 1) {
            signal = new RefusedUpdateFailureSummary("target");
        } else if (!present) {
            // With no failure present, only decision, decidedAt and silentBits are carried. Cause,
            // count and the timing extras are ignored even if sent.
            signal = new AcceptedUpdate(target, new UpdateFailureSummary(decision, decidedAt, silentBits, 31));
        } else if (cause != null && cause.intValue() >= 0 && cause.intValue() <= 3) {
            // A present failure needs at least one occurrence. Example: cause 1 with count 0, or
            // with no count extra, is refused as "count".
            if (count != null && count.intValue() >= 1) {
                signal = new AcceptedUpdate(
                    target,
                    new UpdateFailureSummary(cause, count, failureAt, cooldownUntil, stopReason, decision, decidedAt, silentBits));
            } else {
                signal = new RefusedUpdateFailureSummary("count");
            }
        } else {
            signal = new RefusedUpdateFailureSummary("cause");
        }
        if (signal instanceof RefusedUpdateFailureSummary) {
            Log.w(TAG, "refusing an update-summary signal (reason=" + ((RefusedUpdateFailureSummary) signal).reason + ")");
        } else {
            // Guards the cast below; the branches above produce only these two types.
            if (!(signal instanceof AcceptedUpdate)) {
                throw new InternalError(0);
            }
            Log.i(TAG,
                "update-failure summary announced by the keeper: target=" + ((AcceptedUpdate) signal).target + " present=" + present);
            AppScope scope = appScope;
            // appScope is null only if ensureInitialized did not run; the field is then reported
            // as uninitialized instead of launching.
            if (scope == null) {
                Checks.throwUninitialized("appScope");
                throw null;
            }
            // The store write runs on the app scope, outside onReceive; the continuation receives
            // this receiver and the accepted signal.
            CoroutineDelays.launch(scope, null, null, (s, c) -> new FailureSummaryContinuation(this, signal).invoke((Continuation) c), 3);
        }
    }
}
