package ui;

/** Adapter: androidx.compose.ui.Modifier.Companion under a readable name (implemented by {@code Y.l_2}; {@code INSTANCE} is {@code Y.l_2.a}). */
public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = Y.l_2.a;
}
