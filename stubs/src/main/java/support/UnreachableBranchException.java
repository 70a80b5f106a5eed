package support;

/** Adapter: kotlin.NoWhenBranchMatchedException under a readable name (the same as {@code B1.o_2}). */
public final class UnreachableBranchException extends B1.o_2 {
    public UnreachableBranchException(int unused) {
        super(unused);
    }
}
