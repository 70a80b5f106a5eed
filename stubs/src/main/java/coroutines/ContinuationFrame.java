package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Adapter: kotlin.coroutines.jvm.internal.ContinuationImpl under a readable name. */
public abstract class ContinuationFrame extends ContinuationImpl implements continuation.Resumable {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
