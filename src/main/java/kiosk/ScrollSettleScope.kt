package kiosk

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.LayoutDirection
import l1.W_2

/**
 * Runs settleScroll through W_2.c with the same corner size, direction and callback.
 */
internal suspend fun PointerInputScope.scrollSettle(
    topReturnFraction: Float,
    layoutDirection: LayoutDirection,
    onSettled: () -> Unit,
) = W_2.c(this) {
    settleScroll(topReturnFraction, layoutDirection, onSettled)
}
