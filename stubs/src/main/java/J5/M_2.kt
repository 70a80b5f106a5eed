package J5

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Adapter: kotlinx.coroutines.flow.ReadonlySharedFlow (MutableSharedFlow.asSharedFlow()) under its shrunk name; it is a real SharedFlow. */
class M_2(flow: MutableSharedFlow<Any?>) : SharedFlow<Any?> by flow.asSharedFlow()
