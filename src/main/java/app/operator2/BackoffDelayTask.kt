/*
 * Runs as a coroutine body that scrolls the picker's list to its last candidate, at offset 0.
 */
package app.operator2

/**
 * The loader picker's "more" indicator action (`WifiTask` kind 4) as a coroutine body: animate the
 * list to its last candidate, bringing the hidden ones into view.
 */
class BackoffDelayTask(
    private val listState: x.y_2,
    private val pickerState: LoaderPickerState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // An empty list has no item to scroll to.
        if (pickerState.candidates.isEmpty()) return
        // With 5 candidates this animates to index 4; the call suspends until the animation ends
        // or is cancelled.
        listState.real.animateScrollToItem(pickerState.candidates.lastIndex, 0)
    }
}
