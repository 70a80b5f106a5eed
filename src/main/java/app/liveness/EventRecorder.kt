package app.liveness

import android.util.Log
import app.data.dao.AssignmentCache
import app.gps.LocationProvider
import app.network.CurrentCodeRepository
import app.operator.OperatorShiftSession
import app.pairing.PairingStore
import app.time.TimeSource
import dto.OperatorEventDto
import dto.RouteDeclarationDto
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class EventRecorder(
    private val pairingStore: PairingStore,
    private val operatorShiftSession: OperatorShiftSession,
    private val locationProvider: LocationProvider,
    private val outboxRepository: OutboxRepository,
    private val equipmentCurrentCodeRepository: CurrentCodeRepository,
    private val json: Json,
    private val timeSource: TimeSource,
    private val assignmentRepository: AssignmentCache,
) {
    /**
     * Best-effort note of the equipment's current code. A failure is logged and swallowed,
     * so it never fails the operator-event send the caller already completed.
     */
    private suspend fun recordCurrentCode(
        equipmentId: String,
        code: String,
        operatorId: String?,
        occurredAt: Instant,
    ) {
        try {
            equipmentCurrentCodeRepository.record(
                equipmentId = equipmentId,
                currentCode = code,
                tsMillis = occurredAt.toEpochMilli(),
                operatorId = operatorId,
            )
        } catch (e: Exception) {
            // Coroutine cancellation must propagate; swallowing it here would keep a cancelled
            // caller running as if nothing happened.
            if (e is CancellationException) throw e
            Log.w("EventRecorder", "current-code note failed: ${e::class.java.simpleName}")
        }
    }

    /**
     * Whole seconds only, e.g. 12:00:05.730Z becomes 12:00:05Z, so generated timestamps never
     * carry fractions.
     */
    private fun now(): Instant =
        Instant.ofEpochMilli(timeSource.currentTimeMillis()).truncatedTo(ChronoUnit.SECONDS)

    @Suppress("LongParameterList")
    suspend fun sendOperatorEvent(
        kind: String,
        code: String? = null,
        value: Double? = null,
        occurredAt: Instant,
        seq: Long = 0L,
        operatorId: String?,
        withLocation: Boolean = true,
        equipmentId: String? = null,
        cycleFamilyCode: String? = null,
        loginSession: String? = null,
    ): Long {
        // Every send counts as shift activity, including the ones that later fail to enqueue.
        operatorShiftSession.touch()
        // An explicit id wins, then the paired equipment; with neither, the event is still
        // enqueued with an empty equipment id.
        val resolvedEquipmentId = equipmentId ?: pairingStore.getLastBlob()?.equipmentId ?: ""

        val location = if (!withLocation) {
            null
        } else {
            locationProvider.getLastKnownLocation()
        }

        // eventType, equipmentId, codeValue, readingHours, gpsLat, gpsLon, gpsZ, occurredAt,
        // operatorId, cycleConfigId (the cycle family), loaderEquipmentId (the loader's session).
        val payload = OperatorEventDto(
            kind,
            resolvedEquipmentId,
            code,
            value,
            location?.latitude,
            location?.longitude,
            location?.altitude,
            occurredAt.toString(),
            operatorId,
            cycleFamilyCode,
            loginSession,
        )

        val payloadJson = json.encodeToString(OperatorEventDto.Companion.serializer() as KSerializer<OperatorEventDto>, payload)
        // The seq value is passed as capturedAtMs, so callers that omit it enqueue with 0.
        val outboxEntryId = outboxRepository.enqueue(
            kind = "operator.event",
            payloadJson = payloadJson,
            capturedAtMs = seq,
        )

        // The current-code note runs only after the enqueue succeeded, and its own failures are
        // swallowed, so the returned id never depends on it.
        if (code != null) {
            recordCurrentCode(resolvedEquipmentId, code, operatorId, occurredAt)
        }

        return outboxEntryId
    }

    suspend fun sendCodeEvent(
        code: String,
        occurredAt: Instant? = null,
        seq: Long,
        loginSession: String? = null,
        cycleFamilyCode: String?,
    ): Long {
        // A missing occurredAt is stamped at send time, truncated to seconds.
        val at = occurredAt ?: now()
        val operatorId = operatorShiftSession.getCurrentShift()?.operatorId
        // A given family code is only taken together with a login session; otherwise it is read locally.
        val familyCode = (if (loginSession != null) cycleFamilyCode else null) ?: readCycleFamilyCode()
        return sendOperatorEvent(
            kind = "code",
            code = code,
            occurredAt = at,
            seq = seq,
            operatorId = operatorId,
            cycleFamilyCode = familyCode,
            loginSession = loginSession,
        )
    }

    suspend fun enqueueEvent(
        kind: String,
        operatorId: String? = null,
        equipmentId: String? = null,
        occurredAt: Instant? = null,
    ): Long {
        return try {
            sendOperatorEvent(
                kind = kind,
                occurredAt = occurredAt ?: now(),
                operatorId = operatorId ?: operatorShiftSession.getCurrentShift()?.operatorId,
                withLocation = false,
                equipmentId = equipmentId,
            )
        } catch (e: Exception) {
            // Cancellation is rethrown; any other failure becomes -1 so lifecycle events never
            // throw to the caller.
            if (e is CancellationException) throw e
            android.util.Log.w("EventRecorder", "$kind event enqueue failed: ${e::class.java.simpleName}")
            -1L
        }
    }

    /**
     * Declares a route: enqueues one `cycle.route-declaration` outbox entry bound to the
     * paired equipment.
     *
     * [subareaId] null or blank means none. Each call gets a fresh idempotencyKey.
     *
     * @return the outbox entry id; -2 when unpaired (no equipment to name); -1 when the
     *   enqueue fails — the failure is logged and swallowed.
     */
    suspend fun declareRoute(
        materialId: String,
        subareaId: String?,
        occurredAt: Instant? = null,
    ): Long {
        // The shift is touched even when the declaration is then skipped as unpaired.
        operatorShiftSession.touch()
        val pairing = pairingStore.getLastBlob()
        if (pairing == null) {
            android.util.Log.w(
                "EventRecorder",
                "route declaration skipped: device is unpaired, no equipment to name",
            )
            // -2 keeps "unpaired" apart from -1, which means the enqueue itself failed.
            return -2L
        }
        return try {
            // equipmentId, materialId, occurredAt, declarationId (the idempotency key), subareaId
            val payload = RouteDeclarationDto(
                pairing.equipmentId,
                materialId,
                (occurredAt ?: now()).toString(),
                UUID.randomUUID().toString(),
                subareaId?.takeIf { it.isNotBlank() },
            )
            outboxRepository.enqueue(
                kind = "cycle.route-declaration",
                payloadJson = json.encodeToString(RouteDeclarationDto.Companion.serializer() as KSerializer<RouteDeclarationDto>, payload),
                capturedAtMs = 0L,
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("EventRecorder", "route declaration enqueue failed: ${e::class.java.simpleName}")
            -1L
        }
    }

    /**
     * The cycle family code from the local assignment row to stamp on a code event, or null
     * when the paired equipment is not a haul truck, the value is blank, or the read fails.
     */
    private suspend fun readCycleFamilyCode(): String? {
        // Any other type code, or no pairing at all, means no family code is stamped.
        if (pairingStore.getLastBlob()?.equipmentTypeCode != "HaulTruck") return null
        return try {
            // A blank config id is treated the same as no assignment.
            assignmentRepository.safeGetAssignment()?.cycleConfigId?.ifBlank { null }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("EventRecorder", "cycle family read failed, code sent without it: ${e::class.java.simpleName}")
            null
        }
    }
}
