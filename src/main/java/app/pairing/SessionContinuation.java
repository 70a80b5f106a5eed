/*
 * Keeps only the step label and the resumed value for a suspended
 * PairingTenantBackfill.backfillGpsReadings call, with no saved locals. Resuming re-enters that
 * method with null arguments and this frame.
 */
package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final PairingTenantBackfill sessionStore;

   public SessionContinuation(PairingTenantBackfill sessionStore, ContinuationImpl completion) {
      super(completion);
      this.sessionStore = sessionStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.sessionStore.backfillGpsReadings(null, null, this);
   }
}
