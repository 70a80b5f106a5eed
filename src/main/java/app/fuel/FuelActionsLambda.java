/*
 * Composable callback that, when called with a composer, draws the fuel adjustment screen for kind
 * 0 or the fuel adjustment dialog for any other kind. Both branches pass the state, view model and
 * flags captured at construction.
 */
package app.fuel;

public final class FuelActionsLambda implements u5.e_2 {
  public final int kind;
  public final FuelAdjustmentState state;
  public final FuelTruckViewModel actions;
  public final int changedFlags;

  public FuelActionsLambda(FuelAdjustmentState fuelAdjustmentState, FuelTruckViewModel fuelTruckViewModel, int changedFlags, int kind) {
    this.kind = kind;
    this.state = fuelAdjustmentState;
    this.actions = fuelTruckViewModel;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object k(Object composerArg, Object changedArg) {
    int kind = this.kind;
    M.p_2 composer = (M.p_2) composerArg;
    ((Integer) changedArg).intValue();
    switch (kind) {
      case 0:
        {
          // Bit 0 is forced on in the captured flags before they pass through M.d_2.W, and the
          // dialog branch below does the same.
          int updatedFlags = M.d_2.W(changedFlags | 1);
          app.ui2.FuelAdjustmentForm.FuelAdjustmentScreen(state, this.actions, composer, updatedFlags);
          return h5.E_2.a;
        }
      default:
        {
          int updatedFlags = M.d_2.W(changedFlags | 1);
          app.ui2.FuelAdjustmentForm.FuelAdjustmentDialog(state, this.actions, composer, updatedFlags);
          return h5.E_2.a;
        }
    }
  }
}
