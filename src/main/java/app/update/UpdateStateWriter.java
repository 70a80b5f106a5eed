/*
 * Edit step that writes one component's UpdateFailureSummary into preferences under the keeper or
 * cab key family. Failure fields are written only when a cause is present, decision fields
 * independently, and an applied-at and boot-epoch stamp is added whenever anything was stored. n
 * makes a fresh copy bound to the edit object and k runs that copy's q.
 */
package app.update;

import android.os.SystemClock;

import androidx.datastore.preferences.core.Preferences;

import h5.E_2;
import app.ui2.FleetUiSupport;

public final class UpdateStateWriter extends n5.i_2 implements u5.e_2 {
    public Object receiver;
    public final GateStateReader store;
    public final UpdateFailureSummary summary;
    /**
     * Anything other than 0 selects the cab keys, so out-of-range values quietly act as cab.
     */
    public final int mode;

    public UpdateStateWriter(int mode, GateStateReader updateGateStore, UpdateFailureSummary updateFailureSummary, l5.d_2 continuation) {
        super(2, continuation);
        this.mode = mode;
        this.summary = updateFailureSummary;
        this.store = updateGateStore;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((UpdateStateWriter) n((x1.b_2) obj, (l5.d_2) obj2)).q(E_2.a);
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        // The copy gets the same mode, store and summary, so writes from every copy go to the same
        // component.
        UpdateFailureSummary summary = this.summary;
        GateStateReader store = this.store;
        UpdateStateWriter writeVar = new UpdateStateWriter(mode, store, summary, continuation);
        writeVar.receiver = obj;
        return writeVar;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        x1.b_2 edit = (x1.b_2) receiver;
        // Mode 0 writes the keeper's keys, any other mode the cab's
        String component = mode == 0 ? "keeper" : "cab";
        UpdateFailureSummary summary = this.summary;
        Integer cause = summary.cause;
        // This is the same field as cause; the final all-null check reads this name.
        Integer storedCause = summary.cause;
        // Without a cause the four dependent fields are removed even if the summary carries them,
        // so a count never outlives its cause.
        if (cause == null) {
            edit.d(FleetUiSupport.causeKey(component));
            edit.d(FleetUiSupport.countKey(component));
            edit.d(FleetUiSupport.failureAtKey(component));
            edit.d(FleetUiSupport.cooldownUntilKey(component));
            edit.d(FleetUiSupport.stopReasonKey(component));
        } else {
            // Example: cause 2 with count 3 and no cooldown stores cause and count and removes the
            // cooldown key.
            edit.f(FleetUiSupport.causeKey(component), storedCause);
            Integer count = summary.count;
            if (count != null) {
                edit.f(FleetUiSupport.countKey(component), count);
            } else {
                edit.d(FleetUiSupport.countKey(component));
            }
            Long failureAtMs = summary.failureAtMs;
            if (failureAtMs != null) {
                edit.f(FleetUiSupport.failureAtKey(component), failureAtMs);
            } else {
                edit.d(FleetUiSupport.failureAtKey(component));
            }
            Long cooldownUntilMs = summary.cooldownUntilMs;
            if (cooldownUntilMs != null) {
                edit.f(FleetUiSupport.cooldownUntilKey(component), cooldownUntilMs);
            } else {
                edit.d(FleetUiSupport.cooldownUntilKey(component));
            }
            Integer stopReason = summary.stopReason;
            if (stopReason != null) {
                edit.f(FleetUiSupport.stopReasonKey(component), stopReason);
            } else {
                edit.d(FleetUiSupport.stopReasonKey(component));
            }
        }
        // Decision keys are handled regardless of cause, so a decision-only summary clears the
        // failure keys but keeps the decision.
        Integer decision = summary.decision;
        Preferences.Key bits = FleetUiSupport.decisionKey(component);
        if (decision != null) {
            edit.f(bits, decision);
        } else {
            edit.d(bits);
        }
        Long decidedAtMs = summary.decidedAtMs;
        Preferences.Key key = FleetUiSupport.decidedAtKey(component);
        if (decidedAtMs != null) {
            edit.f(key, decidedAtMs);
        } else {
            edit.d(key);
        }
        Integer silentInstallBits = summary.silentInstallBits;
        if (silentInstallBits != null) {
            edit.f(FleetUiSupport.silentInstallBitsKey(component), silentInstallBits);
        } else {
            edit.d(FleetUiSupport.silentInstallBitsKey(component));
        }
        // Count and the other dependent fields are stored only with a cause, so this test covers
        // every case where any key was stored; the stamp is removed only when the component's
        // entry is empty.
        if (storedCause == null && decision == null && decidedAtMs == null && silentInstallBits == null) {
            edit.d(FleetUiSupport.appliedAtElapsedKey(component));
            edit.d(FleetUiSupport.bootEpochKey(component));
        } else {
            GateStateReader store = this.store;
            store.monotonicTime.getClass();
            // The elapsed time comes from SystemClock.elapsedRealtime rather than through
            // monotonicTime.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            edit.f(FleetUiSupport.appliedAtElapsedKey(component), Long.valueOf(elapsedRealtime));
            // Boot epoch is wall time minus elapsed time: 1,000,000 minus 400,000 stores 600,000,
            // and adding the stored elapsed time recovers the write time.
            edit.f(FleetUiSupport.bootEpochKey(component), Long.valueOf(store.timeSource.currentTimeMillis() - elapsedRealtime));
        }
        return E_2.a;
    }
}
