/*
 * Two-phase status, CHECKING then CHECKED, that FuelTankBlock keeps as its phase.
 */
package app.fuel;

public enum CheckState {
    CHECKING,
    CHECKED
}
