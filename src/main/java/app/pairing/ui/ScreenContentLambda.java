/*
 * Stores a title, modifier, enabled flag, changed and defaults. On each k call it passes them to
 * OperatorStates.ScreenContent, with the first argument cast to p_2 and changed with bit 1 set
 * through M.d_2.W.
 */
package app.pairing.ui;

import M.p_2;

import Y.o_2;

import app.operator.ui.OperatorStates;

import h5.E_2;

public final class ScreenContentLambda implements u5.e_2 {

    public final String title;

    public final o_2 modifier;

    public final boolean enabled;

    public final int changed;

    public final int defaults;

    public ScreenContentLambda(String title, o_2 modifier, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        OperatorStates.ScreenContent(this.title, this.modifier, this.enabled, composer, M.d_2.W(this.changed | 1), this.defaults);
        return E_2.a;
    }
}
