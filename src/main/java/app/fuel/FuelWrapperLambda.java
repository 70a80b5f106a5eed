/*
 * Content lambda for the fuel adjustment UI. Kind 0 draws FuelAdjustmentBody filling all space,
 * and any other kind draws a padded full-size box whose content is FuelBoxContent index 0.
 */
package app.fuel;

public final class FuelWrapperLambda implements u5.e_2 {
  public final int kind;
  public final FuelAdjustmentState state;
  public final FuelTruckViewModel actions;

  public FuelWrapperLambda(FuelAdjustmentState fuelAdjustmentState, FuelTruckViewModel fuelTruckViewModel, int kind) {
    this.kind = kind;
    this.state = fuelAdjustmentState;
    this.actions = fuelTruckViewModel;
  }

  @Override
  public final Object k(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          M.p_2 composer = (M.p_2) composerArg;
          // Skipped only when the low two bits of the changed argument equal 2 and composer.x() is
          // true; otherwise the body is drawn.
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
          } else {
            Y.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            FuelTruckViewModel actions = this.actions;
            // 384 fills the modifier slot, bits 128 and 256, the same slot the functions in
            // FuelSectionKt test with changed & 384 before probing.
            app.ui2.FuelAdjustmentForm.FuelAdjustmentBody(state, actions, fillMaxSize, composer, 384);
          }
          return h5.E_2.a;
        }
      default:
        {
          M.p_2 composer = (M.p_2) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
          } else {
            w.b_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c,
                c5.Spacing.screenPadding), null, false, U.g_2.b(-120618631, new FuelBoxContent(state, this.actions, 0), composer), composer, 3072);
          }
          return h5.E_2.a;
        }
    }
  }
}
