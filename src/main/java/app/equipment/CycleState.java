/*
 * Five cycle states declared in order from Idle to Dumping, and ordinal() follows that order.
 */
package app.equipment;

public enum CycleState {
    Idle,
    EnRouteToLoad,
    Loading,
    EnRouteToDump,
    Dumping;
}
