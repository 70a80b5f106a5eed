/*
 * Replay is zero, so a new collector gets no earlier position, and with no collector an emitted
 * value is dropped.
 */
package input.session

import kotlinx.coroutines.flow.MutableSharedFlow

/** A slider's positions as they are handed on; the latest waits for a slow reader. */
class SliderState {
    @JvmField val flow = MutableSharedFlow<Float>(extraBufferCapacity = 1)
}
