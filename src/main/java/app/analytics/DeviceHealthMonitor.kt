package app.analytics

import android.util.Log
import app.operator.OperatorShiftSession
import app.operator.SessionEndCause
import app.operator.SessionStore
import app.ui.util.parseErrorResponse
import app.update.GateStateReader
import app.update.UpdateFailureSummary
import app.ui2.deviceAgreement
import dto.DeviceHealthDto
import input.session.DiagnosticsGate
import identity.DeviceIdentityStore
import kiosk.LockTaskStateReader
import app.liveness.SyncStateStore
import app.liveness.WifiLinkTracker
import kotlinx.serialization.json.Json
import app.time.TimeSource
import kotlinx.coroutines.flow.first
import app.pairing.PairingStore
import app.api.DeviceApi
import state.toCauseCode

/**
 * Posts the periodic device-health heartbeat and routes the classified error response:
 * sync-state flags on success and pause, the device-claim-malformed alarm, and the
 * device-binding handling that may end the operator session.
 */
class DeviceHealthMonitor(
    private val healthMonitor: SyncStatusCollector,
    private val api: DeviceApi,
    private val pairingStore: PairingStore,
    private val diagnosticsGate: DiagnosticsGate,
    private val timeSource: TimeSource,
    private val syncStateStore: SyncStateStore,
    private val sessionStore: SessionStore,
    private val shiftSession: OperatorShiftSession,
    private val analytics: AnalyticsLogger,
    private val json: Json,
    private val updateFailureSummaryStore: GateStateReader,
    private val kioskStateSampler: LockTaskStateReader,
    private val wifiLinkTracker: WifiLinkTracker,
    private val deviceIdentityStore: DeviceIdentityStore,
) {
    /**
     * Runs one heartbeat. Each auxiliary read may fail and is then sent as null or an empty
     * summary; only a missing pairing, a closed gate or a failed post skips the route handling.
     */
    suspend fun heartbeat() {
        // When the diagnostics gate is closed, no snapshot is collected and nothing is posted.
        if (!diagnosticsGate.check()) {
            return
        }
        // A device without a pairing has no equipment id to report, so nothing is sent.
        val pairing = pairingStore.getLastBlob() ?: return
        val snapshot = healthMonitor.collectSnapshot()
        // Update-failure summaries: scope 0 is the keeper app, scope 1 the cabinet software.
        // A failed read falls back to empty summaries for both.
        val (keeper, cab) = runCatching {
            updateFailureSummaryStore.readState(0) to updateFailureSummaryStore.readState(1)
        }.onFailure { t ->
            Log.w("DeviceHealth", "update-failure summary read failed: ${t.message}", t)
        }.getOrDefault(UpdateFailureSummary() to UpdateFailureSummary())
        // Kiosk state and wifi link are best-effort; a failed read sends nulls.
        val kioskState = runCatching { kioskStateSampler.readState() }
            .getOrElse { t ->
                Log.w("DeviceHealth", "kiosk-state sample failed: ${t.message}", t)
                null
            }
        val wifiSnapshot = runCatching { wifiLinkTracker.flow.value }
            .getOrElse { t ->
                Log.w("DeviceHealth", "wifi link read failed: ${t.message}", t)
                null
            }
        val networkSsid = wifiSnapshot?.ssid
        // The BSSID is sent only alongside an SSID, so a snapshot without an SSID never reports a
        // lone BSSID.
        val networkBssid = if (networkSsid != null) wifiSnapshot?.linkMac else null
        val wifiMac = runCatching { deviceIdentityStore.readWifiMac() }
            .getOrElse { t ->
                Log.w("DeviceHealth", "wifi mac read failed: ${t.message}", t)
                null
            }
        val keeperVersion = runCatching { deviceIdentityStore.readKeeperVersion() }
            .getOrElse { t ->
                Log.w("DeviceHealth", "keeper version read failed: ${t.message}", t)
                null
            }
        // The record time is the time source's epoch milliseconds formatted as an ISO-8601 UTC
        // instant, the same form used for every other timestamp in the DTO.
        val nowMs = java.time.Instant.ofEpochMilli(timeSource.currentTimeMillis()).toString()
        // The summary with the most recent decision; the keeper wins ties.
        val latestSummary =
            if ((keeper.decidedAtMs ?: Long.MIN_VALUE) >= (cab.decidedAtMs ?: Long.MIN_VALUE)) keeper else cab
        // Decision time and silent-install bits come from latestSummary, while every other
        // update-failure field comes from its own scope. For example, keeper decidedAt null and
        // cabinet decidedAt 5 compare as Long.MIN_VALUE against 5, so the cabinet's values are
        // sent; when both are null, the keeper's are sent.
        // Java's constructor takes the wire fields in order (each one's wire name at its right).
        val dto = DeviceHealthDto(
            snapshot.deviceId, // deviceId
            pairing.equipmentId, // equipmentId
            pairing.equipmentTag, // equipmentTag
            snapshot.appVersion, // appVersion
            snapshot.osVersion, // osVersion
            snapshot.deviceModel, // deviceModel
            snapshot.locale, // locale
            nowMs, // reportedAt
            snapshot.batteryPct, // batteryPct
            snapshot.isCharging, // isCharging
            snapshot.storageFreeMb, // storageFreeMb
            snapshot.storageTotalMb, // storageTotalMb
            snapshot.memAvailableMb, // memAvailableMb
            snapshot.thermalStatus, // thermalStatus
            snapshot.connectivity, // connectivity
            snapshot.networkQuality, // networkQuality
            snapshot.gpsAccuracyM, // gpsAccuracyM
            snapshot.syncState, // syncState
            snapshot.unsyncedGps, // unsyncedGps
            snapshot.unsyncedCycles, // unsyncedCycles
            snapshot.unsyncedOther, // unsyncedOther
            snapshot.gpsDiscarded7d, // gpsDiscarded7d
            snapshot.oldestUnsyncedAgeSec, // oldestUnsyncedAgeSec
            snapshot.bufferFillPct, // bufferFillPct
            snapshot.consecutiveSyncFailures, // consecutiveSyncFailures
            snapshot.crashFreePct, // crashFreePct
            snapshot.sessions7d, // sessions7d
            snapshot.crashes7d, // crashes7d
            snapshot.codeCatalogSize, // codeCatalogSize
            snapshot.lastCatalogSyncAtMs?.let { java.time.Instant.ofEpochMilli(it).toString() }, // lastCatalogSyncAt
            snapshot.rejectedStreak, // rejectedStreak
            snapshot.lastRejectStatus, // lastRejectStatus
            keeper.cause, // keeperUpdateFailureCause
            keeper.count?.toLong(), // keeperUpdateFailureCount
            keeper.failureAtMs?.let { java.time.Instant.ofEpochMilli(it.toLong()).toString() }, // keeperUpdateFailureAt
            keeper.cooldownUntilMs?.let { java.time.Instant.ofEpochMilli(it.toLong()).toString() }, // keeperUpdateCooldownUntil
            cab.cause, // cabUpdateFailureCause
            cab.count?.toLong(), // cabUpdateFailureCount
            cab.failureAtMs?.let { java.time.Instant.ofEpochMilli(it.toLong()).toString() }, // cabUpdateFailureAt
            cab.cooldownUntilMs?.let { java.time.Instant.ofEpochMilli(it.toLong()).toString() }, // cabUpdateCooldownUntil
            keeper.stopReason, // keeperUpdateStopReason
            cab.stopReason, // cabUpdateStopReason
            keeper.decision, // keeperUpdateDecision
            cab.decision, // cabUpdateDecision
            latestSummary.decidedAtMs?.let { java.time.Instant.ofEpochMilli(it).toString() }, // updateDecidedAt
            latestSummary.silentInstallBits, // silentInstallBits
            app.ui.powerStateToIndex(snapshot.powerState), // powerState
            snapshot.powerDrainStreak, // powerDrainStreak
            kioskState?.state?.let { it.toCauseCode() }, // kioskState
            kioskState?.let { java.time.Instant.ofEpochMilli(it.sinceMs).toString() }, // kioskStateSince
            networkSsid, // wifiSsid
            wifiMac, // wifiMac
            networkBssid, // wifiLinkMac
            keeperVersion, // keeperVersion
            snapshot.parkedRows, // parkedRows
            snapshot.oldestParkedAgeSec, // oldestParkedAgeSec
            snapshot.parkedMaxAttempts, // parkedMaxAttempts
            snapshot.locationPermission, // locationPermission
            snapshot.locationEnabled, // locationEnabled
            snapshot.lastFixAgeSec, // lastFixAgeSec
            snapshot.cycleCatalogSize, // cycleCatalogSize
            snapshot.lastCyclesSyncAtMs?.let { java.time.Instant.ofEpochMilli(it).toString() }, // lastCyclesSyncAt
        )
        // A transport failure is only logged and the method returns, so no sync flag or session
        // state changes when the reply never arrived.
        val response = try {
            api.postDeviceHealth(dto) as retrofit2.Response<*>
        } catch (t: Throwable) {
            Log.w("DeviceHealth", "device-health heartbeat failed: ${t.message}", t)
            return
        }
        // Routing relies on the parsed classification alone; every branch below handles one route,
        // and the empty branches deliberately change nothing.
        val errorResponse = parseErrorResponse(response, json)
        when (errorResponse.route) {
            ErrorRoute.SUCCESS -> {
                syncStateStore.clearDeviceRebindAttempted()
                syncStateStore.clearSyncBlockedByMine()
                syncStateStore.resetPowerDrain()
            }
            ErrorRoute.AUTH_CONFIRMED -> {}
            ErrorRoute.PAUSE_GRACE -> {
                syncStateStore.markSyncBlockedByMine()
            }
            ErrorRoute.SESSION_DEAD -> {
                // Only a malformed device claim is acted on here; the session is kept.
                if (errorResponse.forbiddenCode == "DEVICE_CLAIM_MALFORMED") {
                    // The status code is passed on for the analytics event and the log line only.
                    onDeviceClaimMalformed(response.code())
                }
            }
            ErrorRoute.DEVICE_BINDING -> {
                // The local device claim decides whether the session is ended, rebound or kept.
                when (deviceAgreement(sessionStore.deviceClaimId, snapshot.deviceId, json)) {
                    // The local claim disagrees with the device id, so the binding is broken and
                    // the session is ended without any re-login bookkeeping.
                    DeviceAgreement.MISMATCH -> {
                        analytics.trackNumericEvent(
                            "device_binding_rejected",
                            mapOf("status" to response.code()),
                        )
                        Log.w(
                            "DeviceHealth",
                            "device-health rejected: device binding broken (status=${response.code()}) \u2014 ending the session",
                        )
                        // The end cause is Indeterminate, the same cause used when an unbound
                        // session is ended for re-login.
                        sessionStore.endSession(SessionEndCause.Indeterminate)
                    }
                    DeviceAgreement.AGREEMENT -> {
                        // The claim agrees with the device, so the refusal means the server has no
                        // binding; re-login handling decides what happens next.
                        onDeviceBindingUnbound(response.code())
                    }
                    DeviceAgreement.UNJUDGED, DeviceAgreement.MALFORMED -> {
                        // The local claim does not disagree: keep the session.
                        analytics.trackNumericEvent(
                            "device_binding_unexplained",
                            mapOf("status" to response.code()),
                        )
                        Log.w(
                            "DeviceHealth",
                            "device binding refused but local claim does not disagree \u2014 keeping session (status=${response.code()})",
                        )
                    }
                }
            }
            // A plain forbidden reply leaves the session untouched.
            ErrorRoute.FORBIDDEN_DENY -> {}
        }
    }

    /**
     * Reports a malformed device claim: an analytics event and a warning; the operator session
     * is kept and the row stays parked.
     */
    private suspend fun onDeviceClaimMalformed(status: Int) {
        // The session is not ended here, so the operator keeps working while the rejection is
        // reported.
        syncStateStore.markDeviceClaimMalformed()
        analytics.trackNumericEvent(
            "device_claim_malformed",
            mapOf("status" to status),
        )
        Log.w(
            "DeviceHealth",
            "device-health rejected: device claim malformed (status=$status) \u2014 session kept, row parked",
        )
    }

    /**
     * Handles a session that is unbound server-side: deferred while a shift is open, not retried
     * once a re-login has already been attempted, otherwise the attempt is recorded and the
     * session is ended so that a re-login rebinds it.
     */
    private suspend fun onDeviceBindingUnbound(status: Int) {
        analytics.trackNumericEvent(
            "device_binding_unbound",
            mapOf("status" to status),
        )
        // While a shift is open the session is never ended here; the event is still tracked above,
        // and the check runs again on the next heartbeat.
        if (shiftSession.getCurrentShift() != null) {
            Log.w(
                "DeviceHealth",
                "device-health refused: session is unbound (status=$status) \u2014 deferring re-login, shift open",
            )
            return
        }
        // Only the current value of this flow is read; when it is true a re-login has already been
        // tried, and the session is kept rather than ended in a loop.
        val malformedLatched = syncStateStore.deviceRebindAttemptedFlow.first()
        if (malformedLatched) {
            Log.w(
                "DeviceHealth",
                "device-health refused: session still unbound after a re-login (status=$status) \u2014 not retrying",
            )
            return
        }
        // The attempt is recorded before the session ends, so a later unbound refusal after the
        // re-login stops at the check above instead of ending the session again.
        syncStateStore.markDeviceRebindAttempted()
        Log.w(
            "DeviceHealth",
            "device-health refused: session carries no device claim (status=$status) \u2014 ending the session",
        )
        sessionStore.endSession(SessionEndCause.Indeterminate)
    }
}
