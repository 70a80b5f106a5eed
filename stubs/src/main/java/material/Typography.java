package material;

/**
 * Adapter: androidx.compose.material3.Typography under a readable name, as the mandatory-update body reads
 * it through {@link LocalTypography#key}: its headline (headlineSmall), body (bodyLarge) and bodySmall styles.
 */
public final class Typography {
    /**
     * Keeps only three of the Typography's styles; the others aren't carried.
     */
    public final text.TextStyle headline;
    public final text.TextStyle body;
    public final text.TextStyle bodySmall;

    public Typography(androidx.compose.material3.Typography real) {
        this.headline = new G0.K_2(real.getHeadlineSmall());
        this.body = new G0.K_2(real.getBodyLarge());
        this.bodySmall = new G0.K_2(real.getBodySmall());
    }
}
