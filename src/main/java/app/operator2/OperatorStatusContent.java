/*
 * Re-runs the status content composable with the values it captured, so the same call can be
 * repeated on recomposition. The stored flags are ORed with 1 and passed through M.d_2.W before
 * the call.
 */
package app.operator2;

public final class OperatorStatusContent implements u5.e_2 {
    public final String title;
    public final boolean isLoading;
    public final boolean isError;
    public final u5.a_2 onRetry;
    public final String testTag;
    public final Y.o_2 modifier;
    public final boolean hasBorder;
    public final int flags;

    public OperatorStatusContent(String title, boolean isLoading, boolean isError, u5.a_2 onRetry, String testTag, Y.o_2 modifier, boolean hasBorder, int flags) {
        this.title = title;
        this.isLoading = isLoading;
        this.isError = isError;
        this.onRetry = onRetry;
        this.testTag = testTag;
        this.modifier = modifier;
        this.hasBorder = hasBorder;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        ((Integer) changedArg).getClass();
        h2.f.O(this.title, this.isLoading, this.isError, this.onRetry, this.testTag, this.modifier, this.hasBorder, composer, M.d_2.W(this.flags | 1));
        return h5.E_2.a;
    }
}
