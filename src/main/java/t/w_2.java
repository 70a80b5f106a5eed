/*
 * Keeps the state of a suspended C_2.a call: an r0.z_2 and a v5.B_2, the resumed value in l and
 * the label in m. Resuming sets m's top bit and re-enters C_2.a with this frame.
 */
package t;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class w_2 extends ContinuationImpl {
   public r0.z_2 j;
   public v5.B_2 k;
   public Object l;
   public int m;

   public w_2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.l = result;
      this.m |= Integer.MIN_VALUE;
      return C_2.a(null, 0L, this);
   }
}
