package J5

import kotlinx.coroutines.flow.MutableSharedFlow

/** Adapter: kotlinx.coroutines.flow.MutableSharedFlow under its shrunk name; a value of it is the real flow. */
interface S_2 : MutableSharedFlow<Any?>

/** The adapter over a real MutableSharedFlow. */
internal class MutableSharedFlowAdapter(real: MutableSharedFlow<Any?>) : S_2, MutableSharedFlow<Any?> by real
