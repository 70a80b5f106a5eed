/*
 * Holds one immutable progress text, set in the constructor and read straight from the public
 * field.
 */
package progress;

/**
 * A progress line shown over a long step: the checklist-loading screen's first line reads the
 * current one's text from the state that holds it (app.equipment2.SplashAndDialogContent variant 4).
 */
public final class ProgressMessage {
    public final String text;

    public ProgressMessage(String text) {
        this.text = text;
    }
}
