package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: kotlin.jvm.internal.Intrinsics under a readable name; the checks take the name first. */
public final class Checks {
    private Checks() {
    }

    /** checkNotNullParameter */
    public static void requireParam(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void requireValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual(first, second) with the second boxed */
    public static boolean same(Object first, int second) {
        return Intrinsics.areEqual(first, Integer.valueOf(second));
    }
}
