/*
 * Supplies seven shared three-argument callables, labelZero to labelSix, with variants 0 to 6.
 * ButtonLambdas and RouteDialogContent wrap them in U.b_2 values. invoke casts p1 to w.J_2 and
 * passes it to v5.p_2.f under the name "$this$TextButton" before anything else. It then reads p3
 * as a Number mask and either draws one item or calls $composer.L(). Variant 0 draws an icon.
 * Variants 1 to 5 and the default branch each draw the string that p0.c_2.a0 returns for its own
 * fixed id, through J.B0_2.b.
 */
package app.operator2;

import app.renmeza.LazyDefaults;

public final class RouteButtonText implements kotlin.jvm.functions.Function3 {
  public static final RouteButtonText labelZero = new RouteButtonText(0);
  public static final RouteButtonText labelOne = new RouteButtonText(1);
  public static final RouteButtonText labelTwo = new RouteButtonText(2);
  public static final RouteButtonText labelThree = new RouteButtonText(3);
  public static final RouteButtonText labelFour = new RouteButtonText(4);
  public static final RouteButtonText labelFive = new RouteButtonText(5);
  public static final RouteButtonText labelSix = new RouteButtonText(6);

  /**
   * The constructor is public and accepts any int, so values outside 0..6 are possible and end up
   * in the default branch.
   */
  public final int variant;

  public RouteButtonText(int v) {
    variant = v;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int $result = variant;
    // The cases run from 5 down to 0; order has no effect, since each case returns and none falls
    // through.
    switch ($result) {

    case 5: {

      w.J_2 $this$TextButton = (w.J_2) p1;
      M.p_2 $composer = (M.p_2) p2;
      v5.p_2.f("$this$TextButton", $this$TextButton);
      
      // This is a three-argument check, so it tests bits 0 and 4 (mask 17). Example: p3 = 16 gives
      // 16 & 17 = 16, so drawing is skipped if $composer.x() is true; p3 = 17 gives 17, which is
      // not 16, so it always draws.
      if ((((Number) p3).intValue() & 17) != 16 || !$composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131820826, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
      
      } else {
        $composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 4: {

      w.J_2 $this$TextButton = (w.J_2) p1;
      M.p_2 $composer = (M.p_2) p2;
      v5.p_2.f("$this$TextButton", $this$TextButton);
      
      if ((((Number) p3).intValue() & 17) != 16 || !$composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131820829, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
      
      } else {
        $composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 3: {

      w.J_2 $this$TextButton = (w.J_2) p1;
      M.p_2 $composer = (M.p_2) p2;
      v5.p_2.f("$this$TextButton", $this$TextButton);
      
      if ((((Number) p3).intValue() & 17) != 16 || !$composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131820827, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
      
      } else {
        $composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 2: {

      w.J_2 $this$TextButton = (w.J_2) p1;
      M.p_2 $composer = (M.p_2) p2;
      v5.p_2.f("$this$TextButton", $this$TextButton);
      
      if ((((Number) p3).intValue() & 17) != 16 || !$composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131820824, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
      
      } else {
        $composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 1: {

      w.J_2 $this$TextButton = (w.J_2) p1;
      M.p_2 $composer = (M.p_2) p2;
      v5.p_2.f("$this$TextButton", $this$TextButton);
      
      if ((((Number) p3).intValue() & 17) != 16 || !$composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131820837, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
      
      } else {
        $composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    case 0: {

      w.J_2 $this$TextButton = (w.J_2) p1;
      M.p_2 $composer = (M.p_2) p2;
      v5.p_2.f("$this$TextButton", $this$TextButton);
      
      if ((((Number) p3).intValue() & 17) != 16 || !$composer.x()) {
      
        // Draws the LazyDefaults.iconTruck$delegate icon with no description, tinted with
        // AppColors.outline read through $composer.k(ThemeLocals.LocalAppColors); it is the only
        // variant that draws an icon instead of text.
        J.M_2.a((l0.f) LazyDefaults.iconTruck$delegate.getValue(), null, null, ((c5.AppColors) $composer.k(c5.ThemeLocals.LocalAppColors)).outline, $composer, 48, 4);
        return kotlin.Unit.INSTANCE;
      
      } else {
        $composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }

    // No shared instance uses this branch; it runs only for RouteButtonText objects built with a
    // variant other than 0 to 6.
    default: {

      w.J_2 $this$TextButton = (w.J_2) p1;
      M.p_2 $composer = (M.p_2) p2;
      v5.p_2.f("$this$TextButton", $this$TextButton);
      
      if ((((Number) p3).intValue() & 17) != 16 || !$composer.x()) {
      
        J.B0_2.b(p0.c_2.a0(2131821058, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
      
      } else {
        $composer.L();
      }
      return kotlin.Unit.INSTANCE;
    }
    }
  }
}
