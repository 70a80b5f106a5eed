package M

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Adapter: androidx.compose.runtime.State under its shrunk name (`getValue` reads the real state). */
open class X0_2(@JvmField val state: State<*>) : State<Any?>, runtime.ValueState, Unwrap {
    override val value: Any? get() = state.value
    override fun unwrap(): Any = state
    override fun equals(other: Any?) = other is X0_2 && other.state === state
    override fun hashCode() = System.identityHashCode(state)
}

/** Adapter: androidx.compose.runtime.MutableState under its shrunk name. */
open class c0_2(state: State<*>) : X0_2(state), MutableState<Any?>, runtime.MutableState {
    @Suppress("UNCHECKED_CAST")
    override var value: Any?
        get() = state.value
        set(value) { (state as MutableState<Any?>).value = value }

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** Adapter: androidx.compose.runtime's snapshot MutableState (mutableStateOf) under its shrunk name. */
class j0_2(value: Any?) : c0_2(androidx.compose.runtime.mutableStateOf(value))
