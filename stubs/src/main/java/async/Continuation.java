package async;

import kotlin.coroutines.CoroutineContext;

/**
 * Adapter: kotlin.coroutines.Continuation under a readable name (the checklist effects' dialect). The
 * effects implement it through {@link coroutines.ContinuationImpl}; a library continuation handed to
 * them is wrapped by {@link #of}.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    static Continuation of(kotlin.coroutines.Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
