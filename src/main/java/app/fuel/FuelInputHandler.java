/*
 * Routes pad and search input into FuelTruckViewModel by kind. Kinds 0 and 1 unbox a Character and
 * pass it to inputDigit. Any other kind takes a search string and writes it into the target picker
 * held in the view model's state. The search path copies the layer state instead of mutating it,
 * so each update produces new FuelLayerState and FuelTargetPickerState instances.
 */
package app.fuel;

public final class FuelInputHandler implements u5.c_2 {
    public final int kind;
    public final FuelTruckViewModel viewModel;

    /**
     * kind picks the branch in m; FuelBoxContent uses 0 for the adjustment keypad.
     */
    public FuelInputHandler(FuelTruckViewModel fuelTruckViewModel, int kind) {
        this.kind = kind;
        this.viewModel = fuelTruckViewModel;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                char charValue = ((Character) obj).charValue();
                this.viewModel.inputDigit(charValue);
                return h5.E_2.a;
            case 1:
                char charValue2 = ((Character) obj).charValue();
                this.viewModel.inputDigit(charValue2);
                return h5.E_2.a;
            default:
                String query = (String) obj;
                v5.p_2.f("it", query);
                FuelTruckViewModel fuelTruckViewModel = this.viewModel;
                fuelTruckViewModel.getClass();
                v5.p_2.f("query", query);
                J5.g0_2 mutableStateFlow;
                Object value;
                FuelLayerState fuelLayerStateCopy;
                // Retry until the search query is stored without a concurrent change in between.
                do {
                    mutableStateFlow = fuelTruckViewModel.state;
                    value = mutableStateFlow.getValue();
                    FuelLayerState fuelLayerState = (FuelLayerState) value;
                    fuelLayerStateCopy = null;
                    // A null layer state is written back as null, and a layer with no target
                    // picker is copied with its picker still null. In both cases the query is
                    // dropped.
                    if (fuelLayerState != null) {
                        FuelTargetPickerState fuelTargetPickerState = fuelLayerState.targetPicker;
                        if (fuelTargetPickerState != null) {
                            // 95 and 1015 are the copy methods' mask arguments. The query is the
                            // picker's first replacement value, and the rebuilt picker is the
                            // layer's third.
                            fuelTargetPickerState = FuelTargetPickerState.copy(fuelTargetPickerState, query, null, 95);
                        }
                        fuelLayerStateCopy = FuelLayerState.copy(fuelLayerState, null, 0, fuelTargetPickerState, null, null, null, false, false, false, 1015);
                    }
                } while (!mutableStateFlow.i(value, fuelLayerStateCopy));
                return h5.E_2.a;
        }
    }
}
