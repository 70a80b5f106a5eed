/*
 * Implements U_2.a as a round trip. The float goes through a's g and d to become a long, and that
 * long is handled either by the handler of b's target or by s0_2.a. The long that comes back goes
 * through a's f and c to become the returned float.
 */
package t;

public final class n0_2 implements U_2 {
   public final s0_2 a;
   public final p0_2 b;

   public n0_2(s0_2 a, p0_2 b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public final float a(float value) {
      s0_2 state = this.a;
      long delta = state.d(state.g(value));
      s0_2 target = this.b.a;
      // target.g is set to 2 before branching, so both branches receive 2.
      target.g = 2;
      r.p0_2 handler = target.b;
      return state.c(state.f(handler != null && (target.a.a() || target.a.c()) ? handler.a(delta, target.g, target.j) : s0_2.a(target, target.h, delta, 2)));
   }
}
