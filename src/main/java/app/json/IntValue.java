/*
 * Lets an enum be written to JSON as this integer instead of its constant name.
 */
package app.json;

public interface IntValue {
    int getValue();
}
