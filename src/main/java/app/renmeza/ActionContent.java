/*
 * Replays one of three composable calls with the stored action and modifier on the composer passed
 * as invoke's first argument; type picks renderBadge, renderDivider or
 * OperatorScreens.renderAction.
 */
package app.renmeza;

import Y.Modifier;

import app.operator.ui.OperatorScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.UiHelpersKt;

public final class ActionContent implements Function2 {
    public final Function0 action;
    public final int type;
    public final int changed;
    public final Modifier modifier;

    public ActionContent(Function0 action, Modifier modifier, int changed, int type) {
        this.type = type;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed and not used further. Each branch passes changed with bit
        // 0 set through M.d_2.W; types 0 and 1 go to UiHelpersKt, and any other value goes to the
        // operator screen.
        switch (this.type) {
            case 0:
                UiHelpersKt.renderBadge(this.action, this.modifier, composer, M.d_2.W(this.changed | 1));
                return h5.E_2.a;
            case 1:
                UiHelpersKt.renderDivider(this.action, this.modifier, composer, M.d_2.W(this.changed | 1));
                return h5.E_2.a;
            default:
                OperatorScreens.renderAction(this.action, this.modifier, composer, M.d_2.W(this.changed | 1));
                return h5.E_2.a;
        }
    }
}
