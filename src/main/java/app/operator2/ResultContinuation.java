/*
 * Resumption frame for StateMachine.resume: each resumption stores the result, sets the sign bit
 * of labelIndex, and re-enters resume with this frame.
 */
package app.operator2;

import app.state.StateMachine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int labelIndex;
   public final StateMachine repository;

   public ResultContinuation(StateMachine repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this as a resumed call.
      this.labelIndex |= Integer.MIN_VALUE;
      return this.repository.resume(this);
   }
}
