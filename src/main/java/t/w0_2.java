/*
 * Keeps the state of a suspended S0_2.a call: an r0.z_2 in j, the resumed value in k and the label
 * in l. Resuming sets l's top bit and re-enters S0_2.a with this frame.
 */
package t;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class w0_2 extends ContinuationImpl {
   public r0.z_2 j;
   public Object k;
   public int l;

   public w0_2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.k = result;
      this.l |= Integer.MIN_VALUE;
      return S0_2.a(null, this);
   }
}
