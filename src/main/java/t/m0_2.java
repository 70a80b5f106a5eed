/*
 * Keeps the state of a suspended s0_2.b call: a saved v5.B_2 in j, the resumed value in k and the
 * label in m. Resuming sets m's top bit and re-enters b with 0L and this frame.
 */
package t;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class m0_2 extends ContinuationImpl {
   public v5.B_2 j;
   public Object k;
   public int m;
   public final s0_2 l;

   public m0_2(s0_2 owner, ContinuationImpl completion) {
      super(completion);
      this.l = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.k = result;
      this.m |= Integer.MIN_VALUE;
      return this.l.b(0L, this);
   }
}
