package x0;

import kotlin.jvm.functions.Function2;

/** Adapter: a ComposeUiNode updater (ComposeUiNode.Companion.SetModifier …), the block of Updater.set. */
public final class e_2 implements M.Unwrap, node.NodeSetter {
    @SuppressWarnings("rawtypes")
    public final Function2 real;

    @SuppressWarnings("rawtypes")
    public e_2(Function2 real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
