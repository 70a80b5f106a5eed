/*
 * Function object for composition whose invoke takes a composer and a boxed int that it ignores,
 * and forwards the stored index, content callback and modifier to one of two composables chosen by
 * mode. In both branches the flags argument comes from nested with its lowest bit set. Index is
 * passed through unchanged as the first argument. The fields are final, so a given instance
 * renders the same call every time.
 */
package app.fuel;

import app.operator2.EquipmentPickerKt;

/**
 * One class serves two composables, chosen by mode: 0 is the fuel targets' more button, any other
 * value the loader picker's more button.
 */
public final class FuelEditorLambda implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final int index;
    public final kotlin.jvm.functions.Function0 content;
    public final modifier.UiModifier modifier;
    public final int nested;

    /**
     * Argument order is index, content, modifier, nested, mode, so mode comes last here, unlike
     * the other fuel lambdas.
     */
    public FuelEditorLambda(int index, kotlin.jvm.functions.Function0 content, modifier.UiModifier modifier, int nested, int mode) {
        this.mode = mode;
        this.index = index;
        this.content = content;
        this.modifier = modifier;
        this.nested = nested;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0: {
                int iUpdateChangedFlags = M.d_2.W(this.nested | 1);
                kotlin.jvm.functions.Function0 uFunction0 = this.content;
                modifier.UiModifier modifier = this.modifier;
                app.operator.ui.OperatorScreens.MoreFuelTargetsButton(this.index, uFunction0, modifier, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int iUpdateChangedFlags = M.d_2.W(this.nested | 1);
                kotlin.jvm.functions.Function0 uFunction0 = this.content;
                modifier.UiModifier modifier = this.modifier;
                // The loader picker declares narrower parameter types, so content and modifier are
                // cast here. An instance built with other types throws ClassCastException when it
                // is invoked in this mode.
                EquipmentPickerKt.LoaderPickerMore(this.index, (u5.a_2) uFunction0, (Y.o_2) modifier, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
