/*
 * Defines a source with an empty marker and a refresher. The refresher's refresh simply forwards
 * the force flag to the load function it was built with.
 */
package app.state

/** The value a source holds before its first load. */
object StateEmpty

/** A source whose value a [SessionRefresher] reads before it refreshes. */
fun interface StateSource {
    fun current(): Any?
}

/** Refreshes a source on request; a source still at [StateEmpty] is left to its own first load. */
class SessionRefresher(@JvmField val source: StateSource, private val load: suspend (forceRefresh: Boolean) -> Unit) {
    companion object {
        /**
         * Suspends until the stored load returns; forceRefresh is false unless the caller passes
         * it.
         */
        suspend fun refresh(refresher: SessionRefresher, forceRefresh: Boolean = false) = refresher.load(forceRefresh)
    }
}
