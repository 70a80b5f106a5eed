/*
 * Frame kept across suspension of the static refreshFuelState, holding the view model, a
 * FuelOpenView and a long in L$0, L$1 and J$0.
 */
package app.fuel;

public final class RefreshFuelStateContinuation extends n5.c_2 {
    public FuelTruckViewModel L$0;
    public FuelOpenView L$1;
    public long J$0;
    public Object result;
    public int label;
    public final FuelTruckViewModel this$0;

    public RefreshFuelStateContinuation(FuelTruckViewModel fuelTruckViewModel, n5.c_2 continuation) {
        super(continuation);
        this.this$0 = fuelTruckViewModel;
    }

    /**
     * Stores the resumed value, ORs Integer.MIN_VALUE into label, and re-enters refreshFuelState
     * with the captured view model and this frame.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FuelTruckViewModel.refreshFuelState(this.this$0, this);
    }
}
