package errors;

/** Adapter: kotlin.NoWhenBranchMatchedException under a readable name (the shrunk constructor takes an unused int). */
public final class InternalError extends kotlin.NoWhenBranchMatchedException {
    public InternalError(int unused) {
        super();
    }
}
