/*
 * Saves a signal's cause through persistCause; the cast throws ClassCastException unless the
 * signal is a KioskStateHolder.
 */
package kiosk

import cause.persistCause
import io.fenrotec.cab.kiosk.KioskStateReceiver
import kiosk.KioskStateHolder as CauseEvent
import kiosk.KioskStateSignal as KioskStateEvent

internal suspend fun writeKioskState(
    receiver: KioskStateReceiver,
    snapshot: KioskStateEvent,
) {
    persistCause(receiver.store, (snapshot as CauseEvent).cause)
}
