package app.operator2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.operator2.panel.ApontPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-renders the badge with the captured loading and placement flags.
 */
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 forces the badge to recompose rather than reuse its previous output.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ApontPanelKt.renderBadge(this.$isLoading, this.$isPlacedOrPaired, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
