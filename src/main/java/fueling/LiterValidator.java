package fueling;


/**
 * Checks that a liters value is finite, has at most one decimal place and lies within the allowed range.
 */
public abstract class LiterValidator {
    public static final int ZERO_TENTHS = 0;

    public static final long MIN_TENTHS = kotlin.math.MathKt.roundToLong(1.0);

    public static final long MAX_TENTHS = kotlin.math.MathKt.roundToLong(999999.0);

    /**
     * Values are checked in tenths of a liter. 1 tenth is 0.1 L and 999999 tenths is 99999.9 L,
     * both inclusive.
     */
    public static boolean isValidLiters(final double liters) {
        if (Double.isInfinite(liters) || Double.isNaN(liters)) {
            return false;
        }
        final double scaled = liters * 10;
        final long rounded = kotlin.math.MathKt.roundToLong(scaled);
        // 12.3 scales to 123.0 and passes. 12.34 scales to 123.4, which is 0.4 away from 123, so
        // it fails.
        return Math.abs(scaled - rounded) <= 1e-6 && rounded <= LiterValidator.MAX_TENTHS && LiterValidator.MIN_TENTHS <= rounded;
    }
}
