package material;

/** Adapter: material3's LocalTypography under a readable name ({@code current}, the same local as {@code J.D0_2.a}). */
public final class OutboxItem {
    public static final runtime.LocalKey current = J.D0_2.a;

    private OutboxItem() {
    }
}
