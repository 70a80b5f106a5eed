/*
 * Holds a modifier, text, a WifiOfflineViewModel and a ScopeHolder. On each k call it forwards
 * them to ChecklistCodes.render, with the first argument cast to p_2, changed with bit 1 set
 * through M.d_2.W, and defaults unchanged.
 */
package app.pairing.ui;

import M.p_2;

import Y.o_2;

import checklist.ChecklistCodes;

import h5.E_2;

import runtime.ScopeHolder;

public final class NavHostLambda implements u5.e_2 {

    public final o_2 modifier;

    public final String text;

    public final WifiOfflineViewModel viewModel;

    public final ScopeHolder scopeHolder;

    public final int changed;

    public final int defaults;

    public NavHostLambda(o_2 modifier, String text, WifiOfflineViewModel viewModel, ScopeHolder scopeHolder, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.viewModel = viewModel;
        this.scopeHolder = scopeHolder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        ChecklistCodes.render(this.modifier, this.text, this.viewModel, this.scopeHolder, composer, M.d_2.W(this.changed | 1), this.defaults);
        return E_2.a;
    }
}
