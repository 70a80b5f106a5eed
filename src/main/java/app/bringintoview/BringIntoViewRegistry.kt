/*
 * Passes the given bounds, which may be null, to each registered requester node in turn; an empty
 * registry returns at once.
 */
package app.bringintoview

class BringIntoViewRegistry {

    val requesters = O.d_2(arrayOfNulls<BringIntoViewRequesterNode>(16))

    suspend fun bringIntoView(
        bounds: e0.d_2?
    ) {
        val size = requesters.i
        if (size <= 0) {
            return
        }
        val content = requesters.g
        for (index in 0 until size) {
            L2.a_2.S(content[index] as BringIntoViewRequesterNode, bounds)
        }
    }
}
