package fueling

import android.util.Log
import app.equipment.DevicePairing
import java.time.Instant

/**
 * The fueling journal's close-out when the tablet is unpaired, run by `PairingTeardown` inside the
 * recorder's exclusive section: of [pairing]'s entries, a journaled close (CONCLUDING, CANCELLING)
 * is sent again and resolved; a fueling still OPEN is cancelled with the truck's default close code
 * ("fuelTruckEnRoute") when an operator ([operatorId]) is signed in, else it stays in the journal.
 * Gives the number settled.
 */
suspend fun fuelTruckCleanup(pairing: DevicePairing?, recorder: FuelingRecorder, operatorId: String?): Int {
    if (pairing == null) return 0
    val entries = recorder.journal.readEntries().orEmpty().filter { it.binding.matches(pairing) }
    var settled = 0
    for (entry in entries) {
        if (entry.phase in FuelingStatusSets.closingStatuses) {
            recorder.replayFueling(entry, refreshCurrentCode = false)
            settled++
        } else if (entry.phase == "OPEN" && operatorId != null &&
            recorder.cancelFueling(entry.fuelingId, "fuelTruckEnRoute", null, Instant.now()) is CancelledOutcome
        ) {
            settled++
        }
    }
    if (settled > 0) Log.i("FuelingRecorder", "settled $settled fueling journal entr(ies) at unpair")
    return settled
}
