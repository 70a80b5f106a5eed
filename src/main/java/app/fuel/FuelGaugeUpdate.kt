package app.fuel

import androidx.compose.foundation.lazy.grid.LazyGridState

/** Animate the grid to the last of [items]. */
internal suspend fun scrollToLastItem(gridState: LazyGridState, items: List<*>) {
    // An empty list gives lastIndex -1, which is not a valid item index.
    if (items.isEmpty()) return
    gridState.animateScrollToItem(items.lastIndex)
}

/** [scrollToLastItem] as a coroutine body, as the list's effect launches it (`WifiTask` kind 1). */
class FuelGaugeUpdate(
    private val gridState: LazyGridState,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = scrollToLastItem(gridState, items)
}
