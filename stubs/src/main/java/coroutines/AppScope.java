package coroutines;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter: kotlinx.coroutines.CoroutineScope under a readable name (the app scope the receivers
 * read); the component's scope ({@link G5.w_2}) is one.
 */
public interface AppScope extends CoroutineScope {
}
