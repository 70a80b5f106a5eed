package app.errors;

/** Adapter: kotlin.NoWhenBranchMatchedException under a readable name (the same as {@code B1.o_2}). */
public final class InternalError extends B1.o_2 {
    public InternalError(int unused) {
        super(unused);
    }
}
