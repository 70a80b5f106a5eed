/*
 * Edit step that writes one CabUpdateGate into a preferences edit. n makes a fresh copy bound to
 * the edit object and k runs that copy's q, so each run has its own receiver. A blocked gate
 * stores the flag, version name, release notes, applied-at elapsed time, boot epoch and, if
 * positive, the target code; an unblocked gate removes all six keys.
 */
package app.update;

import android.os.SystemClock;

import h5.E_2;

public final class GateStateWriter extends n5.i_2 implements u5.e_2 {
    /**
     * Set only on the copy made by n; q reads it as the edit target, so q must not run on an
     * instance that n did not create.
     */
    public Object receiver;
    public final CabUpdateGate gate;
    public final UpdateGateStore store;

    public GateStateWriter(CabUpdateGate cabUpdateGate, UpdateGateStore updateGateStore, l5.d_2 continuation) {
        super(2, continuation);
        this.gate = cabUpdateGate;
        this.store = updateGateStore;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((GateStateWriter) n((x1.b_2) obj, (l5.d_2) obj2)).q(E_2.a);
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        GateStateWriter writeVar = new GateStateWriter(gate, store, continuation);
        writeVar.receiver = obj;
        return writeVar;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        x1.b_2 edit = (x1.b_2) receiver;
        CabUpdateGate cabUpdateGate = gate;
        if (cabUpdateGate.blocked) {
            UpdateGateStore updateGateStore = store;
            updateGateStore.monotonicTime.getClass();
            // The elapsed time comes straight from SystemClock.elapsedRealtime rather than through
            // monotonicTime.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            edit.e(UpdateGateStore.BLOCKED_KEY, Boolean.TRUE);
            edit.e(UpdateGateStore.VERSION_NAME_KEY, cabUpdateGate.versionName);
            edit.e(UpdateGateStore.RELEASE_NOTES_KEY, cabUpdateGate.releaseNotes);
            edit.e(UpdateGateStore.APPLIED_AT_KEY, Long.valueOf(elapsedRealtime));
            // Boot epoch is wall time minus elapsed time; with currentTimeMillis 1,000,000 and
            // elapsed 400,000 it stores 600,000.
            edit.e(UpdateGateStore.BOOT_EPOCH_KEY, Long.valueOf(updateGateStore.timeSource.currentTimeMillis() - elapsedRealtime));
            int targetVersionCode = cabUpdateGate.targetVersionCode;
            // A zero or negative target removes the key so no earlier target code survives this
            // write.
            if (targetVersionCode > 0) {
                edit.e(UpdateGateStore.TARGET_VERSION_CODE_KEY, Integer.valueOf(targetVersionCode));
            } else {
                edit.d(UpdateGateStore.TARGET_VERSION_CODE_KEY);
            }
        } else {
            // Unblocking removes every gate key, target code included, leaving no partial gate
            // behind.
            edit.d(UpdateGateStore.BLOCKED_KEY);
            edit.d(UpdateGateStore.VERSION_NAME_KEY);
            edit.d(UpdateGateStore.RELEASE_NOTES_KEY);
            edit.d(UpdateGateStore.APPLIED_AT_KEY);
            edit.d(UpdateGateStore.BOOT_EPOCH_KEY);
            edit.d(UpdateGateStore.TARGET_VERSION_CODE_KEY);
        }
        return E_2.a;
    }
}
