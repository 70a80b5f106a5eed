/*
 * Repeats a FleetUiSupport.LoginScreenSection call with its captured int, two flags, title int and
 * Y.o_2 whenever k receives a composer.
 */
package app.operator2;

import app.ui2.FleetUiSupport;

public final class LoginScreenSectionLambda implements u5.e_2 {
    public final int $changedBits;
    public final int $changedFlags;
    public final boolean $dismissible;
    public final Y.o_2 $onAction;
    public final boolean $submitting;
    public final int $titleRes;

    public LoginScreenSectionLambda(int i, boolean z, int i2, boolean z2, Y.o_2 modifier, int i3) {
        this.$changedBits = i;
        this.$dismissible = z;
        this.$titleRes = i2;
        this.$submitting = z2;
        this.$onAction = modifier;
        this.$changedFlags = i3;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // $changedBits is passed as an ordinary first argument; $changedFlags is the value that
        // gets bit 0 forced on and goes through M.d_2.W.
        FleetUiSupport.LoginScreenSection(this.$changedBits, this.$dismissible, this.$titleRes, this.$submitting, this.$onAction, composer, M.d_2.W(this.$changedFlags | 1));
        return h5.E_2.a;
    }
}
