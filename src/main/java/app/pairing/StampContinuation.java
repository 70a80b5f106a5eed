/*
 * Keeps the state of a suspended PairingTenantBackfill.backfillPairing call: an untyped value, an
 * AccountSession and a String in L$0 to L$2, plus the resumed value and a step label. Resuming
 * re-enters backfillPairing with null arguments and this frame.
 */
package app.pairing;

import account.AccountSession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StampContinuation extends ContinuationImpl {
   public Object L$0;
   public AccountSession L$1;
   public String L$2;
   public int label;
   public Object result;
   public final PairingTenantBackfill stampStore;

   public StampContinuation(PairingTenantBackfill stampStore, ContinuationImpl completion) {
      super(completion);
      this.stampStore = stampStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.stampStore.backfillPairing((String)null, (AccountSession)null, this);
   }
}
