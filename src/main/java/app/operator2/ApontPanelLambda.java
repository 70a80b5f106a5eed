/*
 * Two-argument callback that repeats the badge render. It passes the captured loading and
 * placed-or-paired flags, the received first argument and the recomputed change flags to
 * AppUtils.renderBadge.
 */
package app.operator2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApontPanelLambda implements Function2 {
    public final int $$changed;
    public final boolean $isLoading;
    public final boolean $isPlacedOrPaired;

    public ApontPanelLambda(int i, boolean z, boolean z2) {
        this.$isLoading = z;
        this.$isPlacedOrPaired = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the captured flags before Compose's updateChangedFlags adjusts
        // them for this restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AppUtils.renderBadge(this.$isLoading, this.$isPlacedOrPaired, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
