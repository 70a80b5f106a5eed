/*
 * Saves the suspended state of OperatorDao.sync: the last outcome, a label and the DAO. Each
 * resumption calls sync with this object.
 */
package flow;

import app.data.dao.OperatorDao;

public final class SyncContinuation extends n5.c_2 {
   public Object result;
   public int labelBits;
   public OperatorDao stateHolder;
   public final OperatorDao owner;

   public SyncContinuation(OperatorDao scope, n5.c_2 completion) {
      super(completion);
      this.owner = scope;
   }

   @Override
   public final Object q(Object outcome) {
      this.result = outcome;
      // Setting the top bit marks the call as a resumption with this continuation.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.sync(this);
   }
}
