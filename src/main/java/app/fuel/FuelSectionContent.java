/*
 * Replays one StateComponents call, passing the captured submission, view model and modifier, and
 * changed ORed with 1 through M.d_2.W. kind alone decides which branch runs, and the composer's
 * own flag argument is only unboxed.
 */
package app.fuel;

import device.StateComponents;

/**
 * Restart lambda for one section of the conclude form, with kind 0 the header, 1 the actions and any
 * other value the footer.
 */
public final class FuelSectionContent implements u5.e_2 {
    /**
     * kind is fixed at construction. Values other than 0 and 1 all fall to the footer branch, so 2
     * and any larger number behave alike.
     */
    public final int kind;
    public final FuelTargetSubmission deviceId;
    public final FuelTruckViewModel viewModel;
    public final Y.o_2 modifier;
    public final int changed;

    /**
     * The constructor takes kind last, after the flags.
     */
    public FuelSectionContent(FuelTargetSubmission deviceIdProvider, FuelTruckViewModel fuelTruckViewModel, Y.o_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.deviceId = deviceIdProvider;
        this.viewModel = fuelTruckViewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.kind;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updatedFlags = M.d_2.W(this.changed | 1);
                FuelTargetSubmission deviceIdProvider = this.deviceId;
                FuelTruckViewModel fuelTruckViewModel = this.viewModel;
                StateComponents.DeviceStatusHeader(deviceIdProvider, fuelTruckViewModel, this.modifier, composer, updatedFlags);
                break;
            case 1:
                int updatedFlags2 = M.d_2.W(this.changed | 1);
                FuelTargetSubmission deviceIdProvider2 = this.deviceId;
                FuelTruckViewModel fuelTruckViewModel2 = this.viewModel;
                // Unlike FuelChipRowContent kind 0, which always passes fillElement, this call
                // uses the caller's modifier.
                StateComponents.DeviceStatusActions(deviceIdProvider2, fuelTruckViewModel2, this.modifier, composer, updatedFlags2);
                break;
            default:
                int updatedFlags3 = M.d_2.W(this.changed | 1);
                FuelTargetSubmission deviceIdProvider3 = this.deviceId;
                FuelTruckViewModel fuelTruckViewModel3 = this.viewModel;
                StateComponents.DeviceStatusFooter(deviceIdProvider3, fuelTruckViewModel3, this.modifier, composer, updatedFlags3);
                break;
        }
        return h5.E_2.a;
    }
}
