/*
 * Works like FuelActionsLambda but also carries a modifier: kind 0 draws FuelAdjustmentBody and
 * any other kind draws FuelAdjustmentCard. Each gets the state, view model, modifier and flags
 * captured at construction.
 */
package app.fuel;

public final class FuelModifiedLambda implements u5.e_2 {
  public final int kind;
  public final FuelAdjustmentState state;
  public final FuelTruckViewModel actions;
  public final Y.o_2 modifier;
  public final int changedFlags;

  public FuelModifiedLambda(FuelAdjustmentState fuelAdjustmentState, FuelTruckViewModel fuelTruckViewModel, Y.o_2 modifier, int changedFlags, int kind) {
    this.kind = kind;
    this.state = fuelAdjustmentState;
    this.actions = fuelTruckViewModel;
    this.modifier = modifier;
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
          int updatedFlags = M.d_2.W(changedFlags | 1);
          FuelTruckViewModel actions = this.actions;
          Y.o_2 modifier = this.modifier;
          app.ui2.FuelAdjustmentForm.FuelAdjustmentBody(state, actions, modifier, composer, updatedFlags);
          return h5.E_2.a;
        }
      default:
        {
          int updatedFlags = M.d_2.W(changedFlags | 1);
          FuelTruckViewModel actions = this.actions;
          Y.o_2 modifier = this.modifier;
          app.ui2.FuelAdjustmentForm.FuelAdjustmentCard(state, actions, modifier, composer, updatedFlags);
          return h5.E_2.a;
        }
    }
  }
}
