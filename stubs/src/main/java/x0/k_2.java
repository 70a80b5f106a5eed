/*
 * Hands back the node factory it was given.
 */
package x0;

import kotlin.jvm.functions.Function0;

/** Adapter: ComposeUiNode.Companion.Constructor, the node factory Composer.createNode calls. */
public final class k_2 implements node.NodeFactory {
    @SuppressWarnings("rawtypes")
    public final Function0 real;

    @SuppressWarnings("rawtypes")
    public k_2(Function0 real) {
        this.real = real;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Function0 factory() {
        return real;
    }
}
