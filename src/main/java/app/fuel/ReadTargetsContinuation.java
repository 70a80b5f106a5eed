/*
 * Frame kept across suspension of FuelTruckViewModel.readTargets, holding the view model in L$0
 * and the resumed result.
 */
package app.fuel;

public final class ReadTargetsContinuation extends n5.c_2 {
    public FuelTruckViewModel L$0;
    public Object result;
    public int label;
    public final FuelTruckViewModel this$0;

    public ReadTargetsContinuation(FuelTruckViewModel fuelTruckViewModel, n5.c_2 continuation) {
        super(continuation);
        this.this$0 = fuelTruckViewModel;
    }

    /**
     * On resume it stores the result, sets the sign bit of label, and calls readTargets on the
     * captured view model with this frame.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readTargets(this);
    }
}
