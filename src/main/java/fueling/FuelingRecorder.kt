package fueling

import android.util.Log
import app.codes.ShiftCodeRecords
import app.equipment.DevicePairing
import app.gps.LocationProvider
import app.liveness.OutboxRepository
import app.logging.ErrorLogger
import app.network.CurrentCodeRepository
import app.network.FuelBearer
import app.network.SyncConstants
import app.network.TenantScopedKinds
import app.operator.OperatorShiftSession
import app.operator.SessionStore
import app.pairing.PairingStore
import app.tenant.CodeMatcher
import app.time.TimeSource
import app.ui.util.AppUtils
import dto.CodeRecordDto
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
import java.time.Instant
import java.util.LinkedHashMap
import java.util.UUID

/**
 * Records the code lifecycle of a fueling: enqueues the fueling and code payloads in the outbox,
 * keeps the equipment's current code and a small cache of recent codes up to date, and resolves the
 * matching journal entry. All work passed to [runExclusive] runs one at a time on `Dispatchers.IO`.
 */
class FuelingRecorder(
    private val pairingStore: PairingStore,
    private val operatorShiftSession: OperatorShiftSession,
    private val locationProvider: LocationProvider,
    private val outboxRepository: OutboxRepository,
    private val journal: Journal,
    private val equipmentCurrentCodeRepository: CurrentCodeRepository,
    private val sessionStore: SessionStore,
    private val json: Json,
    private val timeSource: TimeSource,
) {
    private val mutex = Mutex()

    /*
     * Most recently cached codes keyed by fueling id, in insertion order; the oldest entry is
     * dropped once there are more than 32.
     */
    private val recentCodes = LinkedHashMap<String, CachedCode>()

    /**
     * Whether the key's tenant and mine match the current session.
     */
    private fun matchesPairing(pairingKey: PairingKey): Boolean {
        val tenantId = AppUtils.tenantIdOf(sessionStore)
        val mineId = sessionStore.mineId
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
        val closeKey = "fuel:${open.id}:close"
        // Name-based (version 3) UUID of the close key, so closing the same fueling again always
        // yields the same idempotency key, e.g. fueling "42" always hashes "fuel:42:close" to one
        // id.
        val idempotencyKey = UUID.nameUUIDFromBytes(closeKey.toByteArray(Charsets.UTF_8)).toString()
        val tenantId = open.binding.tenantId
        val payload =
            CodeRecordDto(
                "code",
                pairing.equipmentId,
                codeValue,
                null,
                fix?.latitude,
                fix?.longitude,
                fix?.accuracy,
                occurredAt,
                operatorId,
                null,
                null,
            )
        return ShiftCodeRecords.write(json, CodeRecordDto.serializer(), payload, idempotencyKey, tenantId)
    }

    /**
     * Enqueues the fueling payload (if any) and the code payload, caches the code, notes it as the
     * equipment's current code and resolves the journal entry.
     */
    private suspend fun sendPendingCode(open: OpenFueling, codeValue: String, occurredAt: String) {
        val fuelingPayload = open.fuelingPayload
        if (fuelingPayload != null) {
            // A zero delay queues the fueling before its code, so the code is enqueued after the
            // fueling it refers to.
            outboxRepository.enqueue("operator.fueling", fuelingPayload, 0L)
        }
        outboxRepository.enqueue(
            "operator.code-keyed",
            checkNotNull(open.codePayload),
            0L,
        )
        cacheCode(open.id, toCachedCode(open))
        insertCodeEntry(open.binding.equipmentId, codeValue, occurredAt, currentOperatorId())
        // The journal entry is resolved last, so a failure in an earlier step leaves it open for
        // the replay.
        appendJournalEntry(open.id)
    }

    /**
     * The journal's open fueling with the given id for the current pairing, together with that pairing.
     */
    private suspend fun findOpenFueling(id: String): Pair<DevicePairing, OpenFueling>? {
        val session = loadSession() ?: return null
        val openCodes = journal.entries()
        val openCode =
            openCodes.find {
                // Only an entry still in status "OPEN" is returned, and only when it belongs to
                // the current pairing.
                it.id == id &&
                    (it.status == "OPEN") &&
                    it.binding.matches(session)
            } ?: return null
        return session to openCode
    }

    /**
     * Re-enqueues the payloads of a journaled fueling and resolves its journal entry. When
     * [refreshCurrentCode] is set, the decoded code also updates the equipment's current code if it is
     * newer than the stored one.
     */
    private suspend fun replayFueling(open: OpenFueling, refreshCurrentCode: Boolean) {
        val fuelingPayload = open.fuelingPayload
        if (fuelingPayload != null) {
            outboxRepository.enqueue("operator.fueling", fuelingPayload, 0L)
        }
        val codePayload = open.codePayload
        if (codePayload != null) {
            outboxRepository.enqueue("operator.code-keyed", codePayload, 0L)
            cacheCode(open.id, toCachedCode(open))
            if (refreshCurrentCode) {
                // A payload that cannot be decoded, or a record without a code value, still gets
                // enqueued and cached but does not touch the current code.
                val record = ShiftCodeRecords.read(json, CodeRecordDto.serializer(), codePayload)?.value
                val codeValue = record?.codeValue
                if (record != null && codeValue != null) {
                    recordIfNewer(open.binding.equipmentId, codeValue, record.occurredAt, record.operatorId)
                }
            }
        }
        // Resolved even without a code payload, so a journaled fueling is replayed at most once
        // after success.
        appendJournalEntry(open.id)
    }

    // ----------------------------------------------------------------------------
    // Shared helpers
    // ----------------------------------------------------------------------------

    private fun currentOperatorId(): String? = operatorShiftSession.getCurrentShift()?.operatorId

    /**
     * Builds the [CachedCode] for a fueling. The time is the code payload's `occurredAt` in epoch
     * millis, falling back to "now" when there is no payload or the timestamp does not parse.
     */
    private fun toCachedCode(open: OpenFueling): CachedCode {
        return CachedCode(
            hasFueling = open.fuelingPayload != null,
            weight = open.weight,
            createdAt = open.codePayload
                ?.let { ShiftCodeRecords.read(json, CodeRecordDto.serializer(), it)?.value?.occurredAt }
                ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
                ?: timeSource.nowMillis(),
        )
    }

    /**
     * Counts the queued operator-code items of a tenant-scoped kind whose `__tenantId` and mine do
     * not match the current session.
     */
    private suspend fun countMatchingItems(): Int {
        val bearer = FuelBearer(AppUtils.tenantIdOf(sessionStore), sessionStore.mineId)
        val candidates = outboxRepository.pendingByKinds(SyncConstants.operatorCodes)
        return candidates.count { item ->
            item.kind in TenantScopedKinds.all &&
                !kotlin.run {
                    // A payload that is not JSON or lacks a string `__tenantId` is compared with
                    // an empty tenant id instead of failing the count.
                    val payload = runCatching { (json.parseToJsonElement(item.payload).jsonObject["__tenantId"] as? JsonPrimitive)?.contentOrNull?.trim().orEmpty() }.getOrDefault("")
                    CodeMatcher.matches(payload, item.mineId, bearer.tenantId, bearer.mineId, json)
                }
        }
    }

    private suspend fun insertCodeEntry(equipmentId: String, codeValue: String, occurredAt: String, operatorId: String?) {
        try {
            val epoch = Instant.parse(occurredAt).toEpochMilli()
            equipmentCurrentCodeRepository.insertFuelingEntry(equipmentId, codeValue, epoch, operatorId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.warn(e, "current-code note failed: ", TAG)
        }
    }

    private fun cacheCode(key: String, code: CachedCode) {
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
                equipmentCurrentCodeRepository.findReadiedCode(equipmentId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        // An equal timestamp also skips the write, so replaying a code already stored as current
        // leaves the entry untouched; a failed lookup counts as no entry and the code is written.
        if (existing != null && existing.recordedAt >= epoch) return
        insertCodeEntry(equipmentId, codeValue, occurredAt, operatorId)
    }

    /** The current pairing, or null when it is missing its equipment or tenant id. */
    private suspend fun loadSession(): DevicePairing? = pairingStore.getPairing()
        ?.takeIf { it.equipmentId.isNotBlank() && it.tenantId.isNotBlank() }

    /** The journal's first open fueling for the current pairing. */
    private suspend fun findOpenCode(): FuelingLookup {
        val session = loadSession() ?: return FuelingLookup.NotPaired
        // A missing journal snapshot is reported as NotPaired, the same as having no usable
        // pairing.
        val entries = journal.snapshot() ?: return FuelingLookup.NotPaired
        val openCode = entries.firstOrNull {
            it.status in FuelingStatusSets.openStatuses && it.binding.matches(session)
        }
        // Found may carry null when the pairing is valid but no entry has an open status.
        return FuelingLookup.Found(openCode)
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

    private suspend fun <T> runExclusive(block: suspend () -> T): T =
        mutex.withLock {
            withContext(Dispatchers.IO) { block() }
        }

    private companion object {
        const val TAG = "FuelingRecorder"
    }
}
