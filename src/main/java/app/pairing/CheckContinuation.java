/*
 * Keeps the state of a suspended PairingTransitionLock.withLock call between resumptions: the lock
 * and function saved in L$0 and L$1, the last resumed value and a step label. Resuming re-enters
 * withLock with this frame after setting label's top bit.
 */
package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class CheckContinuation extends ContinuationImpl {
   public PairingTransitionLock L$0;
   public Function1 L$1;
   public Object result;
   public int label;
   public final PairingTransitionLock checkStore;

   public CheckContinuation(PairingTransitionLock checkStore, ContinuationImpl completion) {
      super(completion);
      this.checkStore = checkStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.checkStore.withLock((Function1)null, this);
   }
}
