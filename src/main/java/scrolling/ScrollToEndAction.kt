/*
 * Works as a no-argument click handler: each call launches its own scroll coroutine on scope.
 */
package scrolling

import kotlinx.coroutines.launch

/**
 * The fuel targets' "more" button: scrolls the grid ([state]) to the last of [items], on [scope]
 * (the screen's scope, so leaving the screen stops the scroll).
 */
class ScrollToEndAction(
    private val scope: coroutines.TaskScope,
    private val state: lazystate.ListScrollState,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        // items.size is read at each click, not at construction. Five items scroll to index 4, and
        // an empty list still targets 0 instead of -1.
        scope.launch { state.real.animateScrollToItem(maxOf(0, items.size - 1)) }
    }
}
