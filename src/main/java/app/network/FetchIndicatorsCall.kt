/*
 * Wraps the indicators refresh as a suspend function of a CoroutineScope, so it can be handed to
 * whatever launches it.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The shift-indicators refresh that the updater runs on the repository's dispatcher: fetch the
 * equipment's indicators and cache them.
 */
class FetchIndicatorsCall(
    private val repository: ShiftIndicatorsRepository,
    private val equipmentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope goes unread, and each call builds a fresh CacheEntrySaver.
     */
    override suspend fun invoke(scope: CoroutineScope) = CacheEntrySaver(repository, equipmentId).run()
}
