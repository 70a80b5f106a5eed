package composehelpers;

import androidx.compose.runtime.Composer;

/** Adapter: the out-lined tail of Updater.set(Int) for a node's composite key hash under a readable name (the same as {@code Z1.p_2.v}). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object block) {
        Z1.p_2.v(hash, composer, value, block);
    }
}
