package modifier;

/** Adapter: androidx.compose.ui.Modifier.Companion under a readable name ({@code INSTANCE}, the same as {@code Y.l_2.a}). */
public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = Y.l_2.a;
}
