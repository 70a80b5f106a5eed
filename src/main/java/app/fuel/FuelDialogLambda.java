/*
 * Function object for composition: invoke takes a composer and a boxed int that it unboxes and
 * then discards, and calls one composable with the stored text, chosen by mode. Mode 0 draws
 * OperatorScreens.SectionTitle, modes 1 and 2 both draw SharedUi.ShiftCodeRecordsText, and any
 * other mode draws renderMatriculaInput. Each call gets flags built from index with its lowest bit
 * set (index | 1), not from the int passed to invoke.
 */
package app.fuel;

public final class FuelDialogLambda implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final String text;
    public final int index;

    /**
     * Arguments come in the order index, mode, text, which differs from the field order, so
     * callers must pass mode second.
     */
    public FuelDialogLambda(int index, int mode, String text) {
        this.mode = mode;
        this.text = text;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // Modes 1 and 2 lead to the same call, so swapping them changes nothing on screen.
        switch (mode) {
            case 0: {
                int iUpdateChangedFlags = M.d_2.W(this.index | 1);
                app.operator.ui.OperatorScreens.SectionTitle(this.text, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = M.d_2.W(this.index | 1);
                h2.SharedUi.ShiftCodeRecordsText(this.text, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int iUpdateChangedFlags = M.d_2.W(this.index | 1);
                h2.SharedUi.ShiftCodeRecordsText(this.text, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int iUpdateChangedFlags = M.d_2.W(this.index | 1);
                app.operator2.OperatorScreen.renderMatriculaInput(this.text, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
