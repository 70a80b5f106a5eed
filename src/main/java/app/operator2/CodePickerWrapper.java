/*
 * Re-runs UiHelpersKt.PickerChip with the arguments captured at construction, as a two-argument
 * callback that receives the composer. The stored changed value is passed through M.d_2.W with its
 * lowest bit set, and defaultFlags is passed unchanged.
 */
package app.operator2;

import app.ui.UiHelpersKt;

public final class CodePickerWrapper implements u5.e_2 {
    public final u5.a_2 onDismiss;
    public final boolean enabled;
    public final Y.o_2 modifier;
    public final long background;
    public final long contentColor;
    public final U.b_2 content;
    public final int changed;
    public final int defaultFlags;

    public CodePickerWrapper(u5.a_2 onDismiss, boolean enabled, Y.o_2 modifier, long background, long contentColor, U.b_2 content, int changed, int defaultFlags) {
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.modifier = modifier;
        this.background = background;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object k(Object composer, Object changedFlags) {
        M.p_2 currentComposer = (M.p_2) composer;
        // changed | 1 sets bit 0 before M.d_2.W; for example, 4 becomes 5.
        int wrapped = M.d_2.W(this.changed | 1);
        UiHelpersKt.PickerChip(this.onDismiss, this.enabled, this.modifier, this.background, this.contentColor, (kotlin.jvm.functions.Function2) this.content, currentComposer, wrapped, this.defaultFlags);
        return h5.E_2.a;
    }

}
