package app.pairing

import android.util.Log
import app.analytics.AnalyticsLogger
import app.analytics.InstallIdStore
import app.data.dao.AssignmentCache
import app.equipment.DevicePairing
import app.kiosk.CodeAnnouncer
import app.liveness.EventRecorder
import app.liveness.OutboxRepository
import app.network.CurrentCodeRepository
import app.network.CycleRepository
import app.network.OperatorRosterRepository
import app.network.RegistryCache
import app.operator.OperatorShiftSession
import app.time.TimeSource
import app.wifi.WifiNetworkStore
import dto.DeviceUnpairedDto
import fueling.FuelTargetRepository
import fueling.FuelingRecorder
import fueling.fuelTruckCleanup
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json

/**
 * Tears down a device pairing — host for [teardownPairing], with its [enqueueUnpairAudit] helper and
 * [flushFuelingJournal].
 */
class PairingTeardown(
    private val pairingStore: PairingStore,
    private val wifiNetworkStore: WifiNetworkStore,
    private val operatorRosterRepository: OperatorRosterRepository,
    private val equipmentCurrentCodeRepository: CurrentCodeRepository,
    private val operatorShiftSession: OperatorShiftSession,
    private val assignmentCache: AssignmentCache,
    private val cycleCatalogRepository: CycleRepository,
    private val loaderProfileRepository: RegistryCache,
    private val operatorEventRecorder: EventRecorder,
    private val pairingTransitionLock: PairingTransitionLock,
    private val outboxRepository: OutboxRepository,
    private val kioskExitPinAnnouncer: CodeAnnouncer,
    private val deviceIdProvider: InstallIdStore,
    private val timeSource: TimeSource,
    private val json: Json,
    private val analytics: AnalyticsLogger,
    private val fuelingRecorder: FuelingRecorder,
    private val fuelTargetRepository: FuelTargetRepository,
) {


    /**
     * Enqueues a `device.unpaired` audit row into the outbox for the pairing being removed.
     * Best-effort: any failure to enqueue is logged and swallowed, so it cannot abort the
     * teardown itself.
     */
    suspend fun enqueueUnpairAudit(
        pairing: DevicePairing?,
        action: PairingAction,
        mismatch: PairingMismatch,
    ) {
        // A null pairing means there is nothing to audit, so no row is enqueued and no install id
        // or clock read happens.
        if (pairing == null) return
        try {
            // Catching Throwable here also swallows coroutine cancellation, unlike the cache
            // clears in teardownPairing, which rethrow it.
            val deviceId = deviceIdProvider.getInstallId()
            val now = java.time.Instant.ofEpochMilli(timeSource.currentTimeMillis()).toString()
            // A blank pairedAt is sent as null rather than as an empty string, so the field is
            // omitted or null on the wire.
            val body = json.encodeToString(
                DeviceUnpairedDto.Companion.serializer(),
                DeviceUnpairedDto(
                    deviceId,
                    pairing.mineId,
                    pairing.equipmentId,
                    pairing.equipmentTag,
                    now,
                    action.wireName,
                    mismatch.wireName,
                    pairing.pairedAt.takeUnless { it.isBlank() },
                ),
            )
            // The row is enqueued under the `device.unpaired` type with 0L as the last argument.
            outboxRepository.enqueue("device.unpaired", body, 0L)
        } catch (t: Throwable) {
            logging.ErrorLogger.logError(t, "device-unpair audit enqueue failed: ", TAG)
        }
    }

    /**
     * With reportAudit false, only local state is cleared: no fueling flush, no shift events and
     * no unpair audit row. The cache clears and the analytics event run either way.
     */
    suspend fun teardownPairing(
        action: PairingAction,
        mismatch: PairingMismatch,
        reportAudit: Boolean,
    ) {
        // Flush the fueling journal before any state mutates. Failures are swallowed
        // inside [flushFuelingJournal].
        if (reportAudit) flushFuelingJournal()

        // Record a shift event while the departing operator's shift is still live.
        if (reportAudit && operatorShiftSession.getCurrentShift() != null) {
            // This runs before clearShift() below, because the recorder still needs a live shift
            // at that point.
            operatorEventRecorder.enqueueEvent("logout")
        }

        // Drop the live shift before the pairing is torn down.
        operatorShiftSession.clearShift()
        // The returned blob is kept so the audit row and the later shift event can name the
        // equipment that was removed.
        val previous = pairingStore.deleteBlob()
        Log.i(TAG, "tearing the pairing down (cause=${action.wireName}, possession=${mismatch.wireName})")
        // The audit row is enqueued after the blob is deleted and before the caches are cleared.
        // If enqueueing fails, the teardown still goes on.
        if (reportAudit) enqueueUnpairAudit(previous, action, mismatch)
        // Runs under the pairing transition lock so it cannot interleave with another transition.
        pairingTransitionLock.withLock { wifiNetworkStore.onPairingChanged(null) }
        // A device with no pairing has no kiosk exit PIN to announce.
        kioskExitPinAnnouncer.announce(null)
        // Drop the cached operator roster.
        operatorRosterRepository.clearCache()
        // The remaining cache clears are best-effort: a failure is logged and the teardown goes on,
        // while cancellation still propagates.
        try {
            equipmentCurrentCodeRepository.clear()
        } catch (error: Throwable) {
            // On the JVM, kotlinx's CancellationException is this same class, so coroutine
            // cancellation is rethrown rather than being logged as a clear failure.
            if (error is CancellationException) throw error
            logging.ErrorLogger.logError(error, "current-code clear failed: ", TAG)
        }

        try {
            assignmentCache.deleteAllAssignments()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            logging.ErrorLogger.logError(error, "assignment cache clear failed: ", TAG)
        }

        try {
            cycleCatalogRepository.clearAssignments()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            logging.ErrorLogger.logError(error, "cycle catalog clear failed: ", TAG)
        }

        try {
            fuelTargetRepository.clear()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            logging.ErrorLogger.logError(error, "fuel target cache clear failed: ", TAG)
        }

        try {
            loaderProfileRepository.clearCache()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            logging.ErrorLogger.logError(error, "loader type-catalog invalidate failed: ", TAG)
        }

        // Record a shift event carrying the departing operator and the removed pairing's equipment.
        if (reportAudit && operatorShiftSession.getCurrentShift() != null) {
            operatorEventRecorder.enqueueEvent(
                "logout",
                operatorShiftSession.getCurrentShift()?.operatorId,
                previous?.equipmentId,
            )
        }

        // Clearing the shift again leaves no shift behind, even if one was set while this method
        // was suspended.
        operatorShiftSession.clearShift()

        // This event is tracked on every teardown, whether or not reportAudit is set.
        analytics.trackEvent(
            "device_unpaired",
        )
    }

    /**
     * Closes out the current pairing's fueling journal under the recorder's exclusive lock before
     * the pairing is removed. Best-effort: a failure here is logged so it cannot abort the rest of
     * the teardown; cancellation still propagates.
     */
    suspend fun flushFuelingJournal() {
        try {
            val pairing = pairingStore.getLastBlob()
            val operatorId = operatorShiftSession.getCurrentShift()?.operatorId
            // runExclusive keeps other recorder work from interleaving with the cleanup. The
            // pairing and the operator id are read before the lock is taken.
            fuelingRecorder.runExclusive {
                fuelTruckCleanup(pairing, fuelingRecorder, operatorId)
            }
        } catch (error: Throwable) {
            // Any other failure is logged and swallowed, so the caller's teardown keeps going.
            if (error is CancellationException) throw error
            logging.ErrorLogger.logError(error, "fueling journal flush at unpair failed: ", TAG)
        }
    }

    private companion object {
        /**
         * This tag is shared by the Log and pipeline-error calls, so all teardown messages can be
         * filtered together.
         */
        const val TAG = "PairingTeardown"
    }
}
