/*
 * A single-method interface that returns a text value.
 */
package app.text;

/**
 * Something that gives a text: JsonLambda's kind 18 maps a value to it through {@link #asText()}.
 * Nothing in the tree implements it or builds that kind; it holds the one member its caller reads.
 */
public interface StringSource {
    String asText();
}
