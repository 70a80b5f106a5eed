/*
 * Gives the start a two-state view of the update gate: pending until a gate is read, then a
 * wrapper around that gate.
 */
package app.updater

import app.update.CabUpdateGate

/** What the start knows of the cab's update gate: not read yet, or the gate as stored. */
sealed interface UpdateStatus

/** The gate has not been read yet: the activity draws nothing until it has. */
data object UpdateCheckPending : UpdateStatus

/** The gate as read: a blocked one replaces the app with the update screen. */
class BridgeWrapper(@JvmField val gate: CabUpdateGate) : UpdateStatus {
    /**
     * Equality goes by the wrapped gate, so a StateFlow holding an equal gate does not emit again.
     */
    override fun equals(other: Any?): Boolean = other is BridgeWrapper && other.gate == gate
    override fun hashCode(): Int = gate.hashCode()
}
