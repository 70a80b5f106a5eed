/*
 * Holds the single instance, INSTANCE, that FuelLabels passes as the receiver of its keypad key
 * mappers.
 */
package app.fuel;

public final class FuelKeys {
    public static final FuelKeys INSTANCE = new FuelKeys();
}
