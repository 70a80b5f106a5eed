package Z1;

import kotlin.ranges.RangesKt;

/** Adapter: helpers merged under one shrunk name: coerceIn ({@code s}) and TextOverflow's equals ({@code D}). */
public final class u {
    private u() {
    }

    /** value.coerceIn(min, max) */
    public static int s(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** TextOverflow.equals-impl0(a, b): the same overflow */
    public static boolean D(int first, int second) {
        return first == second;
    }
}
