/*
 * Common type for chat list rows, exposing the key that lists use.
 */
package app.messaging;

/**
 * A row of the chat's message list: a day separator ({@link DayRow}) or a message's text
 * ({@link MessageTextItem}); its key keys the lazy list (JsonLambda kind 8), its class the row's
 * content type (kind 9).
 */
public interface MessageRow {
    String getKey();
}
