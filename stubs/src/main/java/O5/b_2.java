package O5;

/**
 * Adapter: kotlinx.coroutines.sync.MutexImpl's waiting continuation (its private inner class
 * CancellableContinuationWithOwner); {@code h} reads the lock owner it holds (its field
 * {@code owner}), which the mutex unlocks with when the wait is cancelled.
 */
public final class b_2 {
    private b_2() {
    }

    /** owner */
    public static Object h(Object continuationWithOwner) {
        try {
            java.lang.reflect.Field field = continuationWithOwner.getClass().getDeclaredField("owner");
            field.setAccessible(true);
            return field.get(continuationWithOwner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
