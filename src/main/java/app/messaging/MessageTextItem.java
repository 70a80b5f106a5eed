/*
 * A chat list row carrying a message's key and its text.
 */
package app.messaging;

/** A message of the chat's message list, shown as its {@link #text}. */
public final class MessageTextItem implements MessageRow {
    /**
     * The key must be unique among rows for the lazy list to keep row identity.
     */
    public final String key;
    public final String text;

    public MessageTextItem(String key, String text) {
        this.key = key;
        this.text = text;
    }

    @Override
    public String getKey() {
        return key;
    }
}
