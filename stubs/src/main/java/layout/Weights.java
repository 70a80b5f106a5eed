package layout;

/** Adapter: RowScope/ColumnScope.weight(weight) under a readable name (the same as {@code w.J_2.b}). */
public final class Weights {
    private Weights() {
    }

    public static modifier.UiModifier weight(float weight) {
        return w.J_2.b(weight);
    }
}
