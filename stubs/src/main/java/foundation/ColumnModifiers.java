package foundation;

import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier) under a readable name. */
public final class ColumnModifiers {
    private ColumnModifiers() {
    }

    public static ui.Modifier fillWidth(Modifier modifier) {
        return androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
    }
}
