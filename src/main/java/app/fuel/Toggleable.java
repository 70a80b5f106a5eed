/*
 * Lets an item report through isChecked whether it is checked.
 */
package app.fuel;

public interface Toggleable {
    boolean isChecked();
}
