package l1;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Adapter: kotlin.io.CloseableKt under its shrunk name (f is closeFinally), and compose-ui's
 * DelegatableNodeKt (c is the node walk's pop of its MutableVector stack, o requireLayoutCoordinates).
 */
public final class e_2 {
    private e_2() {
    }

    /** closeFinally */
    public static void f(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * DelegatableNodeKt's pop (private in the library): the last node of the stack, removed, or
     * null when there is none, through MutableVector's public members.
     */
    public static androidx.compose.ui.Modifier.Node c(androidx.compose.runtime.collection.MutableVector stack) {
        return stack == null || stack.getSize() == 0 ? null : (androidx.compose.ui.Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }

    /** requireLayoutCoordinates */
    public static androidx.compose.ui.layout.LayoutCoordinates o(androidx.compose.ui.node.DelegatableNode node) {
        return androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node);
    }
}
