/*
 * Keeps the state of a suspended PairingTeardown.enqueueUnpairAudit call: the DevicePairing,
 * PairingAction, PairingMismatch and PairingTeardown saved in L$0 to L$3, plus the resumed value
 * and a step label. Resuming re-enters that method with null arguments and this frame.
 */
package app.pairing;

import app.equipment.DevicePairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
   public DevicePairing L$0;
   public PairingAction L$1;
   public PairingMismatch L$2;
   public PairingTeardown L$3;
   public int label;
   public Object result;
   public final PairingTeardown coordinator;

   public ConnectContinuation(PairingTeardown coordinator, ContinuationImpl completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks the frame as resumed rather than new.
      this.label |= Integer.MIN_VALUE;
      return this.coordinator.enqueueUnpairAudit((DevicePairing)null, (PairingAction)null, (PairingMismatch)null, this);
   }
}
