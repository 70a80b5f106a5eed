/*
 * Re-invokes one fuel section composable with captured arguments: FuelBank for kind 0 and
 * FuelStatusBody for any other kind. Each call forwards the stored state, view model and modifier,
 * plus the stored changed bits with bit 1 set and passed through M.d_2.W.
 */
package app.fuel;

public final class FuelPickerSectionContent implements u5.e_2 {
    public final int kind;

    public final FuelLayerState state;

    public final FuelTruckViewModel viewModel;

    public final Y.o_2 modifier;

    /**
     * Changed bits supplied at construction; they are reused unchanged on every call.
     */
    public final int changed;

    public FuelPickerSectionContent(FuelLayerState state, FuelTruckViewModel viewModel, Y.o_2 modifier, int i6, int i7) {
        this.kind = i7;
        this.state = state;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = i6;
    }

    @Override
    public final Object k(Object p, Object obj2) {
        int kind = this.kind;
        M.p_2 composer = (M.p_2) p;
        switch (kind) {
            case 0: {
                // OR-ing 1 sets the lowest bit before M.d_2.W, so changed 6 becomes 7.
                int flags = M.d_2.W(changed | 1);
                FuelTruckViewModel viewModel = this.viewModel;
                Y.o_2 modifier = this.modifier;
                FuelSectionKt.FuelBank(state, viewModel, modifier, composer, flags);
                return h5.E_2.a;
            }
            default: {
                int flags = M.d_2.W(changed | 1);
                FuelTruckViewModel viewModel = this.viewModel;
                Y.o_2 modifier = this.modifier;
                FuelSectionKt.FuelStatusBody(state, viewModel, modifier, composer, flags);
                return h5.E_2.a;
            }
        }
    }
}
