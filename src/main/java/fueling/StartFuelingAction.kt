package fueling

import dto.FuelingStartPayload
import envelope.encodeEnvelope
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Starts a fueling.
 *
 * This:
 *  1. validates the request (pairing with a tenant, an open operator session, a well-formed
 *     target, no fueling already open for this pairing) → else rejected
 *  2. `ensureOpen`s the truck's shared maintenance session (the operator shift timer)
 *  3. journals the fueling as STARTING, enqueues its encoded start event and records the code entry
 *  4. journals the fueling again as OPEN and returns it
 */
class StartFuelingAction(
    private val request: StartFuelingRequest,
    private val service: FuelingRecorder,
) {
    /**
     * Every check below returns before any write, so a rejected request leaves the journal, outbox
     * and maintenance session unchanged.
     */
    suspend operator fun invoke(): StartFuelingResult {
        // Normalize blank targets to null, then validate the request before anything is written.
        val raw = request
        val req = StartFuelingRequest(
            kind = raw.kind,
            startedAt = raw.startedAt,
            targetTag = raw.targetTag?.takeIf { it.isNotBlank() },
            targetUnlisted = raw.targetUnlisted,
            operatorCode = raw.operatorCode,
            targetTagFallback = raw.targetTagFallback?.takeIf { it.isNotBlank() },
        )
        // the pairing and an open operator session must exist — else rejected with a reason
        // the UI shows as its own state.
        val pairing = service.loadSession()
            ?: return StartFuelingResult.Rejected(RejectReason.NOT_PAIRED)
        // A pairing with a blank tenant id cannot bind the fueling or address its event, so it is
        // rejected before the operator check.
        if (pairing.tenantId.isBlank()) {
            return StartFuelingResult.Rejected(RejectReason.NO_TENANT)
        }
        val operatorId = service.currentOperatorId()
            ?: return StartFuelingResult.Rejected(RejectReason.NO_SESSION)
        // Invalid target: every given target must be a canonical UUID string, and valid targets
        // are (tag, !unlisted) or (null, unlisted) on equipment, or (null, !unlisted, no
        // fallback) on a compartment.
        val targetsWellFormed = listOfNotNull(req.targetTag, req.targetTagFallback)
            .all { c -> runCatching { UUID.fromString(c).toString() == c }.getOrDefault(false) }
        // Any kind other than "equipment" or "compartment" falls into the else branch and fails
        // validation.
        val targetShapeValid = if (req.kind == "equipment") {
            (req.targetTag == null) == req.targetUnlisted
        } else {
            req.kind == "compartment" && req.targetTag == null && !req.targetUnlisted && req.targetTagFallback == null
        }
        if (!targetsWellFormed || !targetShapeValid) {
            return StartFuelingResult.Rejected(RejectReason.INVALID_TARGET)
        }
        // No fueling may already be open for this pairing; an unreadable journal is rejected too.
        val open = service.journal.readAll()
            ?: return StartFuelingResult.Rejected(RejectReason.JOURNAL_UNREADABLE)
        // Only records in an open status that match this pairing block a start, so closed fuelings
        // or ones from another pairing never count.
        if (open.any { it.phase in FuelingStatusSets.openStatuses && it.binding.matchesPairing(pairing) }) {
            return StartFuelingResult.Rejected(RejectReason.ALREADY_OPEN)
        }
        // keep the truck's shared maintenance session open for the operator shift timer
        service.operatorShiftSession.ensureOpen()

        // Truncate to seconds before rendering so the same start instant always serializes to
        // the same string.
        val fuelingId = UUID.randomUUID().toString()
        // Seconds precision drops the fraction, e.g. 10:15:30.789Z is rendered as "10:15:30Z".
        val occurredWallClock = req.startedAt.truncatedTo(ChronoUnit.SECONDS).toString()

        // An unreadable position is allowed empty: the fueling still starts without coordinates.
        val fix = service.locationProvider.currentFix()

        // Every kind except "compartment" maps to "fuelDispensing", but only "equipment" gets past
        // validation.
        val eventKind = if (req.kind == "compartment") "fuelRefilling" else "fuelDispensing"
        val binding = FuelingBinding(tenantId = pairing.tenantId, mineId = pairing.mineId, equipmentId = pairing.equipmentId)
        // The event id is derived from the fueling id, so the same intent always carries the
        // same event id.
        val sessionId = operatorId
        // A name-based UUID from "fuel:<fuelingId>:start" gives the same event id whenever the
        // same fueling id is used.
        val eventId = UUID.nameUUIDFromBytes("fuel:$fuelingId:start".toByteArray(Charsets.UTF_8)).toString()
        val payload = encodeEnvelope(
            service.json,
            FuelingStartPayload.serializer(),
            FuelingStartPayload(
                sourceMode = "code",
                equipmentId = pairing.equipmentId,
                eventKind = eventKind,
                null,
                latitude = fix?.latitude,
                longitude = fix?.longitude,
                altitude = fix?.altitude,
                occurredWallClock = occurredWallClock,
                operatorSessionId = sessionId,
                null,
                null,
            ),
            eventId,
            pairing.tenantId,
        )

        // journal the fueling as STARTING, enqueue its encoded event and record the code entry
        val opening = OpenFueling(
            id = fuelingId,
            status = "STARTING",
            kind = req.kind,
            binding = binding,
            startedAtEpochMillis = occurredWallClock,
            operatorSessionId = sessionId,
            targetTag = req.targetTag,
            targetUnlisted = req.targetUnlisted,
            operatorCode = req.operatorCode,
            startLatitude = fix?.latitude,
            startLongitude = fix?.longitude,
            startAltitude = fix?.altitude,
            targetTagFallback = req.targetTagFallback,
            payload = payload,
            null,
            null,
            null,
        )
        // The STARTING record is journaled before the event is enqueued, so a failure after this
        // point leaves a record the open-fueling check will see.
        service.journal.append(opening)
        service.outboxRepository.enqueue("operator.code-keyed", opening.payload, 0L)
        service.insertCodeEntry(pairing.equipmentId, eventKind, occurredWallClock, sessionId)
        // The OPEN record is a copy of the STARTING one, so the payload and ids are identical and
        // only the status changes.
        val open2 = opening.copy(status = "OPEN")
        service.journal.append(open2)
        return StartFuelingResult.Accepted(open2)
    }
}
