package kiosk

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.LayoutDirection
import app.engine.C_2
import app.engine.S0_2

internal suspend fun AwaitPointerEventScope.settleScroll(
    topReturnFraction: Float,
    layoutDirection: LayoutDirection,
    onSettled: () -> Unit,
) {
    val initialDown = S0_2.c(this)
    val startX = initialDown.position.x
    val startY = initialDown.position.y
    val widthPx = size.width.toFloat()
    // The touch must start inside a square corner of side topReturnFraction pixels: top-left in
    // LTR, top-right in RTL.
    val menuOpen =
        startY >= 0f &&
            startY <= topReturnFraction &&
            when (layoutDirection) {
                LayoutDirection.Ltr -> startX in 0f..topReturnFraction
                LayoutDirection.Rtl -> startX in (widthPx - topReturnFraction)..widthPx
            }.let { it }
    if (!menuOpen) return
    // Stops without calling onSettled when C_2.b yields null for this pointer.
    C_2.b(this, initialDown.id) ?: return
    onSettled()

    // Consume every event until no pointer is pressed.
    do {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}
