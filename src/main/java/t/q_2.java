/*
 * Wraps a float callback supplied at construction. Method b calls the callback directly, while the
 * p_2 held in field b calls it and stores the sign of each result in e and f. The three holders d,
 * e and f all start as FALSE, and e() reads d. Method d hands an o_2 built from this object, the
 * mode and the block to G5.z_2.g.
 */
package t;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class q_2 implements l0_2 {
   public final Lambda a;
   public final p_2 b;
   public final r.l0_2 c;
   public final M.j0_2 d;
   public final M.j0_2 e;
   public final M.j0_2 f;

   public q_2(Function1 onDelta) {
      this.a = (Lambda) onDelta;
      this.b = new p_2(this);
      this.c = new r.l0_2();
      Boolean initial = Boolean.FALSE;
      M.W_2 policy = M.W_2.l;
      this.d = M.d_2.L(initial, policy);
      this.e = M.d_2.L(initial, policy);
      this.f = M.d_2.L(initial, policy);
   }

   @Override
   public final float b(float value) {
      Float boxed = value;
      return ((Number) ((Function1) this.a).invoke(boxed)).floatValue();
   }

   @Override
   public final Object d(r.i0_2 mode, Function2 block, ContinuationImpl continuation) {
      Object outcome = G5.z_2.g(new o_2(this, mode, block, null), continuation);
      // The suspended marker is passed back unchanged so the caller suspends too, and any other
      // outcome is replaced by Unit.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }

   @Override
   public final boolean e() {
      return (Boolean) this.d.getValue();
   }
}
