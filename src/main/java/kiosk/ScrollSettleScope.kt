package kiosk

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.awaitEachGesture

/**
 * Runs settleScroll for each gesture (awaitEachGesture) with the same corner size, direction and callback.
 */
internal suspend fun PointerInputScope.scrollSettle(
    topReturnFraction: Float,
    layoutDirection: LayoutDirection,
    onSettled: () -> Unit,
) = awaitEachGesture {
    settleScroll(topReturnFraction, layoutDirection, onSettled)
}
