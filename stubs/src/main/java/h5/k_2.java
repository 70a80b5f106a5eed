package h5;

/** Adapter: kotlin.Pair under its shrunk name ({@code g} first, {@code h} second), over the real pair. */
public final class k_2 {
    public final kotlin.Pair real;
    public final Object g;
    public final Object h;

    public k_2(Object first, Object second) {
        this.real = new kotlin.Pair(first, second);
        this.g = first;
        this.h = second;
    }
}
