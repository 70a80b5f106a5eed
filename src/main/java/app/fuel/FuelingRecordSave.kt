package app.fuel

import java.time.Instant

/**
 * Record a fueling of [litres] for [session], finished at [closingTimestamp]; [complete] marks
 * the target as filled.
 */
private suspend fun FuelTruckViewModel.recordFueling(
    session: FuelingSession,
    fueling: ActState?,
    litres: Double,
    closingTimestamp: Long,
    complete: Boolean,
) = recorder.saveFueling(
    id = session.fuelingId,
    litres = litres,
    finishedAt = Instant.ofEpochMilli(closingTimestamp),
    kind = FuelAct.describe(fueling),
    targetId = fueling.targetId(),
    complete = complete,
)
