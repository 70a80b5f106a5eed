package Z1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: the out-lined tail of Compose's Updater.set(Int) for a node's composite key hash
 * (updateRememberedValue, then apply with ComposeUiNode.SetCompositeKeyHash).
 */
public final class p_2 {
    private p_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void v(int hash, Composer composer, int value, Object block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) M.Unwrap.real(block));
    }
}
