/*
 * Broadcasts the current kiosk exit PIN to the keeper app, addressed to that package alone. A null
 * PIN sends the same action without the PIN extra.
 */
package app.kiosk

import android.content.Context
import android.content.Intent

/**
 * Tells the keeper app (`io.fenrotec.tablet`, which holds the tablet in kiosk mode) the PIN that
 * lets a supervisor leave it; null when the tablet has none (unpaired, or no PIN configured).
 */
class CodeAnnouncer(private val context: Context) {
    fun announce(pin: String?) {
        // setPackage limits delivery to receivers in the keeper's package.
        val intent = Intent(ACTION_KIOSK_EXIT_PIN).setPackage(KEEPER_PACKAGE)
        if (pin != null) intent.putExtra(EXTRA_PIN, pin)
        // Each call sends a new broadcast, so repeating the same PIN announces it again.
        context.sendBroadcast(intent)
    }

    companion object {
        const val KEEPER_PACKAGE = "io.fenrotec.tablet"
        const val ACTION_KIOSK_EXIT_PIN = "io.fenrotec.tablet.cab.action.KIOSK_EXIT_PIN"
        const val EXTRA_PIN = "io.fenrotec.tablet.extra.KIOSK_EXIT_PIN"
    }
}
