/*
 * Exposes DialogSlots.backIcon to Java as the static INSTANCE; both name the same lambda.
 */
package app.operator2;

/** The content of the code picker's back button: the back chevron. */
public final class BackIconContent {
    public static final kotlin.jvm.functions.Function3 INSTANCE = DialogSlots.backIcon;

    private BackIconContent() {
    }
}
