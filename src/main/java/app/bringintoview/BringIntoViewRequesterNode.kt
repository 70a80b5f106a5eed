/*
 * Keeps a requester node listed in its registry. s0 removes the node and adds it back to the same
 * registry. t0 removes it. With no registry, both do nothing.
 */
package app.bringintoview

import Y.n_2

class BringIntoViewRequesterNode : n_2() {

    var registry: BringIntoViewRegistry? = null

    override val p0: Boolean
        get() = false

    override fun s0() {
        val oldRegistry = registry
        if (oldRegistry != null) oldRegistry.requesters.n(this)

        val newRegistry = registry
        if (newRegistry != null) newRegistry.requesters.b(this)

        registry = newRegistry
    }

    override fun t0() {
        val currentRegistry = registry

        if (currentRegistry != null) {
            currentRegistry.requesters.n(this)
        }
    }
}
