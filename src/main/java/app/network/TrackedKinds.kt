package app.network

import app.api.OperatorEventApi
import app.entity.OutboxEntity
import app.codes.ShiftCodeRecords
import dto.FuelingEventDto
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
        val decoded = ShiftCodeRecords.read<OperatorEventDto>(json, OperatorEventDto.Companion.serializer(), e.payload)
            ?: return SyncOutcome(SendStatus.DROP, null, null)
        if (decoded.value.equipmentId.isNullOrBlank()) return SyncOutcome(SendStatus.DROP, null, null)
        // Held entries stay queued; the structural checks above run first so malformed entries are
        // dropped rather than held.
        if (!isDeliverable(decoded.tenantId, e.mineId, bearer.tenantId, bearer.accessToken, json)) return SyncOutcome(SendStatus.HELD, null, null)
        return try {
            val r = api.postOperatorEvent(decoded.id, decoded.value, e.mineId) as retrofit2.Response<*>
            SyncOutcome(r.toResultCode(json), r.code(), getRetryAfter(r))
        } catch (ignored: IOException) {
            SyncOutcome(SendStatus.RETRY, null, null)
        }
    }

    /** Send an outbox entry carrying a [FuelingEventDto] through the alternate endpoint. */
    suspend fun syncLegacyOperator(
        e: OutboxEntity, api: OperatorEventApi, json: Json, bearer: FuelBearer,
    ): SyncOutcome {
        val decoded = ShiftCodeRecords.read<FuelingEventDto>(json, FuelingEventDto.Companion.serializer(), e.payload)
            ?: return SyncOutcome(SendStatus.DROP, null, null)
        // Unlike the other payload, this equipment id is non-null, so only a blank check is
        // needed.
        if (decoded.value.equipmentId.isBlank()) return SyncOutcome(SendStatus.DROP, null, null)
        if (!isDeliverable(decoded.tenantId, e.mineId, bearer.tenantId, bearer.accessToken, json)) return SyncOutcome(SendStatus.HELD, null, null)
        return try {
            val r = api.postOperatorEventAlternate(decoded.id, decoded.value, e.mineId) as retrofit2.Response<*>
            SyncOutcome(r.toResultCode(json), r.code(), getRetryAfter(r))
        } catch (ignored: IOException) {
            SyncOutcome(SendStatus.RETRY, null, null)
        }
    }
}
