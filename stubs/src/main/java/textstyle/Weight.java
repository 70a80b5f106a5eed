package textstyle;

/** Adapter: androidx.compose.ui.text.font.FontWeight's named weights under readable names (the same as {@code L0.z_2}). */
public final class Weight {
    public static final L0.z_2 semiBold = L0.z_2.n;
    public static final L0.z_2 bold = L0.z_2.o;

    private Weight() {
    }
}
