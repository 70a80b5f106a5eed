/*
 * Holds two static U.b_2 values, built once from ShiftTextContent.labelSix and labelSeven, each
 * under its own numeric first argument.
 */
package app.operator2;

/**
 * The hour-meter field's composable texts ({@link HorimeterSection}): its placeholder ({@code ON_DONE},
 * ShiftTextContent 6, "Current reading") and its suffix ({@code ON_NEXT}, ShiftTextContent 7, "Hour meter").
 */
public final class Formats {
    private Formats() {
    }

    public static final U.b_2 ON_DONE = new U.b_2(-1409712644, ShiftTextContent.labelSix, false);
    public static final U.b_2 ON_NEXT = new U.b_2(-1409712643, ShiftTextContent.labelSeven, false);
}
