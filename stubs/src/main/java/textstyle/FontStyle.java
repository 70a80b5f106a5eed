package textstyle;

/**
 * Adapter: androidx.compose.ui.text.style.TextAlign boxed, under the name the mandatory-update body gives
 * it (it passes it in Text's textAlign place; 3 is Center): the same as {@code R0.i_2}.
 */
public final class FontStyle extends R0.i_2 {
    public FontStyle(int value) {
        super(value);
    }
}
