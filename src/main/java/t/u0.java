/*
 * Keeps the state of a suspended S0_2.b call: r0.z_2 and r0.j_2 values, a boolean, the resumed
 * value in m and the label in n. Resuming sets n's top bit and re-enters S0_2.b with this frame.
 */
package t;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class u0 extends ContinuationImpl {
   public r0.z_2 j;
   public r0.j_2 k;
   public boolean l;
   public Object m;
   public int n;

   public u0(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.m = result;
      this.n |= Integer.MIN_VALUE;
      return S0_2.b(null, false, null, this);
   }
}
