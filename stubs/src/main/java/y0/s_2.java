package y0;

import android.view.View;

import androidx.compose.ui.focus.FocusInteropUtils_androidKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.Owner;

/**
 * Adapter: compose-ui's AndroidComposeView under its shrunk name (javac cannot read that class's
 * generic signature, so it is taken as a View and its Owner interface). w is its private onFetchFocusRect
 * (the focus owner's interop rectangle), done through the view's public members: the focus owner's
 * focus rectangle while the view itself is focused, else the bounds of the focused child view.
 */
public final class s_2 {
    private s_2() {
    }

    /** onFetchFocusRect */
    public static Rect w(View view) {
        if (view.isFocused()) {
            return ((Owner) view).getFocusOwner().getFocusRect();
        }
        View focused = view.findFocus();
        return focused != null ? FocusInteropUtils_androidKt.calculateBoundingRect(focused) : null;
    }
}
