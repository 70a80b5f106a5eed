/*
 * Function object for composition: invoke takes a composer and a boxed int that it reads and
 * discards, and renders one part of the fuel target picker from the stored picker state and view
 * model. Every branch builds its flags from index with the lowest bit set, not from the int passed
 * to invoke.
 */
package app.fuel;

/**
 * Lambda that renders one part of the target picker, chosen by mode: 0 the sheet, 1 header, 2 and
 * above content.
 */
public final class FuelPickerLambda implements kotlin.jvm.functions.Function2 {

    public final FuelTruckViewModel viewModel;
    public final int mode;
    public final int index;
    public final FuelTargetPickerState targetPicker;

    /**
     * Arguments come in the order targetPicker, viewModel, index, mode, so mode comes last, unlike
     * FuelDialogLambda.
     */
    public FuelPickerLambda(FuelTargetPickerState targetPicker, FuelTruckViewModel viewModel, int index, int mode) {
        this.mode = mode;
        this.targetPicker = targetPicker;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                int iUpdateChangedFlags = M.d_2.W(this.index | 1);
                app.operator.ui.OperatorScreens.FuelTargetSheet(this.targetPicker, this.viewModel, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = M.d_2.W(this.index | 1);
                app.operator.ui.OperatorScreens.FuelTargetHeader(this.targetPicker, this.viewModel, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Mode 2 and every higher mode make the same FuelTargetsContent call.
            case 2: {
                int iUpdateChangedFlags = M.d_2.W(this.index | 1);
                app.operator.ui.OperatorScreens.FuelTargetsContent(this.targetPicker, this.viewModel, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int iUpdateChangedFlags = M.d_2.W(this.index | 1);
                app.operator.ui.OperatorScreens.FuelTargetsContent(this.targetPicker, this.viewModel, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
