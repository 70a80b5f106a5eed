package fueling

import app.codes.ShiftCodeRecords
import dto.FuelingDto
import dto.FuelingEventDto
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/** BUILD AND ENQUEUE A FUELING ADJUSTMENT ENVELOPE. */
internal suspend fun FuelingRecorder.submitFuelAdjustment(
    liters: Double,
    adjustmentType: String,
    direction: String,
    requestId: String,
    timestamp: Instant,
): FuelingOutcome {
    // Each guard returns a rejection before anything is touched, so a refused request leaves the
    // shift session and outbox unchanged.
    val pairing = loadSession() ?: return RejectedResult(RejectReason.NOT_PAIRED)
    if (pairing.tenantId.isBlank()) return RejectedResult(RejectReason.NO_TENANT)
    val operatorId = currentOperatorId() ?: return RejectedResult(RejectReason.NO_SESSION)

    if (!LiterValidator.isValidLiters(liters)) return RejectedResult(RejectReason.INVALID_LITERS)
    if (!isValidAdjustmentPair(adjustmentType, direction)) return RejectedResult(RejectReason.INVALID_ADJUSTMENT)
    // The request id must be a UUID in its canonical text form.
    if (!runCatching { UUID.fromString(requestId).toString() == requestId }.getOrDefault(false)) {
        return RejectedResult(RejectReason.INVALID_ADJUSTMENT)
    }

    // Only a request that passed every check extends the operator's shift session.
    operatorShiftSession.touch()

    val fix = locationProvider.getLastKnownLocation()
    // Seconds precision keeps recordedAt and startedAt identical, for example 12:00:05.734Z
    // becomes 12:00:05Z.
    val eventTime = timestamp.truncatedTo(ChronoUnit.SECONDS).toString()
    // These repeat the checks above, so they throw only if the range or pair rules disagree
    // between the two calls.
    require(LiterValidator.isValidLiters(liters)) { "liters out of the border's range" }
    require(isValidAdjustmentPair(adjustmentType, direction)) { "adjustment type/direction pair the border refuses" }
    val envelope = FuelingEventDto(
        /* equipmentId = */ pairing.equipmentId,
        /* operatorId = */ operatorId,
        /* occurredAt = */ eventTime,
        /* gpsLat = */ fix?.latitude,
        /* gpsLon = */ fix?.longitude,
        /* gpsZ = */ fix?.altitude,
        /* fueling = */ FuelingDto(
            /* kind = */ "adjustment",
            /* startedAt = */ eventTime,
            /* liters = */ liters,
            null,
            null,
            null,
            /* adjustmentType = */ adjustmentType,
            /* direction = */ direction,
            null,
            0x1030,
        ),
    )
    // The request id becomes the outbox entry id, tying the queued payload to the caller's id.
    val payloadJson = ShiftCodeRecords.write(json, FuelingEventDto.Companion.serializer(), envelope, requestId, pairing.tenantId)
    outboxRepository.enqueue("operator.fueling", payloadJson, 0L)
    return OK
}

/**
 * Whether an adjustment's type and direction go together: a measurement is taken in either
 * direction; a return to the station and a drain (refund) only take fuel out of the truck.
 */
internal fun isValidAdjustmentPair(adjustmentType: String, direction: String): Boolean = when (adjustmentType) {
    "measurement" -> direction == "in" || direction == "out"
    "return_to_station", "drain" -> direction == "out"
    else -> false
}
