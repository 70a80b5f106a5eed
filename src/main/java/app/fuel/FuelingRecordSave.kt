package app.fuel

import fueling.FuelingOutcome
import java.time.Instant

/**
 * Record a fueling of [litres] for [session], finished at [closingTimestamp]; [complete] marks
 * the target as filled.
 */
internal suspend fun FuelTruckViewModel.recordFueling(
    session: FuelOpenView,
    fueling: FuelAct?,
    litres: Double,
    closingTimestamp: Long,
    complete: Boolean,
): FuelingOutcome = recorder.saveFueling(
    id = session.fuelingId,
    litres = litres,
    finishedAt = Instant.ofEpochMilli(closingTimestamp),
    kind = FuelAct.describe(fueling),
    targetId = fueling.targetId(),
    complete = complete,
)
