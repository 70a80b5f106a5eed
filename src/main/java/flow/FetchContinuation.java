/*
 * Saves the suspended state of AssignmentCache.fetch: the last outcome, a label and the cache.
 * Each resumption calls fetch again with this object.
 */
package flow;

import app.data.dao.AssignmentCache;

public final class FetchContinuation extends n5.c_2 {
   public Object result;
   public int labelBits;
   public AssignmentCache stateHolder;
   public final AssignmentCache owner;

   public FetchContinuation(AssignmentCache scope, n5.c_2 completion) {
      super(completion);
      this.owner = scope;
   }

   @Override
   public final Object q(Object outcome) {
      this.result = outcome;
      // Setting the top bit marks the call as a resumption with this continuation.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.fetch(this);
   }
}
