/*
 * Saves the suspended state of PairingRepository.save: the last outcome, a label and two
 * intermediate results kept across suspensions. Resuming calls save with this object.
 */
package flow;

import app.equipment.PairingRepository;

public final class SaveContinuation extends n5.c_2 {
   public Object result;
   public int labelBits;
   public PairingRepository stateHolder;
   public Object firstResult;
   public Object secondResult;
   public final PairingRepository owner;

   public SaveContinuation(PairingRepository scope, n5.c_2 completion) {
      super(completion);
      this.owner = scope;
   }

   @Override
   public final Object q(Object outcome) {
      this.result = outcome;
      // Setting the top bit marks the call as a resumption with this continuation.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.save(this);
   }
}
