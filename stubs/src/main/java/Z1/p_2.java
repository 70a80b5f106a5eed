package Z1;

import androidx.compose.runtime.Composer;

/**
 * Adapter: the out-lined tail of Compose's Updater.set(Int) for a node's composite key hash
 * (updateRememberedValue, then apply).
 */
public final class p_2 {
    private p_2() {
    }

    public static void v(int hash, Composer composer, int value, x0.e_2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block.real);
    }
}
