package app.pairing

import android.util.Log
import app.data.dao.GpsBufferDao
import app.network.AlertMessage
import app.network.Message
import app.operator.SessionStore
import java.util.concurrent.CancellationException

/**
 * Stamps a legacy pairing with its tenant from a confirmed possession alert
 * and, once the pairing is stamped, the unit's GPS readings as well.
 *
 * Best-effort: a failure is only logged, cancellation is rethrown, and a
 * tenant that differs from the session that confirmed possession leaves the
 * pairing untouched.
 */
class PairingTenantBackfill(
  private val pairingStore: PairingStore,
  private val sessionStore: SessionStore,
  private val pairingTransitionLock: PairingTransitionLock,
  /** Buffered GPS readings of the unit. */
  private val gpsReadingStore: GpsBufferDao,
) {

  /**
   * Does nothing unless the message is an alert and an asset code is present; a null code gives no
   * unit to stamp.
   */
  suspend fun onBackfill(message: Message, assetCode: String?) {
    val alert = message as? AlertMessage ?: return
    val code = assetCode ?: return
    try {
      val stamp =
        pairingTransitionLock.withLock {
          // The confirmed session's tenant may be null; the store's result decides whether the
          // pairing is stamped, conflicts or is left as it was.
          pairingStore.backfillTenant(
            code,
            sessionStore.user?.tenantId,
            alert.tenantId,
          )
        }
      // The lock is already released here; the readings are written outside it.
      if (stamp == StampResult.STAMPED) backfillGpsReadings(alert, code)
      // Only a stamped pairing or a tenant conflict is logged; any other result ends the call
      // without a log line.
      when (stamp) {
        StampResult.STAMPED ->
          Log.i(TAG, "legacy pairing stamped with its tenant from a confirmed possession")
        StampResult.CONFLICT ->
          Log.w(TAG, "pairing tenant differs from the session that confirmed possession — left untouched")
        else -> Unit
      }
    } catch (failure: CancellationException) {
      // Cancellation is rethrown so the coroutine still ends; the general handler below would
      // otherwise swallow it.
      throw failure
    } catch (failure: Exception) {
      // Only the exception class name is logged, so the message text stays out of the log.
      Log.w(TAG, "pairing tenant backfill failed: ${failure::class.java.simpleName}")
    }
  }

  /**
   * Stamps the unit's GPS readings with the tenant and section the alert
   * names, logging how many readings changed.
   */
  suspend fun backfillGpsReadings(alert: AlertMessage, unitId: String) {
    // The GPS stamp takes the tenant from the alert, not from the confirmed session, together with
    // the alert's section.
    val rows =
      gpsReadingStore.backfillTenant(
        equipmentId = unitId,
        tenantId = alert.tenantId,
        mineId = alert.sectionId,
      )
    // Zero rows means no reading needed stamping, so nothing is logged.
    if (rows > 0) {
      Log.i(TAG, "legacy gps readings stamped from a confirmed possession: readings=$rows")
    }
  }

  private companion object {
    const val TAG = "PairingTenantBackfill"
  }
}
