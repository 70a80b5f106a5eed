/*
 * A list row whose only content is its key.
 */
package app.messaging;

/** A day separator of the chat's message list: its label is the list's text under {@link #key}. */
public final class DayRow implements MessageRow {
    /**
     * The key is both the row's list key and its label's lookup.
     */
    public final String key;

    public DayRow(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
