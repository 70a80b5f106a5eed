package app.fuel;

import Y4.EquipmentPickerKt;

/**
 * One class serves two composables, chosen by mode: 0 is the IME action button, any other value
 * the more-options button.
 */
public final class FuelEditorLambda implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final int index;
    public final kotlin.jvm.functions.Function0 content;
    public final Y.Modifier modifier;
    public final int nested;

    public FuelEditorLambda(int index, kotlin.jvm.functions.Function0 content, Y.Modifier modifier, int nested, int mode) {
        this.mode = mode;
        this.index = index;
        this.content = content;
        this.modifier = modifier;
        this.nested = nested;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        M.Composer composer = (M.Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches pass the same index, content and modifier arguments; only the target
        // composable differs.
        switch (mode) {
            case 0: {
                // Setting bit 1 in nested marks the call for forced recomposition when the lambda
                // is re-invoked.
                int iUpdateChangedFlags = M.ComposerKt.updateChangedFlags(this.nested | 1);
                kotlin.jvm.functions.Function0 uFunction0 = this.content;
                Y.Modifier modifier = this.modifier;
                app.operator.ui.FuelScreens.ImeActionButton(this.index, uFunction0, modifier, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int iUpdateChangedFlags = M.ComposerKt.updateChangedFlags(this.nested | 1);
                kotlin.jvm.functions.Function0 uFunction0 = this.content;
                Y.Modifier modifier = this.modifier;
                EquipmentPickerKt.MoreOptionsButton(this.index, uFunction0, modifier, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
