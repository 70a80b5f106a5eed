package G5

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * Adapter: kotlinx.coroutines.CompletableDeferredImpl under its shrunk name, as `CompletableDeferred()`
 * inlines to: the constructor takes JobSupport's `active` flag and `Q` is `initParentJob(parent)`
 * (a null parent leaves it a root job, the only form the files use). It is a real CompletableDeferred.
 */
class n_2 private constructor(private val real: CompletableDeferred<Any?>) : CompletableDeferred<Any?> by real {
    constructor(@Suppress("UNUSED_PARAMETER") active: Boolean) : this(CompletableDeferred())

    /** initParentJob(parent) */
    fun Q(parent: Job?) {
        // A non-null parent throws here instead of becoming the job's parent.
        require(parent == null) { "a parent job is not handed on" }
    }
}
