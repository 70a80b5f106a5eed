package concurrent;

/** Adapter: kotlinx.coroutines.CoroutineScope under a readable name (the receiver of the checklist effects). */
public interface AppScope extends kotlinx.coroutines.CoroutineScope {
}
