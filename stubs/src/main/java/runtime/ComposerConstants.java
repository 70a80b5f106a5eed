package runtime;

/** Adapter: androidx.compose.runtime.Composer.Empty under a readable name: what rememberedValue gives for an empty slot. */
public final class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
