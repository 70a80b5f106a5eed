package kiosk

import cause.persistCause
import io.fenrotec.cab.kiosk.KioskStateReceiver

internal suspend fun writeKioskState(
    receiver: KioskStateReceiver,
    snapshot: KioskStateEvent,
) {
    // The cast assumes every snapshot reaching here is a CauseEvent; any other event type throws.
    persistCause(receiver.store, (snapshot as CauseEvent).cause)
}
