package material;

import app.text.style.TextStyleSpec;

/**
 * Adapter: androidx.compose.material3.Typography under a readable name, its styles under their own
 * names; {@code J.C0_2}, the shrunk name of the same adapter, extends it.
 */
public abstract class OutboxRepository {
    /**
     * Carries only five of material3 Typography's styles; the rest can't be read here.
     */
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec titleSmall;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec labelLarge;
    public final TextStyleSpec labelSmall;

    protected OutboxRepository(TextStyleSpec titleMedium, TextStyleSpec titleSmall, TextStyleSpec bodySmall, TextStyleSpec labelLarge, TextStyleSpec labelSmall) {
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelSmall = labelSmall;
    }
}
