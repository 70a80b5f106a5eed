package flow

import kotlinx.coroutines.flow.MutableStateFlow as RealMutableStateFlow

/**
 * Adapter: kotlinx.coroutines.flow.MutableStateFlow under a readable name (the checklist view model's
 * state as the logged-out effect reads it: `getValue`, `compareAndSet`); a value of it is the real flow.
 */
interface MutableStateFlow : RealMutableStateFlow<Any?> {
    companion object {
        /** MutableStateFlow(initial) */
        @JvmStatic fun of(initial: Any?): MutableStateFlow = Impl(kotlinx.coroutines.flow.MutableStateFlow(initial))
    }

    private class Impl(real: RealMutableStateFlow<Any?>) : MutableStateFlow, RealMutableStateFlow<Any?> by real
}
