/*
 * Forwards the initial target to an interceptor looked up from the origin node, or to a new k_2
 * built from it. It returns early unless both originNode.s and originNode.g.s are true.
 */
package app.bringintoview

import A.a_2
import A.i_2
import A.j_2
import A.k_2
import l1.W_2
import l1.e_2

class CacheWarmupJob(
    val originNode: j_2,
    val initialTarget: i_2,
) {
    suspend fun run() {
        val target = initialTarget

        if (!originNode.s) {
            return
        }

        if (!originNode.g.s) {
            return
        }

        val interceptor = W_2.g(originNode, j_2.v) as a_2?
            ?: k_2(originNode)

        interceptor.t(e_2.o(originNode), target)
    }
}
