/*
 * Runs as a WorkManager coroutine job that, when online, drains the outbox and then the GPS queue,
 * sends a best-effort health heartbeat and records in the sync state store whether the attempt
 * failed. After a successful drain, waitForRetryAfter sleeps until any stored retry-after time and
 * drains the outbox again, bounded per wait and in total. The result is retry when offline, on a
 * drain failure or while syncBlockedByMineFlow is true, and success otherwise.
 */
package io.fenrotec.cab.sync

import app.network.GpsDrainer
import app.network.OutboxDrainer

import app.analytics.DeviceHealthMonitor

import app.liveness.ConnectivityMonitor
import app.liveness.CatalogSync
import app.liveness.SyncStateStore

import logging.ErrorLogger

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.time.TimeSource

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

import java.util.concurrent.CancellationException

class SyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val syncRepository: OutboxDrainer,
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
        
        // Taken before draining, so a retry-after time stored during this attempt is later than it
        // and gets waited out.
        val wallNow = timeSource.currentTimeMillis()
        val attemptOutcome = runCatching {
            // If drainOutbox throws, the GPS drain is skipped.
            syncRepository.drainOutbox()
            gpsSyncRepository.drain()
        }

        // A heartbeat failure never changes the result.
        runCatching { deviceHealthHeartbeat.heartbeat() }

        if (attemptOutcome.isFailure) {
            syncStateStore.runSyncAttempt(true)
            return Result.retry()
        }

        val catalogPending = syncStateStore.syncBlockedByMineFlow.first()
        if (catalogPending) {
            waitForRetryAfter(wallNow)
            return Result.retry()
        }

        syncStateStore.runSyncAttempt(false)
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
                // Stops once the stored time is no later than the last drain and already due; e.g.
                // runAt 5,000 with lastSynced 5,000 and now 6,000 breaks.
                if (runAt <= lastSynced && runAt <= nowWall) break
                val wait = (runAt - nowWall).coerceAtLeast(0L)
                if (wait > OUTBOX_RETRY_AFTER_MAX_WAIT_MS) break
                // Two waits of 100 s would total 200 s, over the 180 s budget, so the second is
                // skipped.
                if (spent + wait > OUTBOX_RETRY_AFTER_TOTAL_BUDGET_MS) {
                    Log.i(TAG, "outbox retry-after budget spent: the rest waits for the next sync trigger")
                    break
                }
                delay(wait)
                spent += wait
                syncRepository.drainOutbox()
                // Marks this runAt as handled, so an unchanged stored time ends the loop on the
                // next pass.
                lastSynced = runAt
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.logError(e, "outbox retry-after wait ended on a failure: ", TAG)
        }
    }

    companion object {
        private const val TAG = "SyncWorker"
        private const val OUTBOX_RETRY_AFTER_MAX_WAIT_MS = 120_000L
        private const val OUTBOX_RETRY_AFTER_TOTAL_BUDGET_MS = OUTBOX_RETRY_AFTER_MAX_WAIT_MS * 3 / 2
    }
}
