/*
 * When disposed, removes the stored runnable from the owner's callback queue so that it no longer
 * runs.
 */
package exception;

import G5.I_2;
import G5.s0_2;

import H5.e_2;

public final class RemoveCallbackDisposable implements I_2 {
   public final e_2 owner;
   public final s0_2 runnable;

   @Override
   public final void a() {
      this.owner.i.removeCallbacks(this.runnable);
   }

   public RemoveCallbackDisposable(e_2 owner, s0_2 undispatchedContext) {
      this.owner = owner;
      this.runnable = undispatchedContext;
   }
}
