/*
 * Waits for a long press that starts in the top start corner, a square of topReturnFraction pixels
 * (left in LTR, right in RTL), then calls onSettled and swallows the rest of that gesture.
 */
package kiosk

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation

internal suspend fun AwaitPointerEventScope.settleScroll(
    topReturnFraction: Float,
    layoutDirection: LayoutDirection,
    onSettled: () -> Unit,
) {
    val initialDown = awaitFirstDown()
    val startX = initialDown.position.x
    val startY = initialDown.position.y
    val widthPx = size.width.toFloat()
    // Example: with topReturnFraction 48 and width 1080, an RTL press at (1050, 20) qualifies
    // because 1032 ≤ 1050 ≤ 1080 and 0 ≤ 20 ≤ 48.
    val menuOpen =
        startY >= 0f &&
            startY <= topReturnFraction &&
            when (layoutDirection) {
                LayoutDirection.Ltr -> startX in 0f..topReturnFraction
                LayoutDirection.Rtl -> startX in (widthPx - topReturnFraction)..widthPx
            }.let { it }
    if (!menuOpen) return
    // Stops without calling onSettled when the press is lifted, moved or consumed before it is long.
    awaitLongPressOrCancellation(initialDown.id) ?: return
    onSettled()

    // Consume every event until no pointer is pressed.
    do {
        // The Initial pass reaches this handler before descendants, so they never see these
        // events.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}
