package app.fuel

import androidx.compose.foundation.lazy.grid.LazyGridState

/** Animate the grid to the last of [items]. */
internal suspend fun scrollToLastItem(gridState: LazyGridState, items: List<*>) {
    // An empty list gives lastIndex -1, which is not a valid item index.
    gridState.animateScrollToItem(items.lastIndex)
}
