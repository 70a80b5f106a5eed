/*
 * Lets an item report a String key through getKey.
 */
package app.fuel;

public interface KeyedItem {
    String getKey();
}
