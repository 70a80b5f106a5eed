/*
 * Keeps the state of a suspended C_2.b call: an r0.r_2 and a v5.C_2, the resumed value in l and
 * the label in m. Resuming sets m's top bit and re-enters C_2.b with this frame.
 */
package t;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class x_2 extends ContinuationImpl {
   public r0.r_2 j;
   public v5.C_2 k;
   public Object l;
   public int m;

   public x_2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.l = result;
      this.m |= Integer.MIN_VALUE;
      return C_2.b(null, 0L, this);
   }
}
