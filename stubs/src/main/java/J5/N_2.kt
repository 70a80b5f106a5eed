package J5

import kotlinx.coroutines.flow.StateFlow

/** Adapter: kotlinx.coroutines.flow.ReadonlyStateFlow (MutableStateFlow.asStateFlow()) under its shrunk name; it is a real StateFlow. */
class N_2(state: StateFlow<Any?>) : StateFlow<Any?> by state
