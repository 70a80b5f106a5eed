/*
 * Keeps the state of a suspended PairingTeardown.teardownPairing call: the coordinator, an untyped
 * value, a PairingMismatch and a boolean in L$0 to L$2 and Z$0, plus the resumed value and a step
 * label. Resuming re-enters teardownPairing with null and false arguments and this frame.
 */
package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
   public PairingTeardown L$0;
   public Object L$1;
   public PairingMismatch L$2;
   public boolean Z$0;
   public int label;
   public Object result;
   public final PairingTeardown coordinator;

   public ReleaseContinuation(PairingTeardown coordinator, ContinuationImpl completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.coordinator.teardownPairing((PairingAction)null, (PairingMismatch)null, false, this);
   }
}
