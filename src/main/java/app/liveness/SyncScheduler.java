package app.liveness;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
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
     * Requires any connected network and no other constraint; the -1 values leave content-trigger
     * delays unset.
     */
    public static Constraints buildSyncPolicy() {
        return new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, CollectionsKt.toSet(new LinkedHashSet()));
    }

    public final void enqueueSyncNow() {
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SyncWorker.class);
        Constraints buildSyncPolicy = buildSyncPolicy();
        requestBuilder.setConstraints(buildSyncPolicy);
        // Expedited; when the expedited quota is used up the request runs as ordinary work rather
        // than being dropped.
        requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        OneTimeWorkRequest oneTimeWorkRequest = requestBuilder.build();
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(this.app);
        // Unique name with policy KEEP: if a sync with this name is already pending or
        // running, this request is ignored.
        new WorkContinuationImpl(workManagerImpl, "fenrotec-sync-now", ExistingWorkPolicy.KEEP, Collections.singletonList(oneTimeWorkRequest)).enqueue();
    }

    /**
     * Same request as enqueueSyncNow, but policy APPEND chains it after any existing sync
     * instead of being dropped.
     */
    public final void enqueueSyncNowExpedited() {
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SyncWorker.class);
        Constraints buildSyncPolicy = buildSyncPolicy();
        requestBuilder.setConstraints(buildSyncPolicy);
        requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        OneTimeWorkRequest oneTimeWorkRequest = requestBuilder.build();
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(this.app);
        new WorkContinuationImpl(workManagerImpl, "fenrotec-sync-now", ExistingWorkPolicy.APPEND, Collections.singletonList(oneTimeWorkRequest)).enqueue();
    }
}
