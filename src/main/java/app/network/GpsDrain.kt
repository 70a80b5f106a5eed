/*
 * Uploads buffered GPS readings to the device API and decides what happens to readings the server
 * refuses. A drain pass holds drainLock. It first applies any requested hold release, honours a
 * stored pause deadline and the tenant gate, and purges rows from a previous pairing. It then
 * repeatedly reads pending rows, groups them by mine and equipment, and uploads each group,
 * branching on the classified outcome. Rejected groups stay in memory as batches, and their ids
 * are excluded from later reads. settleBatches, holdAfterGatewayStop and finishPass then write
 * reject anchors, pause deadlines and last-sync state to SyncStateStore, trim the buffer and
 * report uploaded and pending counts.
 */
package app.network

import android.util.Log
import app.api.DeviceApi
import dto.GpsBatchDto
import app.operator.SessionStore
import app.data.dao.GpsBufferDao
import kotlinx.serialization.json.Json
import app.time.TimeSource
import app.entity.GpsBufferEntity
import app.equipment.DevicePairing
import app.equipment.DrainResult
import app.http.retryAfterMillis
import app.liveness.GpsRejectStreak
import app.liveness.OutboxKind
import app.liveness.SyncStateStore
import app.pairing.PairingStore
import app.session.classifyUpload
import app.session.tenantOf
import app.sync.CabPaths
import app.sync.gpsBatchShape
import app.sync.toUploadReading
import app.util.Jitter
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GpsDrain @Inject constructor(
  private val database: GpsBufferDao,
  private val fenroTecApi: DeviceApi,
  private val syncStateStore: SyncStateStore,
  private val timeSource: TimeSource,
  private val json: Json,
  private val pairingStore: PairingStore,
  private val sessionStore: SessionStore,
  jitter: Jitter,
) : GpsDrainer {

  /**
   * Serializes drain passes and hold releases, so the mutable fields below are only updated by one
   * of them at a time.
   */
  private val drainLock = Mutex()

  /**
   * Remembers the previous gate result, so the skip and resume messages are each logged only when
   * the result flips.
   */
  private var tenantMismatch = false

  /** Stamp of the last foreign-row purge, see [discardForeignRows]. */
  private var lastStampMillis: Long? = null

  /** Consecutive passes that ended on a gateway stop without uploading anything. */
  private var rejectStreak = 0

  /** End of the latest server Retry-After hold. */
  private var holdUntilMillis = 0L

  /**
   * Volatile because requestHoldRelease sets it even when a running drain holds the lock; that
   * drain only consumes it on its next call to releaseHoldIfRequested.
   */
  @Volatile
  private var holdReleaseRequested = false

  /**
   * A null pairing always passes the gate; otherwise CabPaths compares the pairing's tenant with
   * the session tenant.
   */
  fun isTenantAllowed(device: DevicePairing?): Boolean {
    val allowed = device?.let {
      CabPaths.isPairingTenantMatch(it.tenantId, tenantOf(sessionStore))
    } ?: true
    if (!allowed && !tenantMismatch) Log.w("GpsSync", "gps drain skipped: tenant mismatch")
    if (allowed && tenantMismatch) Log.i("GpsSync", "gps drain resumed: tenant gate open")
    tenantMismatch = !allowed
    return allowed
  }

  /**
   * Shortens a standing hold to the still-running Retry-After deadline (or clears it),
   * once a release was requested.
   */
  suspend fun releaseHoldIfRequested() {
    if (!holdReleaseRequested) return
    holdReleaseRequested = false
    rejectStreak = 0
    // Example: if holdUntilMillis is 5s ahead and the stored pause is 50s ahead, the pause is cut
    // to that 5s deadline; if the Retry-After deadline has passed, the pause is cleared to 0.
    val keepUntil = holdUntilMillis.takeIf { it > timeSource.currentTimeMillis() } ?: 0L
    if (syncStateStore.readGpsDrainPausedUntil() > keepUntil) syncStateStore.delayUntil(keepUntil)
  }

  override suspend fun requestHoldRelease() {
    holdReleaseRequested = true
    // A running drain picks the request up on its next pass.
    if (!drainLock.tryLock()) return
    try {
      releaseHoldIfRequested()
    } finally {
      drainLock.unlock()
    }
  }

  override suspend fun drain(): DrainResult {
    drainLock.withLock {
      releaseHoldIfRequested()
      val stamp = timeSource.currentTimeMillis()
      if (shouldStandDown(stamp)) return finishPass(0, false)
      val device = pairingStore.getLastBlob()
      if (!isTenantAllowed(device)) return finishPass(0, false)
      var uploaded = 0
      val sessionTenant = tenantOf(sessionStore)
      // Null when the pairing belongs to another tenant or has blank equipment, so the pending
      // query is not narrowed to one equipment.
      val equipmentId = ownEquipmentId(device, sessionTenant)
      discardForeignRows(device, stamp)
      // Rows with a blank mine are sent under the paired mine; with no pairing this becomes an
      // empty mine id.
      val defaultMineId = device?.mineId ?: ""
      val batches = ArrayList<GpsBatch>()
      var rejectState: GpsRejectStreak? = null
      // Shapes that were accepted in this pass; a rejected batch can only be discarded if its
      // shape is in this set.
      val provenShapes = LinkedHashSet<String>()
      var stopped = false
      var drained = false
      var bindingRejected = false
      var forbidden = false
      var holdFrom: Long? = null
      var retryAfterMs: Long? = null

      pass@ while (true) {
        // Checked on every loop so a tenant switch stops uploads; the unsent rows stay pending.
        if (tenantOf(sessionStore) != sessionTenant) {
          Log.w("GpsSync", "gps drain stopped: the session tenant changed mid-pass; rows kept for the next pass")
          stopped = true
          break
        }
        // Ids of rejected batches are excluded so the loop moves on to newer rows. The limit is
        // raised by their count so up to 1000 fresh rows can still come back.
        val inFlight = LinkedHashSet<Long>()
        for (batch in batches) {
          inFlight.addAll(batch.ids)
        }
        val rows = database.pendingReadings(sessionTenant, equipmentId, inFlight.size + 1000)
        val fresh = rows.filter { it.id !in inFlight }
        // The buffer only counts as drained when no rejected batch is being held back.
        if (fresh.isEmpty()) {
          drained = batches.isEmpty()
          break
        }
        // A blank equipment id becomes null, so such rows share a target with rows that have no
        // equipment id.
        val groups = fresh.groupBy {
          UploadTarget(
            it.mineId?.takeUnless { mine -> mine.isBlank() } ?: defaultMineId,
            it.equipmentId?.takeUnless { equipment -> equipment.isBlank() },
          )
        }
        for ((target, groupRows) in groups) {
          val shape = gpsBatchShape(groupRows)
          if (tenantOf(sessionStore) != sessionTenant) {
            Log.w("GpsSync", "gps drain stopped: the session tenant changed mid-pass; rows kept for the next pass")
            stopped = true
            break@pass
          }
          val result = upload(target, groupRows)
          when (result.outcome) {
            UploadOutcome.ACCEPTED -> {
              database.markUploaded(groupRows.map { it.id })
              uploaded += groupRows.size
              provenShapes.add(shape)
            }
            UploadOutcome.GATEWAY_STOP -> {
              // A gateway stop leads to a hold only when the server actually answered;
              // retryAfterMs is only non-null for a 429.
              if (result.httpStatus != null) {
                holdFrom = timeSource.currentTimeMillis()
                retryAfterMs = result.retryAfterMs
              }
              stopped = true
              break@pass
            }
            UploadOutcome.REJECTED -> {
              // The stored anchor is read at most once per pass. Example: anchor row 42 with
              // streak 2, and a batch whose oldest row is 42, gives streak 3; any other oldest row
              // restarts at 1.
              val state = rejectState ?: syncStateStore.readGpsBatchAnchor().also { rejectState = it }
              val oldestId = groupRows.minOf { it.id }
              val streak = if (state.anchorRowId == oldestId) state.streak + 1 else 1
              batches.add(GpsBatch(groupRows.map { it.id }.toSet(), result.httpStatus, shape, oldestId, streak))
              // At most 10 rejected batches are collected per pass.
              if (batches.size >= 10) break@pass
            }
            UploadOutcome.FORBIDDEN -> {
              // Rows for a mine other than the paired one are dropped; a refusal for the paired
              // mine blocks sync and holds with no Retry-After.
              if (isOtherMine(device, target.mineId)) {
                database.discardReadings(groupRows.map { it.id }, stamp)
                Log.w(
                  "GpsSync",
                  "gps batch discarded: its mine is no longer the paired one (403): readings=${groupRows.size}",
                )
              } else {
                syncStateStore.markSyncBlockedByMine()
                holdFrom = timeSource.currentTimeMillis()
                retryAfterMs = null
                stopped = true
                forbidden = true
                break@pass
              }
            }
            UploadOutcome.DEVICE_BINDING_REJECTED -> {
              Log.w("GpsSync", "gps drain stopped: device binding rejected on a route that carries no device id")
              holdFrom = timeSource.currentTimeMillis()
              retryAfterMs = null
              stopped = true
              bindingRejected = true
              break@pass
            }
            // RETRY comes from an IOException; holdFrom stays null, so no backoff hold is written
            // for it.
            UploadOutcome.RETRY -> {
              stopped = true
              break@pass
            }
          }
        }
      }

      settleBatches(batches, provenShapes, stopped, drained, uploaded, stamp)
      holdAfterGatewayStop(holdFrom, retryAfterMs, uploaded, drained)
      // Forbidden and binding stops are left out of the reject streak; the status reported is that
      // of the last held batch that has one.
      if (!forbidden && !bindingRejected) {
        syncStateStore.recordRejectStreak(
          OutboxKind.Gps,
          uploaded > 0,
          batches.lastOrNull { it.status != null }?.status,
        )
      }
      return finishPass(uploaded, forbidden)
    }
  }

  /** Drops rows left behind by a previous pairing, at most once a minute. */
  suspend fun discardForeignRows(device: DevicePairing?, stamp: Long) {
    if (device == null) return
    val tenantId = device.tenantId.takeUnless { it.isBlank() } ?: return
    // Runs at most once per 60s window; a negative gap, as after a clock step back, lets the purge
    // run again.
    lastStampMillis?.let {
      val since = stamp - it
      if (since in 0 until 60_000L) return
    }
    lastStampMillis = stamp
    val otherTenant = database.discardOtherTenant(stamp, tenantId)
    if (otherTenant > 0) {
      Log.w("GpsSync", "gps readings of another tenant discarded after a re-pair: readings=$otherTenant")
    }
    val noEquipment = database.discardUnstampedWithoutEquipment(stamp)
    if (noEquipment > 0) {
      Log.w("GpsSync", "unstamped gps readings with no equipment discarded: readings=$noEquipment")
    }
    // The other-equipment purge only runs when the pairing names an equipment.
    val equipmentId = device.equipmentId.takeUnless { it.isBlank() } ?: return
    val otherEquipment = database.discardUnstampedOfOtherEquipment(stamp, equipmentId)
    if (otherEquipment > 0) {
      Log.w(
        "GpsSync",
        "unstamped gps readings of another equipment discarded after a re-pair: readings=$otherEquipment",
      )
    }
  }

  /**
   * Trims the buffer and reports the count still pending. An upload records the last sync time,
   * and also clears the mine block unless the pass was forbidden.
   */
  suspend fun finishPass(uploaded: Int, forbidden: Boolean): DrainResult {
    trimBuffer()
    if (uploaded > 0) {
      syncStateStore.saveLastSyncAt(timeSource.currentTimeMillis())
      if (!forbidden) syncStateStore.clearSyncBlockedByMine()
    }
    return DrainResult(uploaded, database.pendingCount())
  }

  suspend fun holdAfterGatewayStop(stoppedAt: Long?, retryAfterMs: Long?, uploaded: Int, drained: Boolean) {
    // The in-memory streak grows only on passes that stopped at the gateway with nothing uploaded
    // and nothing drained; any progress resets it.
    if (uploaded <= 0 && !drained) {
      if (stoppedAt != null) rejectStreak++
    } else {
      rejectStreak = 0
    }
    if (stoppedAt == null) return
    val streak = if (uploaded > 0) 0 else rejectStreak
    // Exponential spacing from 2s, capped at 60s, then jittered up to 1.5x (at most 120s).
    val backoff = if (streak <= 0) 0L else (2_000L shl (streak - 1).coerceAtMost(16)).coerceAtMost(60_000L)
    val jittered = if (backoff == 0L) 0L else (Jitter.nextLong(backoff) + backoff / 2).coerceAtMost(120_000L)
    // The Retry-After hold is the server value plus 1s, plus jitter bounded by the smaller of that
    // value and 30s, capped at 120s. Example: 10,000ms gives 11,000ms plus jitter drawn with a
    // bound of 10,000.
    val retryHold = if (retryAfterMs != null) {
      val retryAfter = retryAfterMs.coerceAtLeast(0L)
      (Jitter.nextLong(minOf(retryAfter, 30_000L)) + (retryAfter + 1_000L)).coerceAtMost(120_000L)
    } else {
      0L
    }
    // Records the Retry-After deadline so that releaseHoldIfRequested keeps it when the rest of
    // the hold is cleared.
    if (retryHold > 0L) holdUntilMillis = stoppedAt + retryHold
    val hold = maxOf(jittered, retryHold)
    if (hold <= 0L) return
    val until = stoppedAt + hold
    // Only pushes the stored pause further out and never shortens an existing one.
    if (until > syncStateStore.readGpsDrainPausedUntil()) syncStateStore.delayUntil(until)
    Log.w(
      "GpsSync",
      "gps drain held after a gateway stop: passes=$rejectStreak holdMs=$hold retryAfter=${retryAfterMs != null}",
    )
  }

  /** Keeps the buffer bounded: uploaded rows go first, then the oldest of any kind. */
  suspend fun trimBuffer() {
    val total = database.count()
    // Above 46,080 rows, uploaded rows are removed first. Only if more than 57,600 rows remain
    // after that are the oldest rows of any kind removed.
    if (total <= 46_080) return
    database.trimOldestUploaded(total - 46_080)
    val remaining = database.count()
    if (remaining > 57_600) {
      database.trimOldest(remaining - 57_600)
    }
  }

  suspend fun settleBatches(
    batches: List<GpsBatch>,
    provenShapes: Set<String>,
    stopped: Boolean,
    drained: Boolean,
    uploaded: Int,
    stamp: Long,
  ) {
    // With no rejected batches, any progress clears the reject anchor and the reject-run start; an
    // upload also lifts the pause.
    if (batches.isEmpty()) {
      if (uploaded > 0 || drained) {
        syncStateStore.resetGpsRejectBatch()
        syncStateStore.clearBlockedUntil(SyncStateStore.gpsRejectRunStartedAt)
      }
      if (uploaded > 0) syncStateStore.delayUntil(0L)
      return
    }
    // A value of 0 means no reject run has been recorded.
    val rejectedSince = syncStateStore.coerceStreakCount(SyncStateStore.gpsRejectRunStartedAt, stamp)
    var discarded = 0
    // Rejections have been going on for at least 30 minutes.
    val stale = rejectedSince > 0L && stamp - rejectedSince >= 1_800_000L
    for (batch in batches) {
      // A batch is discarded only on a pass that did not stop, after 30 minutes of rejections and
      // 3 or more rejections anchored on the same oldest row, and only if its shape was accepted
      // this pass.
      if (!stopped) {
        if (stale && batch.streak >= 3 && batch.shape in provenShapes) {
          database.discardReadings(batch.ids.toList(), stamp)
          discarded++
          Log.w(
            "GpsSync",
            "gps batch discarded after ${batch.streak} rejected drains (shape proven healthy): readings=${batch.ids.size} status=${batch.status ?: "none"}",
          )
        }
      }
    }
    settleHeadBatch(batches, provenShapes, discarded, uploaded, stamp)
  }

  suspend fun settleHeadBatch(
    batches: List<GpsBatch>,
    provenShapes: Set<String>,
    discarded: Int,
    uploaded: Int,
    stamp: Long,
  ) {
    // The head batch anchors the streak, which is stored capped at 3. The next pass therefore
    // counts at most 4, so the KEPT warning stops once a batch has been refused more than 3 times
    // in a row.
    val head = batches.first()
    if (discarded <= 0) {
      syncStateStore.saveGpsRejectBatch(head.streak.coerceAtMost(3), head.oldestId)
      if (head.streak <= 3) {
        Log.w(
          "GpsSync",
          "gps batch KEPT after a non-retryable rejection: readings=${head.ids.size} status=${head.status ?: "none"} streak=${head.streak} deferred=${batches.size} proven=${head.shape in provenShapes}",
        )
      }
    } else {
      syncStateStore.resetGpsRejectBatch()
      syncStateStore.clearBlockedUntil(SyncStateStore.gpsRejectRunStartedAt)
    }
    // An upload lifts the pause; otherwise the next drain waits 60s.
    if (uploaded != 0) {
      syncStateStore.delayUntil(0L)
    } else {
      syncStateStore.delayUntil(stamp + 60_000L)
    }
  }

  /**
   * Each request gets a fresh random UUID. Only IOException is mapped to RETRY; any other
   * exception propagates out of drain while the lock is released.
   */
  suspend fun upload(target: UploadTarget, rows: List<GpsBufferEntity>): UploadResult {
    return try {
      val response = fenroTecApi.postGpsBatch(
        UUID.randomUUID().toString(),
        GpsBatchDto(target.equipmentId, ArrayList(rows.map { it.toUploadReading() })),
        target.mineId,
      ) as retrofit2.Response<*>
      val outcome = classifyUpload(response, json)
      val code = response.code()
      // The Retry-After header is parsed only for a 429 response.
      UploadResult(outcome, code, if (code == 429) response.retryAfterMillis() else null)
    } catch (e: IOException) {
      UploadResult(UploadOutcome.RETRY, null, null)
    }
  }

  /**
   * Whether a stored hold still applies. A deadline further out than any hold this drain
   * writes can only come from a clock that stepped back, so it is cleared.
   */
  suspend fun shouldStandDown(now: Long): Boolean {
    val held = syncStateStore.readGpsDrainPausedUntil()
    if (held <= now) return false
    // 120s is the largest hold any path here writes, so a deadline up to that far ahead is
    // honoured.
    if (held - now <= 120_000L) return true
    syncStateStore.delayUntil(0L)
    Log.w(
      "GpsSync",
      "gps drain stand-down released: its deadline was beyond any hold this drain writes (clock stepped back)",
    )
    return false
  }

  companion object {
    /**
     * True only when there is a pairing and a non-null mine that differs from the paired one.
     */
    @JvmStatic
    fun isOtherMine(device: DevicePairing?, mineId: String?): Boolean =
      device != null && mineId != null && mineId != device.mineId

    /** The paired equipment, but only while the pairing belongs to the session's tenant. */
    @JvmStatic
    fun ownEquipmentId(device: DevicePairing?, sessionTenant: String?): String? =
      device?.takeUnless { it.tenantId.isBlank() || it.tenantId != sessionTenant }
        ?.equipmentId?.takeUnless { it.isBlank() }
  }
}
