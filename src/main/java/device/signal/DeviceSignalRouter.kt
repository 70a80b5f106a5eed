/*
 * Collects the nudge flow and passes each connection-state signal to the static handleSignal,
 * which picks the collaborator to call. Unreadable nudges are only logged. Every signal except the
 * mine-cycle refresh is handled inline, so a slow sync holds back the next nudge, while that
 * refresh runs in a child coroutine. The pairing check ends the shift only on a definite answer
 * from the server.
 */
package device.signal

import L4.UpdateCheckNudgeSender
import android.util.Log
import app.analytics.DeviceHealthMonitor
import app.api.DevicePairingApi
import app.liveness.CatalogSync
import app.liveness.SyncScheduler
import app.network.AssignmentSync
import app.network.CycleRepository
import app.network.throttledRefresh
import app.operator.OperatorShiftSession
import app.pairing.PairingStore
import dto.SelfPairingResponseDto
import input.session.DiagnosticsGate
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Takes each signal of the device stream to its action: a (re)connection or a safety poll syncs
 * at once, `catalog.changed` runs the catalog sync past its spacing, `health.report_now` posts the
 * device health past its pacing, `update.available` asks the keeper for an update check, and
 * `device.unpaired` checks with the server whether this tablet's pairing still stands — when it
 * does not, the shift ends and the local pairing goes. `cycle.changed` fetches this machine's cycle
 * assignment again, `mine.cycles.changed` the mine's cycle catalog once the rest of its refresh interval has passed
 * ([throttledRefresh], waited out beside the stream, one wait at a time).
 */
class DeviceSignalRouter(
    private val pairingApi: DevicePairingApi,
    private val pairingStore: PairingStore,
    private val shiftSession: OperatorShiftSession,
    private val catalogSync: CatalogSync,
    private val deviceHealthMonitor: DeviceHealthMonitor,
    private val diagnosticsGate: DiagnosticsGate,
    private val syncScheduler: SyncScheduler,
    private val updateCheckNudgeSender: UpdateCheckNudgeSender,
    private val assignmentSync: AssignmentSync,
    private val cycleRepository: CycleRepository,
) {
    /** Follows the device stream ([DeviceStreamHost.nudges]) until it ends. */
    suspend fun follow(nudges: Flow<DeviceNudge>) = coroutineScope {
        nudges.collect { nudge ->
            when {
                // The cycle refresh may wait out its interval, so it runs in a child coroutine.
                // coroutineScope keeps follow from returning until such children finish.
                nudge is StateNudge && nudge.signal == DeviceConnectionState.MINE_CYCLES_CHANGED ->
                    launch { handleSignal(this@DeviceSignalRouter, nudge.signal) }
                // Other signals finish before the next nudge is collected, so they run one at a
                // time in arrival order.
                nudge is StateNudge -> handleSignal(this@DeviceSignalRouter, nudge.signal)
                else -> Log.i(TAG, "device nudge ignored: $nudge")
            }
        }
    }

    /**
     * Checks with the server that this tablet still holds the pairing it has stored; when the
     * server holds none, or one for other equipment, the binding is gone: the shift ends and the
     * stored pairing is removed. An unanswered check changes nothing.
     */
    suspend fun verifyBindingOrRestart() {
        // With no stored pairing there is nothing to verify, and nothing changes.
        val local = pairingStore.getLastBlob() ?: return
        val response = try {
            // Only an IOException counts as unanswered; any other exception from the call reaches
            // the caller.
            pairingApi.getSelfPairing() as Response<*>
        } catch (e: IOException) {
            Log.w(TAG, "binding check not answered: ${e.javaClass.simpleName}")
            return
        }
        // A refused check, such as a 401 or a 500, keeps the pairing. Only a successful answer can
        // end it.
        if (!response.isSuccessful) {
            Log.w(TAG, "binding check refused (status=${response.code()})")
            return
        }
        // A successful reply with no body, or with a body of another type, yields null and is
        // treated like no pairing.
        val held = (response.body() as? SelfPairingResponseDto)?.pairing
        // The pairing stands only when both the equipment and the mine match the stored ones. For
        // example, the same equipment under another mine still ends the shift and drops the
        // pairing.
        if (held != null && held.equipmentId == local.equipmentId && held.mineId == local.mineId) return
        Log.w(TAG, "device unpaired by the server: ending the shift and dropping the pairing of ${local.equipmentTag}")
        shiftSession.clearShift()
        pairingStore.deleteBlob()
    }

    companion object {
        private const val TAG = "DeviceSignal"

        @JvmStatic
        suspend fun handleSignal(router: DeviceSignalRouter, signal: DeviceConnectionState) {
            Log.i(TAG, "device signal: $signal")
            when (signal) {
                // A reconnect and a safety poll both just enqueue an immediate sync.
                DeviceConnectionState.CONNECTED, DeviceConnectionState.SAFETY_POLL -> router.syncScheduler.enqueueSyncNow()
                DeviceConnectionState.CATALOG_CHANGED -> router.catalogSync.runSyncPass(bypassGate = true, watchdog = false)
                DeviceConnectionState.HEALTH_REPORT_NOW -> {
                    router.diagnosticsGate.open()
                    router.deviceHealthMonitor.heartbeat()
                }
                DeviceConnectionState.UPDATE_AVAILABLE -> router.updateCheckNudgeSender.send(UpdateCheckNudgeSender.REASON_SERVER)
                DeviceConnectionState.DEVICE_UNPAIRED -> router.verifyBindingOrRestart()
                DeviceConnectionState.CYCLE_CHANGED -> router.assignmentSync.syncConfig()
                DeviceConnectionState.MINE_CYCLES_CHANGED ->
                    if (router.cycleRepository.refreshing.compareAndSet(false, true)) router.cycleRepository.throttledRefresh()
            }
        }
    }
}
