package util;

import kotlin.ranges.RangesKt;

/** Adapter: kotlin.ranges.RangesKt (coerceAtMost, coerceAtLeast for Float) under a readable name. */
public final class ChecklistCodes {
    private ChecklistCodes() {
    }

    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static float coerceAtLeast(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
