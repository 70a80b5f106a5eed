/*
 * Three kinds of cycle; TruckStateCatalog.resolveCycleType picks one.
 */
package app.equipment;

public enum CycleType {
    TruckCycle,
    LoadingCycle,
    Codes
}
