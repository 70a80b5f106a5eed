/*
 * Frame kept across suspension of FuelTruckViewModel.handleWriteError. It holds the view model and
 * a FuelingRequest in L$0 and L$1, plus the value it resumes with.
 */
package app.fuel;

import model.FuelingRequest;

public final class HandleWriteErrorContinuation extends n5.c_2 {
    public FuelTruckViewModel L$0;
    public FuelingRequest L$1;
    public Object result;
    public int label;
    public final FuelTruckViewModel this$0;

    public HandleWriteErrorContinuation(FuelTruckViewModel fuelTruckViewModel, n5.c_2 continuation) {
        super(continuation);
        this.this$0 = fuelTruckViewModel;
    }

    /**
     * Stores the resumed value, ORs Integer.MIN_VALUE into label, and re-enters handleWriteError
     * with null for the request and this frame.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleWriteError(null, this);
    }
}
