/*
 * Keeps the state of a suspended PairingTeardown.flushFuelingJournal call: the coordinator and a
 * FuelingRecorder in L$0 and L$1, plus the resumed value and a step label. Resuming re-enters
 * flushFuelingJournal with this frame.
 */
package app.pairing;

import fueling.FuelingRecorder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
   public PairingTeardown L$0;
   public FuelingRecorder L$1;
   public int label;
   public Object result;
   public final PairingTeardown coordinator;

   public ValidateContinuation(PairingTeardown coordinator, ContinuationImpl completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.coordinator.flushFuelingJournal(this);
   }
}
