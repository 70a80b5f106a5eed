package fueling

import app.codes.ShiftCodeRecords
import dto.OperatorEventDto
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
    private val request: FuelingStartRequest,
    private val service: FuelingRecorder,
) : suspend () -> FuelingOutcome {
    /**
     * Every check below returns before any write, so a rejected request leaves the journal, outbox
     * and maintenance session unchanged.
     */
    override suspend fun invoke(): FuelingOutcome {
        // Normalize blank targets to null, then validate the request before anything is written.
        val raw = request
        val req = FuelingStartRequest(
            raw.kind,
            raw.startedAt,
            raw.targetEquipmentId?.takeIf { it.isNotBlank() },
            raw.targetUnlisted,
            raw.targetTag,
            raw.requestId?.takeIf { it.isNotBlank() },
        )
        // the pairing and an open operator session must exist — else rejected with a reason
        // the UI shows as its own state.
        val pairing = service.loadSession()
            ?: return RejectedResult(RejectReason.NOT_PAIRED)
        // A pairing with a blank tenant id cannot bind the fueling or address its event, so it is
        // rejected before the operator check.
        if (pairing.tenantId.isBlank()) {
            return RejectedResult(RejectReason.NO_TENANT)
        }
        val operatorId = service.currentOperatorId()
            ?: return RejectedResult(RejectReason.NO_SESSION)
        // Invalid target: every given target must be a canonical UUID string, and valid targets
        // are (tag, !unlisted) or (null, unlisted) on equipment, or (null, !unlisted, no
        // fallback) on a compartment.
        val targetsWellFormed = listOfNotNull(req.targetEquipmentId, req.requestId)
            .all { c -> runCatching { UUID.fromString(c).toString() == c }.getOrDefault(false) }
        // Any kind other than "equipment" or "compartment" falls into the else branch and fails
        // validation.
        val targetShapeValid = if (req.kind == "equipment") {
            (req.targetEquipmentId == null) == req.targetUnlisted
        } else {
            req.kind == "compartment" && req.targetEquipmentId == null && !req.targetUnlisted && req.requestId == null
        }
        if (!targetsWellFormed || !targetShapeValid) {
            return RejectedResult(RejectReason.INVALID_TARGET)
        }
        // No fueling may already be open for this pairing; an unreadable journal is rejected too.
        val open = service.journal.readEntries()
            ?: return RejectedResult(RejectReason.JOURNAL_UNREADABLE)
        // Only records in an open status that match this pairing block a start, so closed fuelings
        // or ones from another pairing never count.
        if (open.any { it.phase in FuelingStatusSets.openStatuses && it.binding.matches(pairing) }) {
            return RejectedResult(RejectReason.ALREADY_OPEN)
        }
        // keep the truck's shared maintenance session open for the operator shift timer
        service.operatorShiftSession.ensureOpen()

        // Truncate to seconds before rendering so the same start instant always serializes to
        // the same string.
        val fuelingId = UUID.randomUUID().toString()
        // Seconds precision drops the fraction, e.g. 10:15:30.789Z is rendered as "10:15:30Z".
        val occurredWallClock = req.startedAt.truncatedTo(ChronoUnit.SECONDS).toString()

        // An unreadable position is allowed empty: the fueling still starts without coordinates.
        val fix = service.locationProvider.getLastKnownLocation()

        // Every kind except "compartment" maps to "fuelDispensing", but only "equipment" gets past
        // validation.
        val eventKind = if (req.kind == "compartment") "fuelRefilling" else "fuelDispensing"
        val binding = FuelingBinding(pairing.tenantId, pairing.mineId, pairing.equipmentId)
        // The event id is derived from the fueling id, so the same intent always carries the
        // same event id.
        val sessionId = operatorId
        // A name-based UUID from "fuel:<fuelingId>:start" gives the same event id whenever the
        // same fueling id is used.
        val eventId = UUID.nameUUIDFromBytes("fuel:$fuelingId:start".toByteArray(Charsets.UTF_8)).toString()
        val payload = ShiftCodeRecords.write(
            service.json,
            OperatorEventDto.Companion.serializer(),
            OperatorEventDto(
                /* eventType = */ "code",
                /* equipmentId = */ pairing.equipmentId,
                /* codeValue = */ eventKind,
                null,
                /* gpsLat = */ fix?.latitude,
                /* gpsLon = */ fix?.longitude,
                /* gpsZ = */ fix?.altitude,
                /* occurredAt = */ occurredWallClock,
                /* operatorId = */ sessionId,
                null,
                null,
            ),
            eventId,
            pairing.tenantId,
        )

        // journal the fueling as STARTING, enqueue its encoded event and record the code entry
        val opening = OpenFueling(
            /* fuelingId = */ fuelingId,
            /* phase = */ "STARTING",
            /* kind = */ req.kind,
            /* binding = */ binding,
            /* startedAt = */ occurredWallClock,
            /* operatorId = */ sessionId,
            /* targetEquipmentId = */ req.targetEquipmentId,
            /* targetUnlisted = */ req.targetUnlisted,
            /* targetTag = */ req.targetTag,
            /* gpsLat = */ fix?.latitude,
            /* gpsLon = */ fix?.longitude,
            /* gpsZ = */ fix?.altitude,
            /* requestId = */ req.requestId,
            /* startCode = */ payload,
            null,
            null,
            null,
        )
        // The STARTING record is journaled before the event is enqueued, so a failure after this
        // point leaves a record the open-fueling check will see.
        service.journal.writeEntry(opening)
        service.outboxRepository.enqueue("operator.code-keyed", opening.startCode, 0L)
        service.insertCodeEntry(pairing.equipmentId, eventKind, occurredWallClock, sessionId)
        // The OPEN record is a copy of the STARTING one, so the payload and ids are identical and
        // only the status changes.
        val open2 = OpenFueling.copy(opening, "OPEN", false, null, null, null, 0x1c000)
        service.journal.writeEntry(open2)
        return StartedOutcome(open2)
    }
}
