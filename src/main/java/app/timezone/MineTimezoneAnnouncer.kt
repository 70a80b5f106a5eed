/*
 * Sends the paired mine's timezone ID to the keeper app as a broadcast restricted to that package.
 */
package app.timezone

import android.content.Context
import android.content.Intent
import app.kiosk.CodeAnnouncer

/**
 * Tells the keeper app (`io.fenrotec.tablet`, the device owner) the paired mine's timezone, so that it
 * pins the tablet's clock to it; an empty zone (the mine has none) is announced as none.
 */
class MineTimezoneAnnouncer(private val context: Context) {
    fun announce(timeZone: String) {
        // setPackage limits delivery to that one package, so no other app receives the zone.
        val intent = Intent(ACTION_MINE_TIMEZONE).setPackage(CodeAnnouncer.KEEPER_PACKAGE)
        // A blank zone such as "  " still sends the broadcast but without the extra, so the
        // receiver finds the extra absent.
        if (timeZone.isNotBlank()) intent.putExtra(EXTRA_TIMEZONE, timeZone)
        context.sendBroadcast(intent)
    }

    companion object {
        const val ACTION_MINE_TIMEZONE = "io.fenrotec.tablet.cab.action.MINE_TIMEZONE"
        const val EXTRA_TIMEZONE = "io.fenrotec.tablet.extra.MINE_TIMEZONE"
    }
}
