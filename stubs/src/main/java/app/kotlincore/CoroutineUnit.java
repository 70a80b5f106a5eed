package app.kotlincore;

/** Adapter: kotlin.Unit under a readable name ({@code INSTANCE}, the same as {@code h5.E_2.a}). */
public final class CoroutineUnit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private CoroutineUnit() {
    }
}
