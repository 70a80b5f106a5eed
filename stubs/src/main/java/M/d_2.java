package M;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Adapter: Compose runtime helpers merged under one shrunk name (Updater.set, updateChangedFlags, …). */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, value, block), the value handed on as the real Compose value */
    @SuppressWarnings("unchecked")
    public static void T(Composer composer, Object value, x0.e_2 block) {
        Object real = Unwrap.real(value);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, block.real);
        }
    }

    /** updateChangedFlags */
    public static int W(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
