/*
 * Two-argument callback that repeats a divider render. It hands the captured ready and visible
 * flags, the modifier, the received first argument and the adjusted change flags to
 * AppUtils.renderDivider.
 */
package app.operator2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApontPanelModifierLambda implements Function2 {
    public final boolean $isReady;
    public final boolean $isVisible;
    public final Modifier $modifier;
    public final int $$changed;

    public ApontPanelModifierLambda(boolean z, boolean z2, Modifier modifier, int i) {
        this.$isReady = z;
        this.$isVisible = z2;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The stored Modifier is cast to Y.o_2 only here. A modifier of another type is accepted
        // by the constructor and throws ClassCastException at invocation.
        AppUtils.renderDivider(this.$isReady, this.$isVisible, (Y.o_2) this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
