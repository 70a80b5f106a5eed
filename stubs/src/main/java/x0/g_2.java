package x0;

import androidx.compose.ui.node.ComposeUiNode;

/** Adapter: ComposeUiNode's companion under shrunk names; {@code f_2} is ComposeUiNode.Companion. */
public final class g_2 {
    public static final ComposeUiNode.Companion f_2 = ComposeUiNode.Companion;

    private g_2() {
    }
}
