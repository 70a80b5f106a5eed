package extras;

/** Adapter: CreationExtras.Empty under a readable name ({@code INSTANCE}, the same as {@code G1.a_2.b}). */
public final class NoExtras {
    public static final G1.b_2 INSTANCE = G1.a_2.b;

    private NoExtras() {
    }
}
