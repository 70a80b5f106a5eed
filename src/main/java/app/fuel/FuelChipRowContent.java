/*
 * Two-argument composable lambda that renders device status for a captured FuelTargetSubmission.
 * Kind 0 draws DeviceStatusActions with fillElement as its modifier. Any other kind calls w.b_2.a
 * with a modifier padded by screenPadding, whose content is FuelBoxContent kind 1 built from the
 * same submission and view model.
 */
package app.fuel;

import device.StateComponents;

public final class FuelChipRowContent implements u5.e_2 {
    public final int kind;
    public final FuelTargetSubmission deviceId;
    public final FuelTruckViewModel viewModel;

    /**
     * deviceId holds the submission. kind 0 selects the actions branch, and every other value
     * selects the wrapped width-based layout.
     */
    public FuelChipRowContent(FuelTargetSubmission deviceIdProvider, FuelTruckViewModel fuelTruckViewModel, int i) {
        this.kind = i;
        this.deviceId = deviceIdProvider;
        this.viewModel = fuelTruckViewModel;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // Rendering is skipped only when the low two flag bits equal 2 and composer.x()
                // holds; flags 0, 1 or 3 always render.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    Y.o_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                    StateComponents.DeviceStatusActions(this.deviceId, this.viewModel, fillElement, composer, 384);
                } else {
                    composer.L();
                }
                break;
            default:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    // Kind 1 of FuelBoxContent supplies the width-based status layout, so data
                    // must be a FuelTargetSubmission here.
                    w.b_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, c5.Spacing.screenPadding), null, false, U.g_2.b(714575287, new FuelBoxContent(this.deviceId, this.viewModel, 1), composer2), composer2, 3072);
                } else {
                    composer2.L();
                }
                break;
        }
        return h5.E_2.a;
    }
}
