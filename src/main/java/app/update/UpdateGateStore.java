/*
 * Persists the update gate in a preferences DataStore under fixed key names and exposes it through
 * gateFlow. GateStateWriter writes these keys using this store's clocks, and gateFlow combines a
 * read step, a periodic step and a gate read into one stream.
 */
package app.update;

import app.network.CombinedFlow;
import app.time.TimeSource;
import input.session.MonotonicSource;
import kotlinx.coroutines.flow.FlowKt;

public final class UpdateGateStore {
    /**
     * Key names are stored identifiers; renaming one leaves existing values under the old name
     * unread.
     */
    public static final x1.e_2 BLOCKED_KEY = new x1.e_2("update_gate_blocked");
    public static final x1.e_2 RELEASE_NOTES_KEY = new x1.e_2("update_gate_release_notes");
    public static final x1.e_2 VERSION_NAME_KEY = new x1.e_2("update_gate_version_name");

    /**
     * Preferences store that holds every key declared above.
     */
    public final androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore;
    /**
     * Supplies, together with timeSource, the clocks GateStateWriter reads to compute the boot
     * epoch.
     */
    public final MonotonicSource monotonicTime;
    public final TimeSource timeSource;

    public final CombinedFlow gateFlow;

    /**
     * GateStateWriter stores Long values under APPLIED_AT_KEY and BOOT_EPOCH_KEY and an Integer
     * under TARGET_VERSION_CODE_KEY; these keys come from m1.j_2 factories rather than the x1.e_2
     * constructor used above.
     */
    public static final x1.e_2 APPLIED_AT_KEY = m1.j_2.h("update_gate_applied_at_elapsed");

    public static final x1.e_2 BOOT_EPOCH_KEY = m1.j_2.h("update_gate_boot_epoch");

    public static final x1.e_2 TARGET_VERSION_CODE_KEY = m1.j_2.f("update_gate_target_version_code");

    public UpdateGateStore(androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore, TimeSource timeSource, MonotonicSource monotonicTime) {
        v5.p_2.f("dataStore", dataStore);
        v5.p_2.f("timeSource", timeSource);
        v5.p_2.f("monotonicTime", monotonicTime);
        this.dataStore = dataStore;
        this.timeSource = timeSource;
        this.monotonicTime = monotonicTime;

        // The flow is built once per store instance from a read step, a periodic step and the
        // gate read.
        final CombinedFlow persisted = new CombinedFlow(FlowKt.flow(new ReadRetryContinuation(this)), FlowKt.flow(new PeriodicCheckContinuation()), new UpdateGateRead(this), 1);
        this.gateFlow = persisted;
    }
}
