/*
 * Re-runs UiHelpersKt.KeypadKey with the symbol, label, click action and modifier captured at
 * construction, as a two-argument callback that receives the composer.
 */
package app.operator2;

import app.ui.UiHelpersKt;

public final class SymbolWrapper implements u5.e_2 {
    public final char symbol;
    public final String label;
    public final u5.a_2 onClick;
    public final Y.o_2 modifier;
    public final int changed;

    public SymbolWrapper(char symbol, String label, u5.a_2 onClick, Y.o_2 modifier, int changed) {
        this.symbol = symbol;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object k(Object composer, Object changedFlags) {
        M.p_2 currentComposer = (M.p_2) composer;
        // changed | 1 sets bit 0 before M.d_2.W; for example, 0 becomes 1.
        int wrapped = M.d_2.W(this.changed | 1);
        UiHelpersKt.KeypadKey(this.symbol, this.label, this.onClick, this.modifier, currentComposer, wrapped);
        return h5.E_2.a;
    }
}
