package material;

/**
 * Adapter: androidx.compose.material3.ColorScheme under a readable name, its colours as packed longs
 * under their own names; {@code J.w_2}, the shrunk name of the same adapter, extends it.
 */
public abstract class Formats {
    /**
     * Carries only five of ColorScheme's colours; its others can't be read here.
     */
    public final long primary;
    public final long onPrimary;
    public final long surfaceVariant;
    public final long onSurface;
    public final long error;

    protected Formats(long primary, long onPrimary, long surfaceVariant, long onSurface, long error) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surfaceVariant = surfaceVariant;
        this.onSurface = onSurface;
        this.error = error;
    }
}
