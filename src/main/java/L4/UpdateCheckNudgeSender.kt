/*
 * Sends a one-way broadcast that nudges another package to check for updates, with a reason code;
 * nothing is awaited or returned, and the receiver decides what each reason means.
 */
package L4

import android.content.Context
import android.content.Intent
import app.kiosk.CodeAnnouncer

/**
 * Asks the keeper app (`io.fenrotec.tablet`, which installs the cab's updates) to check for an
 * update now, telling why: [REASON_SERVER] the server announced one, [REASON_RECONNECTED] the
 * tablet is back online.
 */
class UpdateCheckNudgeSender(private val context: Context) {
    fun send(reason: Int) {
        // setPackage limits delivery to receivers in CodeAnnouncer.KEEPER_PACKAGE; the reason
        // travels as an int extra under EXTRA_REASON.
        context.sendBroadcast(Intent(ACTION_CHECK_UPDATE).setPackage(CodeAnnouncer.KEEPER_PACKAGE).putExtra(EXTRA_REASON, reason))
    }

    companion object {
        const val ACTION_CHECK_UPDATE = "io.fenrotec.tablet.cab.action.CHECK_UPDATE"
        const val EXTRA_REASON = "io.fenrotec.tablet.extra.CHECK_UPDATE_REASON"
        const val REASON_SERVER = 0
        const val REASON_RECONNECTED = 1
    }
}
