/*
 * Repeats the p0.c_2.a call with the stored icon size, colour and modifier on the composer passed
 * to invoke, with bit 0 of changed set.
 */
package app.renmeza;

import Y.Modifier;

import kotlin.jvm.functions.Function2;

public final class StatusIconContent implements Function2 {
    public final int changed;
    public final long btColor;
    public final float iconSize;
    public final Modifier modifier;

    /**
     * Constructor order (iconSize, changed, btColor, modifier) differs from the call's order,
     * which puts the composer before the modifier, so match arguments by name and not by position.
     */
    public StatusIconContent(float iconSize, int changed, long btColor, Modifier modifier) {
        this.btColor = btColor;
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        p0.c_2.a(this.iconSize, M.d_2.W(this.changed | 1), this.btColor, composer, this.modifier);
        return h5.E_2.a;
    }
}
