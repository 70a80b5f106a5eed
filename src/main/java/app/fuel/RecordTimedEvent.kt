package app.fuel

import app.ui.resolveRouteName
import app.ui.toNavigationEntry
import fueling.CloseSession
import java.time.Instant

/**
 * Converts the epoch-millisecond timestamp to an Instant and runs the CloseSession under the
 * recorder's exclusive execution.
 */
internal suspend fun FuelTruckViewModel.recordTimedEvent(request: FuelOpenView, timestamp: Long, session: Toggleable) =
    recorder.runExclusive(CloseSession(recorder, request.fuelingId, routeName = resolveRouteName(session), entry = session.toNavigationEntry(), timeInstant = Instant.ofEpochMilli(timestamp)))
