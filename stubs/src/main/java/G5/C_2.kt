// Adapter: kotlinx.coroutines.Job under its shrunk name (what `async` returns is the real Deferred, also a
// Job); `a(cause)` is Job.cancel(cause); `C_2(job)` wraps a launched Job.
package G5

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

interface C_2 : Job {
    fun a(cause: CancellationException?) = cancel(cause)

    companion object {
        operator fun invoke(job: Job): C_2 = JobAdapter(job)
    }
}

internal class JobAdapter(private val real: Job) : C_2, Job by real

internal class DeferredAdapter(private val real: Deferred<Any?>) : C_2, Deferred<Any?> by real
