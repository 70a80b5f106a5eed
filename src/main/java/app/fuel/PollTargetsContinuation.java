/*
 * Frame kept across suspension of the static FuelTruckViewModel.pollTargets, holding the view
 * model in L$0 and the resumed result.
 */
package app.fuel;

public final class PollTargetsContinuation extends n5.c_2 {
    public FuelTruckViewModel L$0;
    public Object result;
    public int label;
    public final FuelTruckViewModel this$0;

    public PollTargetsContinuation(FuelTruckViewModel fuelTruckViewModel, n5.c_2 continuation) {
        super(continuation);
        this.this$0 = fuelTruckViewModel;
    }

    /**
     * Stores the result, sets the sign bit of label, and re-enters pollTargets with 0L and this
     * frame.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FuelTruckViewModel.pollTargets(this.this$0, 0L, this);
    }
}
