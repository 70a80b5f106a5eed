/*
 * Passes each value to q_2's callback and records the sign of the result: e becomes true only for
 * a positive result and f only for a negative one, so a zero result clears both.
 */
package t;

import kotlin.jvm.functions.Function1;

public final class p_2 implements U_2 {
   public final q_2 a;

   public p_2(q_2 a) {
      this.a = a;
   }

   @Override
   public final float a(float value) {
      // NaN returns 0 before the callback runs, leaving e and f unchanged.
      if (Float.isNaN(value)) {
         return 0.0F;
      } else {
         q_2 state = this.a;
         float consumed = ((Number) ((Function1) state.a).invoke(value)).floatValue();
         Boolean positive = consumed > 0.0F;
         state.e.setValue(positive);
         Boolean negative = consumed < 0.0F;
         state.f.setValue(negative);
         return consumed;
      }
   }
}
