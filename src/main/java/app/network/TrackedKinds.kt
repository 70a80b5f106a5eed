package app.network

import app.api.OperatorEventApi
import app.entity.OutboxEntity
import app.outbox.ShiftCodeRecords
import dto.FuelingLegacyDto
import dto.OperatorEventDto
import java.io.IOException
import kotlinx.serialization.json.Json

/**
 * Delivery of the tracked `operator.*` outbox kinds. Entries that cannot be decoded or lack an
 * equipment id are dropped, entries [isDeliverable] rejects are held, and I/O failures are retried.
 */
object TrackedKinds {

    /** The `operator.*` outbox kinds delivered here. */
    val operatorTypes: Set<String> = setOf("operator.fueling", "operator.code-keyed")

    /** Send an outbox entry carrying an [OperatorEventDto]. */
    suspend fun syncOperator(
        e: OutboxEntity, api: OperatorEventApi, json: Json, bearer: FuelBearer,
    ): SyncOutcome {
        // A payload that cannot be decoded is dropped, not retried, since resending the same bytes
        // cannot succeed.
        val decoded = ShiftCodeRecords.decodeKeyedPayload(json, OperatorEventDto.serializer(), e.payload)
            ?: return SyncOutcome(SendStatus.DROP, null, null)
        if (decoded.payload.equipmentId.isNullOrBlank()) return SyncOutcome(SendStatus.DROP, null, null)
        // Held entries stay queued; the structural checks above run first so malformed entries are
        // dropped rather than held.
        if (!isDeliverable(decoded.key, e.mineId, bearer.tenant, bearer.token, json)) return SyncOutcome(SendStatus.HELD, null, null)
        return try {
            val r = api.postOperatorEvent(decoded.id, decoded.payload, e.mineId)
            SyncOutcome(r.toResultCode(json), r.code(), getRetryAfter(r))
        } catch (ignored: IOException) {
            SyncOutcome(SendStatus.RETRY, null, null)
        }
    }

    /** Send an outbox entry carrying a [FuelingLegacyDto] through the alternate endpoint. */
    suspend fun syncLegacyOperator(
        e: OutboxEntity, api: OperatorEventApi, json: Json, bearer: FuelBearer,
    ): SyncOutcome {
        val decoded = ShiftCodeRecords.decodeKeyedPayload(json, FuelingLegacyDto.serializer(), e.payload)
            ?: return SyncOutcome(SendStatus.DROP, null, null)
        // Unlike the other payload, this equipment id is non-null, so only a blank check is
        // needed.
        if (decoded.payload.equipmentId.isBlank()) return SyncOutcome(SendStatus.DROP, null, null)
        if (!isDeliverable(decoded.key, e.mineId, bearer.tenant, bearer.token, json)) return SyncOutcome(SendStatus.HELD, null, null)
        return try {
            val r = api.postOperatorEventAlternate(decoded.id, decoded.payload, e.mineId)
            SyncOutcome(r.toResultCode(json), r.code(), getRetryAfter(r))
        } catch (ignored: IOException) {
            SyncOutcome(SendStatus.RETRY, null, null)
        }
    }
}
