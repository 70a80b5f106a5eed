package fueling

import android.util.Log
import app.codes.ShiftCodeRecords
import app.equipment.DevicePairing
import app.gps.LocationProvider
import app.liveness.OutboxRepository
import logging.ErrorLogger
import app.network.CurrentCodeRepository
import app.network.SyncConstants
import app.operator.OperatorShiftSession
import app.operator.SessionStore
import app.pairing.PairingStore
import app.tenant.CodeMatcher
import app.time.TimeSource
import dto.OperatorEventDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.io.IOException
import dto.FuelingDto
import dto.FuelingEventDto
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.LinkedHashMap
import java.util.UUID

/**
 * Records the code lifecycle of a fueling: enqueues the fueling and code payloads in the outbox,
 * keeps the equipment's current code and a small cache of recent codes up to date, and resolves the
 * matching journal entry. All work passed to [runExclusive] runs one at a time on `Dispatchers.IO`.
 */
class FuelingRecorder(
    private val pairingStore: PairingStore,
    internal val operatorShiftSession: OperatorShiftSession,
    internal val locationProvider: LocationProvider,
    internal val outboxRepository: OutboxRepository,
    internal val journal: JournalDao,
    private val equipmentCurrentCodeRepository: CurrentCodeRepository,
    private val sessionStore: SessionStore,
    internal val json: Json,
    private val timeSource: TimeSource,
) {
    private val mutex = Mutex()

    /*
     * Most recently cached codes keyed by fueling id, in insertion order; the oldest entry is
     * dropped once there are more than 32.
     */
    internal val recentCodes = LinkedHashMap<String, FuelingActivity>()

    /**
     * Whether the key's tenant and mine match the current session.
     */
    internal fun matchesPairing(pairingKey: FuelingBinding): Boolean {
        val tenantId = sessionStore.user?.tenantId.orEmpty()
        val mineId = sessionStore.user?.mineId
        return CodeMatcher.matches(pairingKey.tenantId, pairingKey.mineId, tenantId, mineId, json)
    }

    /**
     * Builds the encoded "code" record that closes a fueling, stamped with the device's last known
     * location and keyed by an id derived from the fueling id.
     */
    private suspend fun recordFuelingClose(
        open: OpenFueling,
        pairing: DevicePairing,
        codeValue: String,
        occurredAt: String,
        operatorId: String?,
    ): String {
        val fix = locationProvider.getLastKnownLocation()
        val closeKey = "fuel:${open.fuelingId}:close"
        // Name-based (version 3) UUID of the close key, so closing the same fueling again always
        // yields the same idempotency key, e.g. fueling "42" always hashes "fuel:42:close" to one
        // id.
        val idempotencyKey = UUID.nameUUIDFromBytes(closeKey.toByteArray(Charsets.UTF_8)).toString()
        val tenantId = open.binding.tenantId
        val payload =
            OperatorEventDto(
                "code",
                pairing.equipmentId,
                codeValue,
                null,
                fix?.latitude,
                fix?.longitude,
                fix?.accuracyM?.toDouble(),
                occurredAt,
                operatorId,
                null,
                null,
            )
        return ShiftCodeRecords.write(json, OperatorEventDto.Companion.serializer(), payload, idempotencyKey, tenantId)
    }

    /**
     * Enqueues the fueling payload (if any) and the code payload, caches the code, notes it as the
     * equipment's current code and resolves the journal entry.
     */
    private suspend fun sendPendingCode(open: OpenFueling, codeValue: String, occurredAt: String) {
        val fuelingPayload = open.record
        if (fuelingPayload != null) {
            // A zero delay queues the fueling before its code, so the code is enqueued after the
            // fueling it refers to.
            outboxRepository.enqueue("operator.fueling", fuelingPayload, 0L)
        }
        outboxRepository.enqueue(
            "operator.code-keyed",
            checkNotNull(open.closing),
            0L,
        )
        cacheCode(open.fuelingId, toCachedCode(open))
        insertCodeEntry(open.binding.equipmentId, codeValue, occurredAt, currentOperatorId())
        // The journal entry is resolved last, so a failure in an earlier step leaves it open for
        // the replay.
        appendJournalEntry(open.fuelingId)
    }

    /**
     * The journal's open fueling with the given id for the current pairing, together with that pairing.
     */
    private suspend fun findOpenFueling(id: String): Pair<DevicePairing, OpenFueling>? {
        val session = loadSession() ?: return null
        val openCodes = journal.readEntries() ?: return null
        val openCode =
            openCodes.find {
                // Only an entry still in status "OPEN" is returned, and only when it belongs to
                // the current pairing.
                it.fuelingId == id &&
                    (it.phase == "OPEN") &&
                    it.binding.matches(session)
            } ?: return null
        return session to openCode
    }

    /**
     * Re-enqueues the payloads of a journaled fueling and resolves its journal entry. When
     * [refreshCurrentCode] is set, the decoded code also updates the equipment's current code if it is
     * newer than the stored one.
     */
    internal suspend fun replayFueling(open: OpenFueling, refreshCurrentCode: Boolean) {
        val fuelingPayload = open.record
        if (fuelingPayload != null) {
            outboxRepository.enqueue("operator.fueling", fuelingPayload, 0L)
        }
        val codePayload = open.closing
        if (codePayload != null) {
            outboxRepository.enqueue("operator.code-keyed", codePayload, 0L)
            cacheCode(open.fuelingId, toCachedCode(open))
            if (refreshCurrentCode) {
                // A payload that cannot be decoded, or a record without a code value, still gets
                // enqueued and cached but does not touch the current code.
                val record = ShiftCodeRecords.read<OperatorEventDto>(json, OperatorEventDto.Companion.serializer(), codePayload)?.value
                val codeValue = record?.codeValue
                if (record != null && codeValue != null) {
                    recordIfNewer(open.binding.equipmentId, codeValue, record.occurredAt, record.operatorId)
                }
            }
        }
        // Resolved even without a code payload, so a journaled fueling is replayed at most once
        // after success.
        appendJournalEntry(open.fuelingId)
    }

    // ----------------------------------------------------------------------------
    // Shared helpers
    // ----------------------------------------------------------------------------

    internal fun currentOperatorId(): String? = operatorShiftSession.getCurrentShift()?.operatorId

    /**
     * Builds the [FuelingActivity] for a fueling. The time is the code payload's `occurredAt` in epoch
     * millis, falling back to "now" when there is no payload or the timestamp does not parse.
     */
    internal fun toCachedCode(open: OpenFueling): FuelingActivity {
        return FuelingActivity(
            /* recorded = */ open.record != null,
            /* continuation = */ open.continuation,
            /* closingAtMs = */ open.closing
                ?.let { ShiftCodeRecords.read<OperatorEventDto>(json, OperatorEventDto.Companion.serializer(), it)?.value?.occurredAt }
                ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
                ?: timeSource.currentTimeMillis(),
        )
    }

    /**
     * Counts the queued operator-code items of a tenant-scoped kind whose `__tenantId` and mine do
     * not match the current session.
     */
    internal suspend fun countMatchingItems(): Int {
        val tenantId = sessionStore.user?.tenantId.orEmpty()
        val mineId = sessionStore.user?.mineId
        val candidates = outboxRepository.pendingByKinds(SyncConstants.operatorCodes)
        return candidates.count { item ->
            item.kind in SyncConstants.operatorCodes &&
                !kotlin.run {
                    // A payload that is not JSON or lacks a string `__tenantId` is compared with
                    // an empty tenant id instead of failing the count.
                    val payload = runCatching { (json.parseToJsonElement(item.payload).jsonObject["__tenantId"] as? JsonPrimitive)?.contentOrNull?.trim().orEmpty() }.getOrDefault("")
                    CodeMatcher.matches(payload, item.mineId, tenantId, mineId, json)
                }
        }
    }

    internal suspend fun insertCodeEntry(equipmentId: String, codeValue: String, occurredAt: String, operatorId: String?) {
        try {
            val epoch = Instant.parse(occurredAt).toEpochMilli()
            equipmentCurrentCodeRepository.record(equipmentId, codeValue, epoch, operatorId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.logError(e, "current-code note failed: ", TAG)
        }
    }

    private fun cacheCode(key: String, code: FuelingActivity) {
        // Removing first moves a re-cached key to the newest position; a plain put would keep its
        // old insertion slot and let it be evicted early.
        recentCodes.remove(key)
        recentCodes[key] = code
        // Only one entry is dropped per insert, which keeps the map at 32 since each call adds at
        // most one key.
        if (recentCodes.size > 32) {
            recentCodes.remove(recentCodes.keys.first())
        }
    }

    private suspend fun recordIfNewer(equipmentId: String, codeValue: String, occurredAt: String, operatorId: String?) {
        // A timestamp that does not parse as an ISO-8601 instant drops the update silently instead
        // of writing a code with an unknown time.
        val epoch = runCatching { Instant.parse(occurredAt).toEpochMilli() }.getOrNull() ?: return
        val existing =
            try {
                equipmentCurrentCodeRepository.getCurrentCode(equipmentId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        // An equal timestamp also skips the write, so replaying a code already stored as current
        // leaves the entry untouched; a failed lookup counts as no entry and the code is written.
        if (existing != null && existing.occurredAtMs >= epoch) return
        insertCodeEntry(equipmentId, codeValue, occurredAt, operatorId)
    }

    /** The current pairing, or null when it is missing its equipment or tenant id. */
    internal suspend fun loadSession(): DevicePairing? = pairingStore.getLastBlob()
        ?.takeIf { it.equipmentId.isNotBlank() && it.tenantId.isNotBlank() }

    /** The journal's first open fueling for the current pairing. */
    suspend fun readJournal(): FuelingMarker {
        val session = loadSession() ?: return EmptyJournal
        // A missing journal snapshot is reported as EmptyJournal, the same as having no usable
        // pairing.
        val entries = journal.readEntries() ?: return EmptyJournal
        val openCode = entries.firstOrNull {
            it.phase in FuelingStatusSets.openStatuses && it.binding.matches(session)
        }
        // A readable journal may carry null when the pairing is valid but no entry has an open status.
        return ReadableEntry(openCode)
    }

    private suspend fun appendJournalEntry(id: String) {
        try {
            // Only IOException is absorbed; any other failure propagates to the caller.
            journal.resolve(id)
        } catch (e: IOException) {
            /* The entry stays in the journal and is handled by the replay. */
            Log.w(TAG, "fueling journal entry left for the replay: ${e.javaClass.simpleName}")
        }
    }

    suspend fun <T> runExclusive(block: suspend () -> T): T =
        mutex.withLock {
            withContext(Dispatchers.IO) { block() }
        }

    /**
     * Concludes the open fueling [id] with [litres] dispensed, finished at [finishedAt]: journals it
     * as CONCLUDING with its fueling record, its close code ([targetId], the code the truck moves on
     * to, else "fuelTruckEnRoute") and the act to resume ([kind]), then sends them through
     * [sendPendingCode]. [complete] marks the target filled up.
     */
    suspend fun saveFueling(
        id: String,
        litres: Double,
        finishedAt: Instant,
        kind: FuelingRecord?,
        targetId: String?,
        complete: Boolean,
    ): FuelingOutcome = runExclusive {
        val (pairing, open) = findOpenFueling(id) ?: return@runExclusive RejectedResult(RejectReason.NOT_OPEN)
        if (!LiterValidator.isValidLiters(litres)) return@runExclusive RejectedResult(RejectReason.INVALID_LITERS)
        val operatorId = currentOperatorId() ?: return@runExclusive RejectedResult(RejectReason.NO_SESSION)
        val occurredAt = finishedAt.truncatedTo(ChronoUnit.SECONDS).toString()
        val fix = locationProvider.getLastKnownLocation()
        val fueling = FuelingDto(open.kind, open.startedAt, litres, complete, open.targetEquipmentId, open.targetUnlisted, null, null, null, 0x1c00)
        val event = FuelingEventDto(pairing.equipmentId, operatorId, occurredAt, fix?.latitude, fix?.longitude, fix?.accuracyM?.toDouble(), fueling)
        val recordKey = UUID.nameUUIDFromBytes("fuel:$id:record".toByteArray(Charsets.UTF_8)).toString()
        val record = ShiftCodeRecords.write(json, FuelingEventDto.Companion.serializer(), event, recordKey, open.binding.tenantId)
        val codeValue = targetId ?: "fuelTruckEnRoute"
        val closing = recordFuelingClose(open, pairing, codeValue, occurredAt, operatorId)
        val concluding = OpenFueling.copy(open, "CONCLUDING", false, record, closing, kind, 0)
        journal.writeEntry(concluding)
        sendPendingCode(concluding, codeValue, occurredAt)
        ConcludedOutcome(concluding)
    }

    /**
     * Cancels the open fueling [id] at [closedAt]: journals it as CANCELLING with its close code
     * [routeName] (no fueling record) and the act to resume ([entry]), then sends the code through
     * [sendPendingCode]. Runs inside [runExclusive] ([CloseSession]).
     */
    suspend fun cancelFueling(id: String, routeName: String, entry: FuelingRecord?, closedAt: Instant): FuelingOutcome {
        val (pairing, open) = findOpenFueling(id) ?: return RejectedResult(RejectReason.NOT_OPEN)
        val operatorId = currentOperatorId() ?: return RejectedResult(RejectReason.NO_SESSION)
        val occurredAt = closedAt.truncatedTo(ChronoUnit.SECONDS).toString()
        val closing = recordFuelingClose(open, pairing, routeName, occurredAt, operatorId)
        val cancelling = OpenFueling.copy(open, "CANCELLING", false, null, closing, entry, 0)
        journal.writeEntry(cancelling)
        sendPendingCode(cancelling, routeName, occurredAt)
        return CancelledOutcome(cancelling)
    }

    /**
     * Settles fueling [id] when the journal holds it past its open phase (its close was journaled
     * but not sent): its records are sent again and the entry resolved.
     */
    suspend fun finish(id: String): FuelingOutcome = runExclusive {
        val session = loadSession() ?: return@runExclusive RejectedResult(RejectReason.NOT_PAIRED)
        val entries = journal.readEntries() ?: return@runExclusive RejectedResult(RejectReason.JOURNAL_UNREADABLE)
        val entry = entries.firstOrNull { it.fuelingId == id && it.binding.matches(session) && it.phase in FuelingStatusSets.closingStatuses }
            ?: return@runExclusive RejectedResult(RejectReason.NOT_OPEN)
        replayFueling(entry, refreshCurrentCode = true)
        if (entry.phase == "CANCELLING") CancelledOutcome(entry) else ConcludedOutcome(entry)
    }

    private companion object {
        const val TAG = "FuelingRecorder"
    }
}
