package foundation;

/** Adapter: androidx.compose.foundation.layout.Arrangement under a readable name (the same values as {@code w.i_2}). */
public final class Arrangements {
    /** Arrangement.Top */
    public static final VerticalArrangement top = w.i_2.c;
    /** Arrangement.Center */
    public static final CenterArrangement center = w.i_2.d;

    private Arrangements() {
    }

    /** Arrangement.spacedBy(space) */
    public static SpacedArrangement spacedBy(float space) {
        return w.i_2.g(space);
    }
}
