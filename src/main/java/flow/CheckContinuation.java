/*
 * Saves the suspended state of PairingRepository.check between resumptions: the last outcome, a
 * label and two spilled locals. Resuming re-enters check with this object.
 */
package flow;

import app.equipment.DevicePairing;
import app.equipment.PairingRepository;

public final class CheckContinuation extends n5.c_2 {
   public Object result;
   public int labelBits;
   public PairingRepository stateHolder;
   public DevicePairing sessionState;
   public final PairingRepository owner;

   public CheckContinuation(PairingRepository scope, n5.c_2 completion) {
      super(completion);
      this.owner = scope;
   }

   @Override
   public final Object q(Object outcome) {
      this.result = outcome;
      // Setting the top bit marks the call as a resumption with this continuation rather than a
      // fresh call.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.check(null, this);
   }
}
