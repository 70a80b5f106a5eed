@file:JvmName("T_2")

package J5

import kotlinx.coroutines.flow.MutableStateFlow

/** Adapter: kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) under a shrunk name (`b`). */
@JvmName("b")
fun <T> b(value: T): g0_2<T> = MutableStateFlowAdapter(MutableStateFlow(value))
