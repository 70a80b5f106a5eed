package layout;

/** Adapter: androidx.compose.foundation.layout.Arrangement under a readable name (the same values as {@code w.i_2}). */
public final class Arrangements {
    public static final ArrangementBase start = w.i_2.a;
    public static final ArrangementBase top = w.i_2.c;
    public static final SpacedArrangement center = w.i_2.d;

    private Arrangements() {
    }

    /** Arrangement.spacedBy(space) */
    public static SpacedArrangement spacedBy(float space) {
        return w.i_2.g(space);
    }
}
