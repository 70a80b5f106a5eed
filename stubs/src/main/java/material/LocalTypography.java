package material;

/** Adapter: androidx.compose.material3's LocalTypography under a readable name; its value is read as {@link Typography}. */
public final class LocalTypography {
    public static final M.Y0_2 key = new M.Y0_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            value -> new Typography((androidx.compose.material3.Typography) value));

    private LocalTypography() {
    }
}
