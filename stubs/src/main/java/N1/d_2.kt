package N1

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Adapter: the body of androidx.room's CoroutinesRoom.createFlow (a suspend lambda over the
 * collector, with its unused continuation slot) under its shrunk name; it emits what the real
 * `CoroutinesRoom.createFlow(db, false, tableNames, callable)` emits.
 */
class d_2<R>(
    private val db: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<R>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<R>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<R>) {
        collector.emitAll(CoroutinesRoom.createFlow(db, false, tableNames, callable))
    }
}
