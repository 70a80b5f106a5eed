/*
 * Provides three fixed composable bodies, picked by $r8$classId: 0 draws nothing, while 1 and
 * every other value each draw one text from a string resource. LoginComposables wraps the shared
 * instances as empty content (0), the email label (1) and the password label (2).
 */
package app.login;

import app.ui.CursorColumnIndex;

import J.B0_2;

import M.p_2;

import h5.E_2;

public final class LoginTextLambda implements u5.e_2 {
    public static final LoginTextLambda secondTextContent = new LoginTextLambda(2);
    public static final LoginTextLambda firstTextContent = new LoginTextLambda(1);
    public static final LoginTextLambda noopContent = new LoginTextLambda(0);
    public final int $r8$classId;

    public LoginTextLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                // Case 0 draws nothing in either branch; composer.L() runs only when the skip
                // condition holds.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                }
                break;
            }
            case 1: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    B0_2.b(CursorColumnIndex.stringResource(2131820573, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                break;
            }
            default: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    B0_2.b(CursorColumnIndex.stringResource(2131820587, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                break;
            }
        }
        return E_2.a;
    }
}
