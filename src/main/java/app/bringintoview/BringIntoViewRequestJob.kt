/*
 * Suspends a caller until its bounds request is dealt with, by queueing it among the other pending
 * requests on the content node. A request is built from the node, coordinates and bounds provider.
 * If it yields no bounds, or the content node's C0 check passes, run returns without suspending.
 * Otherwise the caller's continuation is paired with the request and placed in the queue relative
 * to older entries. The entry is taken out again if the caller is cancelled.
 */
package app.bringintoview

import A.e_2
import A.j_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import x0.Z_2

class BringIntoViewRequestJob(
    val node: j_2,
    val coordinates: Z_2,
    val boundsProvider: () -> e0.d_2?,
) {

    suspend fun run() {
        val contentNode = node.t
        val request = e_2(node, coordinates, boundsProvider)
        val rect = request.a() as e0.d_2?
        if (rect == null || contentNode.C0(rect, contentNode.B)) {
            return
        }

        suspendCancellableCoroutine<Unit> { continuation ->
            val pending = t.h_2(request, continuation)
            val queue = contentNode.x
            val requestBounds = request.a() as e0.d_2?
            if (requestBounds == null) {
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }
            // Registered before insertion, so a cancelled caller's entry is always removed and
            // does not linger in the queue.
            continuation.invokeOnCancellation { queue.a.n(pending) }

            val requests = queue.a
            var inserted = false
            // Walk the queued requests from the newest to the oldest.
            var index = requests.i - 1
            while (index >= 0) {
                val current = (requests.g[index] as t.h_2).a() as e0.d_2?
                if (current != null) {
                    val intersection = requestBounds.d(current)
                    // The new entry goes right after the newest entry whose combined bounds equal
                    // the new bounds.
                    if (intersection == requestBounds) {
                        requests.a(index + 1, pending)
                        inserted = true
                        break
                    }
                    if (intersection != current) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        var last = requests.i - 1
                        while (last <= index) {
                            (requests.g[index] as t.h_2).b.cancel(cause)
                            last++
                        }
                    }
                }
                index--
            }
            // If no entry matched, the request goes to index 0, the oldest end of the queue.
            if (!inserted) {
                requests.a(0, pending)
            }

            if (!contentNode.C) {
                contentNode.D0()
            }
        }
    }
}
