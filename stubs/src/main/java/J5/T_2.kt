@file:JvmName("T_2")

package J5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn

/** Adapter: kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) under a shrunk name (`b`). */
@JvmName("b")
fun <T> b(value: T): g0_2<T> = MutableStateFlowAdapter(MutableStateFlow(value))

/** Adapter: kotlinx.coroutines.flow's stateIn(scope, started, initialValue) under a shrunk name (`p`), as the read-only [N_2]. */
@JvmName("p")
fun p(flow: kotlinx.coroutines.flow.Flow<*>, scope: kotlinx.coroutines.CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, initialValue: Any?): N_2 =
    @Suppress("UNCHECKED_CAST") N_2((flow as kotlinx.coroutines.flow.Flow<Any?>).stateIn(scope, started, initialValue))

/**
 * Adapter: kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow$default(replay, extraBufferCapacity,
 * onBufferOverflow, mask) under a shrunk name (`a`): bit 4 of the mask leaves onBufferOverflow at its default.
 */
@JvmName("a")
fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): S_2 =
    MutableSharedFlowAdapter(MutableSharedFlow(replay, extraBufferCapacity, if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow))
