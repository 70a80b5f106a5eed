package app.composeruntime;

/** Adapter: androidx.compose.runtime.Composer.Empty under a readable name ({@code EMPTY}, the same as {@code runtime.ComposerConstants.EMPTY}). */
public final class Composer_Empty {
    public static final Object EMPTY = runtime.ComposerConstants.EMPTY;

    private Composer_Empty() {
    }
}
