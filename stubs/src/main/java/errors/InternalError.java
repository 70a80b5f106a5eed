package errors;

/**
 * Adapter: kotlin.NoWhenBranchMatchedException under a readable name (the shrunk constructor takes an
 * unused int; the other is its (message, cause) constructor).
 */
public final class InternalError extends kotlin.NoWhenBranchMatchedException {
    public InternalError(int unused) {
        super();
    }

    public InternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
