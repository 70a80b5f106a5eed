/*
 * Captures the arguments of one OperatorScreens.CodePickerHeader call: a colour value, an icon,
 * two strings and two callbacks. When invoked, it repeats that call with the supplied composer.
 */
package app.operator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.operator.ui.OperatorScreens;

/**
 * Restart lambda that redraws CodePickerHeader with the arguments it captured.
 */
public final class CodeTextRow implements Function2 {
    public final long textStyleColor;
    public final vector.IconVector modifier;
    public final String primaryText;
    public final String secondaryText;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int flags;

    public CodeTextRow(long j, vector.IconVector fVar, String str, String str2, Function0 function0, Function0 function02, int i) {
        this.textStyleColor = j;
        this.modifier = fVar;
        this.primaryText = str;
        this.secondaryText = str2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but not used. The change value is the captured flags with
        // the lowest bit set, so flags 0 becomes 1 and flags 6 becomes 7.
        int changed = M.d_2.W(flags | 1);
        OperatorScreens.CodePickerHeader(textStyleColor, modifier, primaryText, secondaryText, primaryAction, secondaryAction, composer, changed);
        return Unit.INSTANCE;
    }
}
