package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Adapter: Compose runtime helpers under the readable name of the equipment screens' restart blocks: updateChangedFlags. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
