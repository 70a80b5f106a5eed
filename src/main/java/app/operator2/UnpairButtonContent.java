/*
 * Renders one button through J.m0_2.f that calls onConfirm and is enabled only while
 * state.discarding is false. Which constructor was used sets variant: variant 0 adds a modifier
 * tagged "operator_maintenance_unpair" and uses ButtonLambdas.lambdaA, while variant 1 passes no
 * modifier and uses lambdaB. Both read p2 as a mask and call composer.L() instead when its low two
 * bits equal 2 and composer.x() is true.
 */
package app.operator2;

public final class UnpairButtonContent implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final MaintenanceDialogState state;
  public final kotlin.jvm.functions.Function0 onConfirm;

  /**
   * Taking the state first and the callback second gives variant 0; the other constructor takes
   * them in reverse order for variant 1, so swapping arguments at a call site changes which button
   * is shown.
   */
  public UnpairButtonContent(MaintenanceDialogState maintenanceDialogState, final kotlin.jvm.functions.Function0 function0) {
    this.variant = 0;
    this.state = maintenanceDialogState;
    this.onConfirm = function0;
  }

  public UnpairButtonContent(kotlin.jvm.functions.Function0 function0, final MaintenanceDialogState maintenanceDialogState) {
    this.variant = 1;
    this.onConfirm = function0;
    this.state = maintenanceDialogState;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int $result = this.variant;
    switch ($result) {

    case 0: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
        composer.L();
        return kotlin.Unit.INSTANCE;
      }
      
      // discarding is read on every invoke, so the button switches between enabled and disabled as
      // the state's flag changes.
      boolean enabled = !this.state.discarding;
      Y.o_2 modifier = androidx.compose.ui.platform.a_2.a(Y.l_2.a, "operator_maintenance_unpair");
      U.b_2 lambdaA = ButtonLambdas.lambdaA;
      J.m0_2.f(this.onConfirm, modifier, enabled, null, null, null, null, null, null, lambdaA, composer, 805306416, 0x1f8);
      return kotlin.Unit.INSTANCE;
    }

    default: {
      M.p_2 composer = (M.p_2) p1;
      
      if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
        composer.L();
        return kotlin.Unit.INSTANCE;
      }
      
      // Same enabled rule as variant 0, but without the tag modifier, and with different flag
      // values passed to J.m0_2.f.
      boolean enabled = !this.state.discarding;
      U.b_2 lambdaB = ButtonLambdas.lambdaB;
      J.m0_2.f(this.onConfirm, null, enabled, null, null, null, null, null, null, lambdaB, composer, 805306368, 0x1fa);
      return kotlin.Unit.INSTANCE;
    }
    }
  }
}
