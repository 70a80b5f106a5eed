package Z1;

import kotlin.ranges.RangesKt;

/** Adapter: helpers merged under one shrunk name: coerceIn ({@code s}), TextOverflow's equals ({@code D}), activity-compose's BackHandler ({@code b})
 * and the outline icon builder ({@code h}: ImageVector.Builder and PathParser). */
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

    /**
     * The outline icon of the given SVG paths: a 24-dp icon on a 24 by 24 viewport, each path
     * stroked 2 wide with round caps and joins, in black (icons are tinted where they are drawn).
     */
    public static l0.f h(String... paths) {
        return OutlineIconKt.outlineIcon(paths);
    }

    /** value.coerceIn(min, max), for floats */
    public static float r(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** BackHandler(enabled, onBack) (activity-compose) */
    public static void b(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** value.coerceAtMost(max), for floats (a layout weight capped at Float.MAX_VALUE) */
    public static float o(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
