package x0;

import androidx.compose.ui.node.ComposeUiNode;

/** Adapter: the ComposeUiNode.Companion members a layout node is built with. */
public final class f {
    /** Constructor */
    public static final k_2 b = new k_2(ComposeUiNode.Companion.getConstructor());
    /** SetModifier */
    public static final e_2 c = new e_2(ComposeUiNode.Companion.getSetModifier());
    /** SetResolvedCompositionLocals */
    public static final e_2 d = new e_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy */
    public static final e_2 e = new e_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetCompositeKeyHash */
    public static final e_2 f = new e_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private f() {
    }
}
