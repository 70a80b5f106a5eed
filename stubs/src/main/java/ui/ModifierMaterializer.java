package ui;

/** Adapter: androidx.compose.ui.ComposedModifierKt.materializeModifier under a readable name (the same as {@code Y.a_2.d}). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return Y.a_2.d(composer, modifier);
    }
}
