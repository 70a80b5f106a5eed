/*
 * Five equipment states, from Available through Queue to Breakdown.
 */
package app.equipment;

public enum EquipmentState {
    Available,
    EnRoute,
    Loading,
    Queue,
    Breakdown
}
