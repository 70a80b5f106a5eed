package G5

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Adapter: kotlinx.coroutines.Job under its shrunk name (also what `async` returns, a Deferred); a value
 * of it is the real Job. `a(cause)` is Job.cancel(cause); `C_2(job)` wraps a real Job.
 */
interface C_2 : Job {
    fun a(cause: CancellationException?) = cancel(cause)

    companion object {
        @JvmStatic
        operator fun invoke(job: Job): C_2 = job as? C_2 ?: JobAdapter(job)
    }
}

internal class JobAdapter(private val real: Job) : C_2, Job by real

internal class DeferredAdapter(private val real: Deferred<Any?>) : C_2, Deferred<Any?> by real
