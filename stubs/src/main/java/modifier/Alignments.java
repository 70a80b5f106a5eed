package modifier;

/** Adapter: androidx.compose.ui.Alignment.Companion's alignments under readable names (the same values as {@code Y.b_2}). */
public final class Alignments {
    public static final BoxAlignment topStart = Y.b_2.g;
    public static final BoxAlignment center = Y.b_2.k;
    public static final BoxAlignment bottomCenter = Y.b_2.n;
    public static final VerticalAlignment rowTop = Y.b_2.p;
    public static final VerticalAlignment centerVertically = Y.b_2.q;
    public static final Y.e_2 start = Y.b_2.s;

    private Alignments() {
    }
}
