/*
 * Keeps a pair of booleans, starting at false and false, in a StateFlow; update replaces both at
 * once, and setting an equal pair emits nothing new.
 */
package app.flags

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the latest pair of flags a collector hands on; readers observe [flags]. */
class FlagSink {
    private val state = MutableStateFlow(false to false)
    val flags: StateFlow<Pair<Boolean, Boolean>> get() = state

    companion object {
        fun update(sink: FlagSink, first: Boolean, second: Boolean) {
            sink.state.value = first to second
        }
    }
}
