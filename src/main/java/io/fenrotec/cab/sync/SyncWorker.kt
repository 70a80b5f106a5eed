package io.fenrotec.cab.sync

import A4.GpsDrainer
import A4.SessionState

import N4.DeviceHealthMonitor

import O4.ConnectivityMonitor
import O4.CatalogSync
import O4.SyncStateStore

import Z1.ErrorLogger

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import e5.TimeSource

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

import java.util.concurrent.CancellationException

class SyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val syncRepository: SessionState,
    private val gpsSyncRepository: GpsDrainer,
    private val connectivity: ConnectivityMonitor,
    private val syncStateStore: SyncStateStore,
    private val deviceHealthHeartbeat: DeviceHealthMonitor,
    private val catalogSyncCoordinator: CatalogSync,
    private val timeSource: TimeSource,
) : CoroutineWorker(appContext, params) {
    
    override suspend fun doWork(): Result {
        if (!connectivity.hasInternet()) {
            return Result.retry()
        }
        
        // Read before draining, so a retry-after stored during this drain counts as newer than the
        // start.
        val wallNow = timeSource.currentTimeMillis()
        // If drainOutbox throws, drainPass is skipped for this attempt.
        val attemptOutcome = runCatching {
            syncRepository.drainOutbox()
            gpsSyncRepository.drainPass()
        }

        // Runs whether or not the drain failed; its own failure never changes the result.
        runCatching { deviceHealthHeartbeat.heartbeat() }

        if (attemptOutcome.isFailure) {
            syncStateStore.incrementStoredCounter()
            return Result.retry()
        }

        val catalogPending = syncStateStore.catalogSyncFlow.first()
        if (catalogPending) {
            // The retry-after wait still runs before retrying.
            waitForRetryAfter(wallNow)
            return Result.retry()
        }

        syncStateStore.resetStoredCounter()
        catalogSyncCoordinator.runSyncPassOk(false)
        waitForRetryAfter(wallNow)
        return Result.success()
    }

    // Waits out a pending retry-after on the outbox and drains it again, within a bounded time budget.
    suspend fun waitForRetryAfter(sinceWallMs: Long) {
        var lastSynced = sinceWallMs
        var spent = 0L
        try {
            while (true) {
                val nowWall = timeSource.currentTimeMillis()
                val runAt = syncStateStore.readSyncRejectRun()
                // Stops only once the stored run time is both already drained in this loop and not
                // in the future; a newer time that is already past still gets one more drain, with
                // zero wait.
                if (runAt <= lastSynced && runAt <= nowWall) break
                val wait = (runAt - nowWall).coerceAtLeast(0L)
                if (wait > OUTBOX_RETRY_AFTER_MAX_WAIT_MS) break
                if (spent + wait > OUTBOX_RETRY_AFTER_TOTAL_BUDGET_MS) {
                    Log.i(TAG, "outbox retry-after budget spent: the rest waits for the next sync trigger")
                    break
                }
                delay(wait)
                spent += wait
                syncRepository.drainOutbox()
                lastSynced = runAt
            }
        } catch (e: CancellationException) {
            // Rethrown so a stopped worker is not logged as a failure by the generic catch below.
            throw e
        } catch (e: Exception) {
            ErrorLogger.logFailure(e, "outbox retry-after wait ended on a failure: ", TAG)
        }
    }

    companion object {
        private const val TAG = "SyncWorker"
        private const val OUTBOX_RETRY_AFTER_MAX_WAIT_MS = 120_000L
        /**
         * 120_000 * 3 / 2 = 180_000 ms, so at most one full-length wait fits, plus part of
         * another.
         */
        private const val OUTBOX_RETRY_AFTER_TOTAL_BUDGET_MS = OUTBOX_RETRY_AFTER_MAX_WAIT_MS * 3 / 2
    }
}
