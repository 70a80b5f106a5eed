package fueling

import dto.FuelingDto
import dto.FuelingEnvelope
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
): FuelingResult {
    // Each guard returns a rejection before anything is touched, so a refused request leaves the
    // shift session and outbox unchanged.
    val pairing = loadSession() ?: return RejectedResult(RejectReason.NOT_PAIRED)
    if (pairing.tenantId.isBlank()) return RejectedResult(RejectReason.NO_TENANT)
    val operatorId = currentOperatorId() ?: return RejectedResult(RejectReason.NO_SESSION)

    if (!fuelLitersInRange(liters)) return RejectedResult(RejectReason.INVALID_LITERS)
    if (!isValidAdjustmentPair(adjustmentType, direction)) return RejectedResult(RejectReason.INVALID_ADJUSTMENT)
    // The request id must be a UUID in its canonical text form.
    if (!runCatching { UUID.fromString(requestId).toString() == requestId }.getOrDefault(false)) {
        return RejectedResult(RejectReason.INVALID_ADJUSTMENT)
    }

    // Only a request that passed every check extends the operator's shift session.
    operatorShiftSession.touch()

    val fix = locationProvider.currentFix()
    // Seconds precision keeps recordedAt and startedAt identical, for example 12:00:05.734Z
    // becomes 12:00:05Z.
    val eventTime = timestamp.truncatedTo(ChronoUnit.SECONDS).toString()
    // These repeat the checks above, so they throw only if the range or pair rules disagree
    // between the two calls.
    require(fuelLitersInRange(liters)) { "liters out of the border's range" }
    require(isValidAdjustmentPair(adjustmentType, direction)) { "adjustment type/direction pair the border refuses" }
    val envelope = FuelingEnvelope(
        deviceId = pairing.equipmentId,
        operatorId = operatorId,
        recordedAt = eventTime,
        latitude = fix?.latitude,
        longitude = fix?.longitude,
        altitude = fix?.altitude,
        data = FuelingDto(
            eventType = "adjustment",
            startedAt = eventTime,
            liters = liters,
            adjustmentType = adjustmentType,
            direction = direction,
        ),
    )
    // The request id becomes the outbox entry id, tying the queued payload to the caller's id.
    val payloadJson = toJson.encodeOutboxPayload(FuelingEnvelope.serializer(), envelope, entryId = requestId, tenantId = pairing.tenantId)
    outboxRepository.enqueue("operator.fueling", payloadJson, 0L)
    return OK
}
