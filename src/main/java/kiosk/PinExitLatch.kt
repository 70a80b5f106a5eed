/*
 * Holds one volatile flag, so a write on one thread is seen by readers on others. Nothing in this
 * class resets it.
 */
package kiosk

/**
 * Set when the operator asked to leave kiosk mode through the keeper's PIN gate: from then on
 * [LockTaskPinner] does not re-pin the cab, until the process is started again (one per process).
 */
class PinExitLatch {
    @Volatile
    @JvmField
    var exitRequested: Boolean = false
}
