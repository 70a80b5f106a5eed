/*
 * Renders one of three buttons, chosen by variant, and each of them calls onClick. Variant 0 calls
 * J.m0_2.f with onClick and ButtonLambdas.lambdaG. Variant 1 calls h2.f.H with a looked-up string
 * and onClick. Every other variant does the same with a different string id and a modifier tagged
 * "operator_out_of_cycle_decline". Each branch reads p2 as a Number and calls composer.L() instead
 * of drawing when its low two bits equal 2 and composer.x() returns true.
 */
package app.operator2;

public final class OutOfCycleContent implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final kotlin.jvm.functions.Function0 onClick;

  public OutOfCycleContent(kotlin.jvm.functions.Function0 function0, final int v) {
    this.variant = v;
    this.onClick = function0;
    
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int $result = variant;
    switch ($result) {

    case 1: {
      M.p_2 composer = (M.p_2) p1;
      
      // Example: p2 = 6 gives 6 & 3 = 2, so drawing is skipped only if composer.x() is also true;
      // p2 = 1 or 3 always draws.
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        h2.f.H(p0.c_2.a0(2131820866, composer), onClick, null, 0.0F, null, null, composer, 0, 60);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 0: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        U.b_2 lambdaG = ButtonLambdas.lambdaG;
        J.m0_2.f(onClick, null, false, null, null, null, null, null, null, lambdaG, composer, 805306368, 0x1fe);
        return kotlin.Unit.INSTANCE;
      
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    default: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        String str = p0.c_2.a0(2131821010, composer);
        // The tag string gives this button a fixed identifier through
        // androidx.compose.ui.platform.a_2.a; anything that looks the button up by that text
        // depends on it staying unchanged.
        Y.o_2 modifier = androidx.compose.ui.platform.a_2.a(Y.l_2.a, "operator_out_of_cycle_decline");
        h2.f.H(str, onClick, modifier, 0.0F, null, null, composer, 384, 56);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }
    }
  }
}
