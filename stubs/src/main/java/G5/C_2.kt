// Adapter: kotlinx.coroutines.Job under its shrunk name; `a(cause)` is Job.cancel(cause).
package G5

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class C_2(@JvmField val real: Job) {
    fun a(cause: CancellationException?) = real.cancel(cause)
}
