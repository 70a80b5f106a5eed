/*
 * Draws one icon through J.M_2.a, chosen by variant. Variant 0 uses LazyDefaults.checkIcon with a
 * looked-up description and a size modifier built with 33. Every other variant uses
 * neutralLight$delegate with no description and a size modifier built with 34. Any p2 whose low
 * two bits equal 2 calls composer.L() instead of drawing, but only while composer.x() is true.
 */
package app.operator2;

import app.renmeza.LazyDefaults;

public final class RouteTitleContent implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final long amount;

  /**
   * The constructor takes the long first and the variant second, the reverse of the field order.
   */
  public RouteTitleContent(long j, int v) {
    this.variant = v;
    this.amount = j;
    
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int $result = variant;
    switch ($result) {

    case 0: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        // amount goes into the fourth argument of J.M_2.a; the other J.M_2.a calls in this package
        // fill that slot with an AppColors colour.
        J.M_2.a((l0.f) LazyDefaults.checkIcon.getValue(), p0.c_2.a0(2131821001, composer), androidx.compose.foundation.layout.c_2.g(Y.l_2.a, 33), amount, composer, 384, 0);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    default: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        J.M_2.a((l0.f) LazyDefaults.neutralLight$delegate.getValue(), null, androidx.compose.foundation.layout.c_2.g(Y.l_2.a, 34), amount, composer, 432, 0);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }
    }
  }
}
