/*
 * One FlowCollector does one of several jobs, chosen by kind. The untyped state, sink and source
 * hold different objects for each kind and are cast on every emit, so a wrong combination fails at
 * emit time. Kind 0 reacts to connection states and kind 1 resolves an update gate. Kind 2 drops
 * repeats, kind 3 skips values while a predicate holds, kind 5 throttles update checks and kind 6
 * logs recovery. Any other kind sets a boolean state from a predicate.
 */
package app.network

import android.util.Log
import app.update.UpdateGateStore
import device.signal.ConnectionState
import app.update.UpdateChecker
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityMonitor(
    val state: Any?,
    val sink: Any?,
    val source: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 3: state is the matched flag, sink the downstream and source the predicate.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(matched, downstream, predicate, 3)

    /**
     * Kind 4: state is the context, sink is derived from it and source wraps the downstream.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(context, L5.a_2.m(context), K5.F_2(downstream, null), 4)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val key = source as String
                val client = sink as RefreshClient
                val running = state as AtomicBoolean
                // Ordinal 0 sets the running flag, then refreshes. Ordinal 1 only refreshes.
                // Ordinal 2 only clears the flag, with no refresh.
                when ((value as ConnectionState).ordinal) {
                    0 -> {
                        running.set(true)
                        client.refresh(key)
                    }
                    1 -> client.refresh(key)
                    2 -> running.set(false)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                val store = sink as UpdateGateStore
                val gateState = store.readState(value as x1.b_2)
                val downstream = state as FlowCollector<Any?>
                downstream.emit(UpdateGateStore.resolve(store, gateState, source as String))
            }

            2 -> {
                val previous = sink as Ref.ObjectRef<Any?>
                val last = previous.element
                // The first value always passes while the holder still has K5.c_2.b. After that,
                // only values unequal to the last are passed on; for example 1, 1, 2, 1 emits 1,
                // 2, 1.
                if (last === K5.c_2.b || last != value) {
                    previous.element = value
                    (source as FlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                val matched = state as Ref.BooleanRef
                val downstream = sink as FlowCollector<Any?>
                // Once a value fails the predicate, it and every later value pass without the
                // predicate being called again; for example, with x < 3 on 1, 2, 5, 1 the output
                // is 5, 1.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(source as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

            4 -> K5.c_2.c(state as CoroutineContext, value, sink, source as K5.F_2)

            5 -> {
                val checker = sink as UpdateChecker
                val downstream = state as FlowCollector<Any?>
                val now = System.currentTimeMillis()
                // Allows at most one check per 30 seconds: a check at 10 000 ms blocks others
                // until 40 000 ms. A throttled value yields null, so nothing is emitted.
                val result = if (now - checker.lastCheckAt < 30_000L) {
                    null
                } else {
                    checker.lastCheckAt = now
                    checker.check(source as String)
                    Unit
                }
                if (result != null) {
                    downstream.emit(result)
                }
            }

            6 -> {
                val failedReads = state as Ref.IntRef
                val attempts = failedReads.element
                // The count is reset after logging, so the message appears once per recovery.
                if (attempts > 0) {
                    Log.i(
                        "CabUpdateGate",
                        "update gate store recovered after $attempts failed read attempts",
                    )
                    failedReads.element = 0
                }
                (sink as Ref.BooleanRef).element = true
                (source as FlowCollector<Any?>).emit(value)
            }

            else -> {
                var enabled = false
                // A false value sets state to false without calling the predicate.
                if (value as Boolean) {
                    val predicate = (source as M.c0_2<*>).value as (Any?, Any?) -> Any?
                    val transition = sink as q.q0_2
                    enabled = predicate(transition.a.a(), transition.d.value) as Boolean
                }
                (state as M.p0_2<Boolean>).value = enabled
            }
        }
    }
}
