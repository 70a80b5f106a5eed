/*
 * Resumption frame for FlowEmitter.emit: it stores the result, sets the sign bit of labelState,
 * and calls emit again with null and itself.
 */
package app.operator2;

import app.network.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
   public Object result;
   public int labelState;
   public final FlowEmitter source;

   public RepositoryContinuation(FlowEmitter source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this as a resumed call.
      this.labelState |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}
