/*
 * Continuation for a suspended emit call on FlowEmitter: invokeSuspend stores the resumed result
 * and sets the top bit of label, then calls emit(null, this) again, passing itself so that stored
 * state travels with the call.
 */
package fueling;

import app.network.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreBlobContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final FlowEmitter emitter;

    public StoreBlobContinuation(final FlowEmitter emitter, final Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
