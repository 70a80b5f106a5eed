/*
 * Works like ComposableDispatcher but with two targets. Kind 0 sends data as a String, number, and
 * target as a u5.a_2 to OperatorScreens.PermissionRequester. Any other kind sends data as an
 * ArrayList and target as an o_2 to AppUtils.renderSelectableList. Both branches pass changed with
 * bit 1 set through M.d_2.W, and a mismatched data or target type throws ClassCastException.
 */
package app.pairing.ui;

import M.p_2;

import Y.o_2;

import app.operator.ui.OperatorScreens;
import app.ui.util.AppUtils;

import h5.E_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class ComposeDispatcher implements u5.e_2 {

    public final int kind;

    public final Serializable data;

    public final int number;

    public final Object target;

    public final int changed;

    /**
     * Argument order is data, number, target, changed, kind, with kind last.
     */
    public ComposeDispatcher(Serializable data, int number, Object target, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.number = number;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int kind = this.kind;
        p_2 composer = (p_2) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.intValue();
                int updateChangedFlags = M.d_2.W(this.changed | 1);
                OperatorScreens.PermissionRequester((String) this.data, this.number, (u5.a_2) this.target, composer, updateChangedFlags);
                return E_2.a;
            default:
                num.getClass();
                int updateChangedFlags2 = M.d_2.W(this.changed | 1);
                AppUtils.renderSelectableList((ArrayList) this.data, this.number, (o_2) this.target, composer, updateChangedFlags2);
                return E_2.a;
        }
    }
}
