/*
 * Supplies eleven shared two-argument callables, labelZero to labelTen, with variants 0 to 10.
 * DialogLambdas wraps variants 0 and 1, and ButtonLambdas wraps variants 2, 3 and 4. invoke reads
 * p2 as a Number mask. When its low two bits equal 2 and composer.x() is true, it calls
 * composer.L() and draws nothing. Otherwise it draws one item per variant: an icon for 0 and 5, a
 * styled comma for 1, the literal "h" for 8, and looked-up text for 2, 3, 4, 6, 7 and the default.
 * Variant 9 never draws.
 */
package app.operator2;

import app.renmeza.LazyDefaults;

public final class ShiftTextContent implements kotlin.jvm.functions.Function2 {
  public static final ShiftTextContent labelZero = new ShiftTextContent(0);
  public static final ShiftTextContent labelOne = new ShiftTextContent(1);
  public static final ShiftTextContent labelTwo = new ShiftTextContent(2);
  public static final ShiftTextContent labelThree = new ShiftTextContent(3);
  public static final ShiftTextContent labelFour = new ShiftTextContent(4);
  public static final ShiftTextContent labelFive = new ShiftTextContent(5);
  public static final ShiftTextContent labelSix = new ShiftTextContent(6);
  public static final ShiftTextContent labelSeven = new ShiftTextContent(7);
  public static final ShiftTextContent labelEight = new ShiftTextContent(8);
  public static final ShiftTextContent labelNine = new ShiftTextContent(9);
  /**
   * labelTen has no case of its own, so it is drawn by the default branch.
   */
  public static final ShiftTextContent labelTen = new ShiftTextContent(10);

  public final int variant;

  public ShiftTextContent(int v) {
    variant = v;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int $result = variant;
    switch ($result) {

    case 9: {
      M.p_2 composer = (M.p_2) p1;
      
      // The test is inverted compared with the other cases: this case only calls composer.L() when
      // drawing would be skipped, and otherwise returns without drawing anything.
      if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 8: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        // The text is a fixed literal, not a looked-up string, and the call passes 6 where the
        // looked-up cases pass 0.
        J.B0_2.b("h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 7: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131820909, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 6: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131820910, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 5: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        // Draws the LazyDefaults.iconSettings$delegate icon with no description, at a size built
        // with 28, tinted with AppColors.textMuted.
        J.M_2.a((l0.f) LazyDefaults.iconSettings$delegate.getValue(), null, androidx.compose.foundation.layout.c_2.g(Y.l_2.a, 28), ((c5.AppColors) composer.k(c5.ThemeLocals.LocalAppColors)).textMuted, composer, 432, 0);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 4: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131821062, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 3: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131821063, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 2: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131820825, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 1: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        // This style is built the same way in SingleCharLabel: h2.f.m0(37), weight L0.z_2.o, and
        // colour J.w_2.q read through composer.k(J.y_2.a). Keep the two in step if they must
        // match.
        L0.z_2 fontWeight = L0.z_2.o;
        long j = h2.f.m0(37);
        G0.K_2 textStyle = new G0.K_2(0L, j, fontWeight, null, 0L, 0, 0L, 16777209);
        J.B0_2.b(",", null, ((J.w_2) composer.k(J.y_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
        return kotlin.Unit.INSTANCE;
      
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 0: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        // Unlike variant 5, this icon gets a looked-up description and is tinted with
        // AppColors.textPrimary at a size built with 32.
        l0.f icon = (l0.f) LazyDefaults.contentOnSurface$delegate.getValue();
        String str = p0.c_2.a0(2131820997, composer);
        long labelColor = ((c5.AppColors) composer.k(c5.ThemeLocals.LocalAppColors)).textPrimary;
        J.M_2.a(icon, str, androidx.compose.foundation.layout.c_2.g(Y.l_2.a, 32), labelColor, composer, 384, 0);
        return kotlin.Unit.INSTANCE;
      
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    // Reached by labelTen and by any variant above 10 or below 0.
    default: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131821013, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
        composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }
    }
  }
}
