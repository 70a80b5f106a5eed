package app.liveness;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import io.fenrotec.cab.FenroTecApplication;
import io.fenrotec.cab.sync.SyncWorker;

import java.util.Collections;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Enqueues one-off SyncWorker runs under a shared unique work name.
 */
public final class SyncScheduler {
    public final FenroTecApplication app;

    public SyncScheduler(FenroTecApplication fenroTecApplication) {
        Intrinsics.checkNotNullParameter(fenroTecApplication, "context");
        this.app = fenroTecApplication;
    }

    /**
     * Requires any network (type 2) and no other constraint; the -1 values leave content-trigger
     * delays unset.
     */
    public static Constraints buildSyncPolicy() {
        return new Constraints(2, false, false, false, false, -1L, -1L, CollectionsKt.toSet(new LinkedHashSet()));
    }

    public final void enqueueSyncNow() {
        N1.z_2 requestBuilder = new Y1.u(SyncWorker.class, 0);
        Constraints buildSyncPolicy = buildSyncPolicy();
        ((WorkSpec) requestBuilder.b).constraints = buildSyncPolicy;
        Z1.p_2.y("policy", 1);
        WorkSpec workSpec = (WorkSpec) requestBuilder.b;
        // Expedited with out-of-quota policy 1, so when the expedited quota is used up the request
        // runs as ordinary work rather than being dropped.
        workSpec.expedited = true;
        workSpec.outOfQuotaPolicy = 1;
        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) requestBuilder.b();
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(this.app);
        // Unique name with policy 1 (KEEP): if a sync with this name is already pending or
        // running, this request is ignored.
        new WorkContinuationImpl(workManagerImpl, "fenrotec-sync-now", 1, Collections.singletonList(oneTimeWorkRequest)).enqueue();
    }

    /**
     * Same request as enqueueSyncNow, but policy 2 (APPEND) chains it after any existing sync
     * instead of being dropped.
     */
    public final void enqueueSyncNowExpedited() {
        N1.z_2 requestBuilder = new Y1.u(SyncWorker.class, 0);
        Constraints buildSyncPolicy = buildSyncPolicy();
        ((WorkSpec) requestBuilder.b).constraints = buildSyncPolicy;
        Z1.p_2.y("policy", 1);
        WorkSpec workSpec = (WorkSpec) requestBuilder.b;
        workSpec.expedited = true;
        workSpec.outOfQuotaPolicy = 1;
        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) requestBuilder.b();
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(this.app);
        new WorkContinuationImpl(workManagerImpl, "fenrotec-sync-now", 2, Collections.singletonList(oneTimeWorkRequest)).enqueue();
    }
}
