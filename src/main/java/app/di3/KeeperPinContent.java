/*
 * Supplies the two composable bodies of MainActivity's keeper-PIN screen, selected by variant. The
 * default variant reads the current Boolean from the j0_2 held in pinState. It passes that value,
 * with null read as false, to KeeperPinScreen.show, together with a variant-0 instance that
 * carries the Boolean as its pinState. Variant 0 then sets up a CabLaunchSignal for the activity
 * once the Boolean is known, and draws the kiosk exit hotspot, whose callback calls
 * MainActivity.requestKeeperPinExit.
 */
package app.di3;

import J5.N_2;

import M.W_2;
import M.j0_2;
import M.p_2;

import app.keeper.KeeperPinScreen;
import app.login.LoginActionLambda;
import app.operator2.ScreenAction;
import app.ui2.FleetUiSupport;

import h5.E_2;

import io.fenrotec.cab.MainActivity;

public final class KeeperPinContent implements u5.e_2 {
    public final int variant;
    public final Object pinState;
    public final MainActivity activity;
    public final N_2 scope;

    public KeeperPinContent(Object stateFlow, MainActivity activity, N_2 readOnlyStateFlow, int id) {
        this.variant = id;
        this.pinState = stateFlow;
        this.activity = activity;
        this.scope = readOnlyStateFlow;
    }

    @Override
    public final Object k(Object composer, Object value) {
        switch (variant) {
            case 0:
                p_2 composerValue = (p_2) composer;
                // The body is skipped through L() when the low two bits of the int are 2 and x()
                // is true; for example 6 (binary 110) qualifies, while 7 (binary 111) does not.
                if ((((Number) value).intValue() & 3) == 2 && composerValue.x()) {
                    composerValue.L();
                } else {
                    composerValue.Q(-1376596081);
                    W_2 composerEmpty = M.l_2.a;
                    Boolean bool = (Boolean) this.pinState;
                    MainActivity mainActivity = this.activity;
                    // Any non-null value, true or false, sets up the launch signal; only null
                    // leaves it out.
                    if (bool != null) {
                        composerValue.Q(-1376593805);
                        boolean z = composerValue.h(mainActivity);
                        Object nextSlot = composerValue.G();
                        // The cached object is rebuilt when h() reports a change for the activity
                        // or the slot holds the empty marker M.l_2.a, so a new activity gets a
                        // CabLaunchSignal bound to itself.
                        if (z || nextSlot == composerEmpty) {
                            nextSlot = new CabLaunchSignal(mainActivity, null);
                            composerValue.a0(nextSlot);
                        }
                        u5.e_2 effect = (u5.e_2) nextSlot;
                        composerValue.p(false);
                        M.d_2.f(composerValue, E_2.a, effect);
                    }
                    // Each Q() call is closed by a p(false); the inner pair sits inside the null
                    // check, so both paths leave the groups balanced.
                    composerValue.p(false);
                    composerValue.Q(-1376580356);
                    MainActivity activity = this.activity;
                    boolean z2 = composerValue.h(activity);
                    Object nextSlot2 = composerValue.G();
                    if (z2 || nextSlot2 == composerEmpty) {
                        ScreenAction exitCallback = new ScreenAction(0, activity, MainActivity.class, "requestKeeperPinExit", "requestKeeperPinExit()V", 0, 8);
                        composerValue.a0(exitCallback);
                        nextSlot2 = exitCallback;
                    }
                    v5.m_2 exitReference = (v5.m_2) nextSlot2;
                    composerValue.p(false);
                    FleetUiSupport.KioskExitHotspot((u5.a_2) exitReference, null, U.g_2.b(905125963, new LoginActionLambda(activity, 5, this.scope), composerValue), composerValue, 384);
                }
                return E_2.a;
            default:
                p_2 composerValue2 = (p_2) composer;
                if ((((Number) value).intValue() & 3) == 2 && composerValue2.x()) {
                    composerValue2.L();
                } else {
                    Boolean bool2 = (Boolean) ((j0_2) this.pinState).getValue();
                    KeeperPinScreen.show(bool2 != null ? bool2.booleanValue() : false, U.g_2.b(529965693, new KeeperPinContent(bool2, this.activity, this.scope, 0), composerValue2), composerValue2, 48);
                }
                return E_2.a;
        }
    }
}
