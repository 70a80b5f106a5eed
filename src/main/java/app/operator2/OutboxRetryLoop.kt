/*
 * Emits a mark built from the refusal's reason, material and subarea, waits out the rest of its
 * window, then emits null; a missing or expired refusal emits null alone.
 */
package app.operator2

import app.liveness.RouteDeclarationRefusal
import app.renmeza.RouteRefusalMark
import app.time.TimeSource
import app.ui.cycleReasonToStringRes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keep the route-refusal verdict in state for the 60s window, then clear it by
 * emitting null.
 */
internal suspend fun outboxRetryLoop(
    emit: FlowCollector<RouteRefusalMark?>,
    routeDeclarationRefusal: RouteDeclarationRefusal?,
    clock: TimeSource,
) {
    // E.g. refused 15,000 ms ago leaves 45,000 ms to wait.
    val remainingMs = routeDeclarationRefusal?.let {
        60_000L - (clock.currentTimeMillis() - it.refusedAtMs)
    } ?: 0L
    if (routeDeclarationRefusal == null || remainingMs <= 0) {
        emit.emit(null)
        return
    }
    val mark = RouteRefusalMark(
        cycleReasonToStringRes(routeDeclarationRefusal.reason),
        routeDeclarationRefusal.materialId,
        routeDeclarationRefusal.subareaId,
    )
    emit.emit(mark)
    // Cancelling the collector during this delay skips the final null.
    delay(remainingMs)
    emit.emit(null)
}
