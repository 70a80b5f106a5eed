/*
 * Sends queued outbox rows one at a time and books each answer. drainOutbox pages through the rows
 * due now, and send turns a row into a call by its kind. toResultCode and getRetryAfter read the
 * answer into a SyncOutcome, and settle then deletes, holds or leaves the row. The sync state
 * store carries across passes the outbox-wide wait a Retry-After sets, the mine block and the
 * reject streak.
 */
package app.network

import android.util.Log
import app.api.ChecklistResponseApi
import app.api.DeviceApi
import app.api.DispatchApi
import app.api.MessagingApi
import app.api.OperatorEventApi
import app.entity.OutboxEntity
import app.liveness.OutboxKind
import app.liveness.OutboxRepository
import app.liveness.ResponseParsing
import app.liveness.RouteDeclarationRefusal
import app.liveness.StateHolder
import app.liveness.SyncStateStore
import app.operator.SessionStore
import app.session.tenantOf
import app.time.TimeSource
import dto.ChatReplyOutboxDto
import dto.ChecklistResponseRequestDto
import dto.DeviceUnpairedDto
import dto.ErrorEnvelopeDto
import dto.OperatorEventDto
import dto.ReplyRequestDto
import dto.RouteDeclarationDto
import dto.RouteDeclarationResultDto
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Delivers the outbox: sends each due row (the fueling kinds through [TrackedKinds]) to the endpoint of its kind with its Idempotency-Key and
 * the row's mine as `X-Mine-Id`, then deletes it (delivered, or dropped as undeliverable), leaves
 * it queued (held by the mine or the device binding, or waiting for a new sign-in) or holds it for
 * the next try: the server's Retry-After, else the backoff table ([SyncConstants.backoffIntervalsMs])
 * by the row's attempts.
 */
class OutboxDrainer(
    private val outboxRepository: OutboxRepository,
    private val operatorEventApi: OperatorEventApi,
    private val checklistResponseApi: ChecklistResponseApi,
    private val deviceApi: DeviceApi,
    private val dispatchApi: DispatchApi,
    private val messagingApi: MessagingApi,
    private val syncStateStore: SyncStateStore,
    private val sessionStore: SessionStore,
    private val json: Json,
    @JvmField val timeSource: TimeSource,
    /** The last route declaration the dispatch refused ([RouteDeclarationRefusal]), for the loader's screen. */
    @JvmField val routeDeclarationVerdicts: StateHolder,
) {
    /**
     * One pass over the due rows. Throws [IOException] after the pass when a row could not reach
     * the server, so the caller's retry policy takes over; the row itself is already held.
     */
    suspend fun drainOutbox() {
        // One instant serves the whole pass: the due query and every hold computed below use it.
        val now = timeSource.currentTimeMillis()
        // Read as an instant on the same clock as now: the outbox-wide wait that settle set
        // through scheduleOutboxRetry, 0 when there is none.
        val retryAfterUntil = syncStateStore.readSyncRejectRun()
        // The server asked the whole outbox to wait; nothing is sent before that time.
        if (retryAfterUntil > now) return
        // The wait is over, so it is reset to 0. For example, a wait until 1,000 read at 1,500 is
        // cleared and the pass goes on.
        if (retryAfterUntil != 0L) syncStateStore.scheduleOutboxRetry(0L)
        // Rows handled in this pass that stay queued and due (blocked by the mine, held by the
        // binding) come back in the next page; seen filters them out. Each page asks for PAGE more
        // than seen holds, so with 50 handled the next call asks for 100, and up to 50 of those
        // may be new. The loop ends when a page brings no unseen row.
        val seen = HashSet<Long>()
        // Only the last failure is kept; an unreachable server does not end the pass, and each
        // later row still gets its try.
        var unreachable: IOException? = null
        pass@ while (true) {
            val rows = outboxRepository.due(now, PAGE + seen.size).filter { seen.add(it.id) }
            if (rows.isEmpty()) break
            for (row in rows) {
                val outcome = try {
                    send(row)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: IOException) {
                    unreachable = e
                    // Counted as a retry with no Retry-After and no status, so the row gets a
                    // backoff hold and the streak is untouched.
                    SyncOutcome(SendStatus.RETRY, null, null)
                }
                // The label ends both loops, so no further page is fetched once settle says stop.
                if (!settle(row, outcome, now)) break@pass
            }
        }
        // Thrown only after every row had its turn, with the last failure as the cause.
        unreachable?.let { throw IOException("outbox: the server could not be reached", it) }
    }

    /** Books one row's outcome; false when the pass must stop (a Retry-After, or the sign-in is gone). */
    private suspend fun settle(row: OutboxEntity, outcome: SyncOutcome, now: Long): Boolean {
        // The streak follows the raw status, not the send status. Any 2xx counts as accepted and
        // anything from 400 up as rejected, so a 409 is recorded as a rejection even though its
        // row is deleted as sent. No status and 3xx leave the streak alone.
        val code = outcome.httpCode
        if (code != null && code in 200..299) {
            syncStateStore.recordRejectStreak(OutboxKind.Outbox, true, null)
        } else if (code != null && code >= 400) {
            syncStateStore.recordRejectStreak(OutboxKind.Outbox, false, code)
        }
        return when (outcome.status) {
            SendStatus.SENT, SendStatus.DROP -> {
                if (outcome.status == SendStatus.DROP) Log.w(TAG, "dropping undeliverable ${row.kind} row ${row.id} (status=$code)")
                outboxRepository.deleteDelivered(listOf(row.id))
                // Only a delivered row lifts the mine block; a dropped one leaves it as it is.
                if (outcome.status == SendStatus.SENT) syncStateStore.clearSyncBlockedByMine()
                true
            }
            SendStatus.RETRY -> {
                val retryAfter = outcome.retryAfterSeconds
                if (retryAfter != null) {
                    // Retry-After is in seconds; for example, 30 at now 1,000,000 gives 1,030,000.
                    // That instant holds both this row and the whole outbox, and the false stops
                    // the pass, so drainOutbox returns at once until then.
                    val until = now + retryAfter * 1_000L
                    outboxRepository.holdAfterAttempt(row.id, until)
                    syncStateStore.scheduleOutboxRetry(until)
                    Log.i(TAG, "server asked the outbox to wait ${retryAfter}s (status=$code)")
                    false
                } else {
                    val table = SyncConstants.backoffIntervalsMs
                    // The row's attempts pick the entry, clamped to the table, so any count past
                    // the end reads the last step and the delay stops growing there.
                    val step = (table[row.attempts.coerceIn(0, table.size - 1)] as Number).toLong()
                    outboxRepository.holdAfterAttempt(row.id, now + step)
                    // Unlike a Retry-After, a backoff hold touches only this row, and the pass
                    // goes on.
                    true
                }
            }
            SendStatus.BLOCKED -> {
                // The row is neither deleted nor held, so it stays due; seen keeps it from being
                // sent again in this pass.
                syncStateStore.markSyncBlockedByMine()
                true
            }
            // The pass stops with this row neither deleted nor held.
            SendStatus.REAUTH -> false
            SendStatus.HELD -> true
        }
    }

    /** Sends one row to the endpoint of its kind. */
    private suspend fun send(row: OutboxEntity): SyncOutcome {
        // The key is a name-based MD5 UUID over the UTF-8 bytes of kind, id, creation time and
        // payload joined by '|', so a changed payload gets a new key.
        val key = idempotencyKey(row)
        val mineId = row.mineId
        // A payload that does not decode into its kind's DTO ends as DROPPED before any call, so
        // the row is deleted rather than retried.
        return when (row.kind) {
            "operator.event" -> {
                val event = decode<OperatorEventDto>(OperatorEventDto.Companion.serializer(), row) ?: return DROPPED
                outcomeOf(operatorEventApi.postOperatorEvent(key, event, mineId) as Response<*>)
            }
            "checklist.response" -> {
                val answers = decode<ChecklistResponseRequestDto>(ChecklistResponseRequestDto.Companion.serializer(), row) ?: return DROPPED
                outcomeOf(checklistResponseApi.submitChecklistResponses(key, answers, mineId) as Response<*>)
            }
            "chat.response" -> {
                val reply = decode<ChatReplyOutboxDto>(ChatReplyOutboxDto.Companion.serializer(), row) ?: return DROPPED
                // A reply whose equipment id is null or blank is dropped unsent, since the call is
                // addressed by that id.
                val equipmentId = reply.equipmentId?.takeIf { it.isNotBlank() } ?: return DROPPED
                val body = ReplyRequestDto(reply.messageId, reply.replyKind, reply.operatorId, reply.operatorName)
                outcomeOf(messagingApi.postReply(equipmentId, key, body) as Response<*>)
            }
            "cycle.route-declaration" -> {
                val declaration = decode<RouteDeclarationDto>(RouteDeclarationDto.Companion.serializer(), row) ?: return DROPPED
                val response = dispatchApi.setCurrentRouteByLoader(declaration.declarationId, declaration, mineId) as Response<*>
                val verdict = response.body() as? RouteDeclarationResultDto
                // A refusal arrives as a 2xx whose body says not applied. outcomeOf still reads it
                // as sent, so the row is deleted and only the published refusal remains.
                if (response.isSuccessful && verdict != null && !verdict.applied) onRouteDeclarationRefused(declaration, verdict.reason)
                outcomeOf(response)
            }
            // The fueling records carry their idempotency key and tenant ([app.codes.ShiftCodeRecords]).
            "operator.code-keyed" -> TrackedKinds.syncOperator(row, operatorEventApi, json, bearer())
            "operator.fueling" -> TrackedKinds.syncLegacyOperator(row, operatorEventApi, json, bearer())
            "device.unpaired" -> {
                val notice = decode<DeviceUnpairedDto>(DeviceUnpairedDto.Companion.serializer(), row) ?: return DROPPED
                outcomeOf(deviceApi.postDeviceUnpaired(key, notice) as Response<*>)
            }
            else -> {
                // A kind with no sender is deleted at once, not retried.
                Log.w(TAG, "no sender for outbox kind ${row.kind}")
                DROPPED
            }
        }
    }

    /**
     * Built per row from the current session, so a change of tenant or token in mid-pass shows at
     * the next fueling row.
     */
    private fun bearer() = FuelBearer(tenantOf(sessionStore), sessionStore.accessToken)

    /** A refused declaration is delivered (the row goes); the refusal is published for the screen. */
    private fun onRouteDeclarationRefused(declaration: RouteDeclarationDto, reason: String?) {
        Log.w("Sync", "route declaration not applied: reason=" + (reason ?: "none"))
        // Stamped with the time of publishing; a later refusal replaces this one in the state.
        val refusal = RouteDeclarationRefusal(
            declaration.declarationId, declaration.materialId, declaration.subareaId, reason, timeSource.currentTimeMillis(),
        )
        routeDeclarationVerdicts.state.value = refusal
    }

    /**
     * T comes from the call site, and the serializer must be T's, since the cast does not check
     * it. Any decode failure is logged and becomes null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(serializer: KSerializer<*>, row: OutboxEntity): T? =
        runCatching { json.decodeFromString(serializer as KSerializer<T>, row.payload) }
            .onFailure { Log.w(TAG, "undecodable ${row.kind} row ${row.id}: ${it.message}") }
            .getOrNull()

    private fun outcomeOf(response: Response<*>) =
        SyncOutcome(response.toResultCode(json), response.code(), getRetryAfter(response))

    private companion object {
        const val TAG = "OutboxDrainer"
        const val PAGE = 50
        // A dropped row carries no status, so it leaves the reject streak alone.
        val DROPPED = SyncOutcome(SendStatus.DROP, null, null)

        /** The same row always sends the same key, so a resend after a lost answer is recognised. */
        fun idempotencyKey(row: OutboxEntity): String =
            UUID.nameUUIDFromBytes("${row.kind}|${row.id}|${row.createdAt}|${row.payload}".toByteArray()).toString()
    }
}

/**
 * The send status of a server answer: success is sent; 401 waits for a new sign-in; a 403 for the
 * mine blocks the mine's rows, any other 403 (the device binding) holds the row; 408, 429 and 5xx
 * are retried; 409 means the server has it already; any other client error drops the row.
 */
fun Response<*>.toResultCode(json: Json): SendStatus {
    // 409 is taken with the 2xx codes before the fall-through. For example, 404 drops, 429 and 503
    // retry, and 401 waits; a 3xx matches nothing and drops too.
    val status = code()
    return when {
        status in 200..299 || status == 409 -> SendStatus.SENT
        status == 401 -> SendStatus.REAUTH
        // Only an error envelope whose code is MINE_FORBIDDEN blocks the mine; an unreadable or
        // empty body holds the row instead.
        status == 403 -> if (errorCode(json) == "MINE_FORBIDDEN") SendStatus.BLOCKED else SendStatus.HELD
        status == 408 || status == 429 || status >= 500 -> SendStatus.RETRY
        else -> SendStatus.DROP
    }
}

/**
 * Whether a record made for [recordTenantId] may leave now: someone is signed in ([accessToken])
 * and the session's tenant is the record's (a record made before records carried one passes).
 */
@Suppress("UNUSED_PARAMETER")
fun isDeliverable(recordTenantId: String, mineId: String?, sessionTenantId: String?, accessToken: String?, json: Json): Boolean =
    accessToken != null && (recordTenantId.isBlank() || recordTenantId == sessionTenantId)

/** The server's Retry-After in seconds, or null when it gave none or not in seconds. */
fun getRetryAfter(response: Response<*>): Long? = ResponseParsing.parseRetryAfter(response)

@Suppress("UNCHECKED_CAST")
private fun Response<*>.errorCode(json: Json): String? = runCatching {
    // Reading the error body to a string consumes it. Any failure in reading or decoding yields
    // null.
    val text = errorBody()?.string() ?: return null
    json.decodeFromString(ErrorEnvelopeDto.Companion.serializer() as KSerializer<ErrorEnvelopeDto>, text).error?.code
}.getOrNull()
