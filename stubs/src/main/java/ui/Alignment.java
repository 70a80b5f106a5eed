package ui;

/** Adapter: androidx.compose.ui.Alignment.Companion's alignments under readable names (the same values as {@code Y.b_2}). */
public final class Alignment {
    /** Alignment.TopStart */
    public static final modifier.BoxAlignment topStart = Y.b_2.g;
    /** Alignment.Start */
    public static final HorizontalAlignment start = Y.b_2.s;
    /** Alignment.CenterHorizontally */
    public static final HorizontalAlignment centerHorizontally = Y.b_2.t;

    private Alignment() {
    }
}
