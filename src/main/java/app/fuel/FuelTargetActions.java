/*
 * Two no-argument actions on a fuel truck view model. Kind 0 clears the status text. Any other
 * kind acts only when the view model is idle: it stores a copied state and then starts an
 * equipment fueling request.
 */
package app.fuel;

import fueling.FuelingStartRequest;

public final class FuelTargetActions implements u5.a_2 {
    public final int kind;

    public final FuelTruckViewModel viewModel;

    public FuelTargetActions(FuelTruckViewModel fuelTruckViewModel, int i6) {
        this.kind = i6;
        this.viewModel = fuelTruckViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.viewModel.setStatusText(null);
                return h5.E_2.a;
            default: {
                FuelTruckViewModel viewModel = this.viewModel;
                if (viewModel.isIdle()) {
                    J5.g0_2 stateFlow;
                    Object current;
                    FuelLayerState layerState;
                    // Loops until stateFlow.i accepts the value read in the same pass paired with
                    // its copy, re-reading the state on each pass. A null state is written back as
                    // null.
                    do {
                        stateFlow = viewModel.state;
                        Object value;
                        current = value = stateFlow.getValue();
                        layerState = (FuelLayerState) value;
                    } while (!stateFlow.i(current,
                            layerState != null
                                    ? FuelLayerState.copy(layerState, null, 0, null, null, null, null, false, false, false, 1015)
                                    : null));
                    // The request is sent only after the state copy has been stored. It names
                    // "equipment" and takes its time from the view model's now().
                    viewModel.startFueling(new FuelingStartRequest("equipment", viewModel.now(), null, true, null, 52), null);
                }

                return h5.E_2.a;
            }
        }
    }
}
