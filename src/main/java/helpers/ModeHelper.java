/*
 * Maps a 1-based value to a 0-based ordinal: 3 gives 2, and 0 gives -1.
 */
package helpers;

/**
 * The ordinal of an enum value that the shrinker turned into an int: the values are numbered from
 * 1 in declaration order, so the ordinal is the value less one.
 */
public final class ModeHelper {
    private ModeHelper() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
