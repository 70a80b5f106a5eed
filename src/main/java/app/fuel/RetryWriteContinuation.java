/*
 * Frame kept across suspension of the static retryWrite, holding the view model, a FuelingRequest,
 * a Long and a FuelOpenView in L$0 to L$3.
 */
package app.fuel;

import model.FuelingRequest;

public final class RetryWriteContinuation extends n5.c_2 {
    public FuelTruckViewModel L$0;
    public FuelingRequest L$1;
    public Long L$2;
    public FuelOpenView L$3;
    public Object result;
    public int label;
    public final FuelTruckViewModel this$0;

    public RetryWriteContinuation(FuelTruckViewModel fuelTruckViewModel, n5.c_2 continuation) {
        super(continuation);
        this.this$0 = fuelTruckViewModel;
    }

    /**
     * Stores the result, sets the sign bit of label, and re-enters retryWrite with the captured
     * view model, nulls for the other three arguments and this frame.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FuelTruckViewModel.retryWrite(this.this$0, null, null, null, this);
    }
}
