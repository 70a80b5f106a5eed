/*
 * Picks one of two password icons from the stored checked flag at each invocation. It passes the
 * composer and flags to the chosen icon unchanged and returns whatever that icon returns.
 */
package app.renmeza;

import app.operator2.DialogSlots;

/** The password-visibility toggle's icon: "hide" while the password shows, else "show". */
public final class SwitchLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean checked;

    public SwitchLabelLambda(int variant, boolean checked) {
        this.variant = variant;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.jvm.functions.Function2 icon = this.checked ? DialogSlots.hidePasswordIcon : DialogSlots.showPasswordIcon;
        return icon.invoke(composer, changed);
    }
}
