/*
 * Maps each value a flow emits in one of many fixed ways and passes the result to the wrapped
 * collector, so one class can serve as many different mapping stages. The constructor's case
 * number picks the branch, and `emit` casts the incoming value to the type that branch expects. If
 * the value is of any other type, the cast throws `ClassCastException`. Most branches read a
 * single DataStore `Preferences` key, often with a default. Others reduce pairing or UI state to a
 * smaller view type, or unwrap a DataStore `State`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import app.equipment.ChatMessage
import app.equipment.Direction
import app.equipment.DevicePairing
import app.gps.CaptureKey
import app.gps.PairingView
import app.operator.SessionState
import app.analytics.InstallIdStore
import app.liveness.GpsRejectStreak
import app.liveness.SyncStateStore
import app.operator2.LegAreaContext
import app.operator2.OperatorHomeUiState
import app.update.CabUpdateGate
import app.seed.KeyHolder
import app.pairing.PairingRepository
import app.updater.BridgeWrapper
import fueling.FuelingBinding
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps each emitted value in the way selected by `caseIndex`
 * and forwards the result to `delegate`.
 */
class ResumeDispatcher(
  private val delegate: FlowCollector<Any?>,
  private val caseIndex: Int
) : FlowCollector<Any?> {
  /**
   * The mapped value is emitted on the delegate within the same suspend call, so the upstream
   * emitter waits until the delegate has finished with it.
   */
  override suspend fun emit(value: Any?) {
    // `caseIndex` never changes, so every emission to one instance takes the same branch. A
    // negative index or one above 25 falls to the last branch, which reads `KeyHolder.flagKey` and
    // defaults to false.
    when (caseIndex) {
      // Emits the latest outbound message with no replyKind whose id no inbound message names as
      // inReplyTo. For example, outbound 1 and 2 with inbound inReplyTo 2 gives message 1. An
      // empty list or all replied gives null.
      0 -> {
        delegate.emit(
          (value as List<ChatMessage>).lastOrNull { msg ->
            msg.direction == Direction.Outbound && msg.replyKind == null &&
              msg.id !in value.asSequence().filter { it.direction == Direction.Inbound }
                .map { it.inReplyTo }.filterNotNull().toSet()
          })
      }
      // A null key gives false and any non-null key gives true.
      1 -> { delegate.emit((value as CaptureKey?) != null) }
      2 -> { delegate.emit((value as SessionState) == SessionState.ACTIVE) }
      // A null pairing is forwarded as null. Otherwise four equipment fields become a `CaptureKey`
      // inside a `PairingView`, together with the tenant and mine ids.
      3 -> { delegate.emit((value as DevicePairing?)?.let { p -> PairingView(CaptureKey(p.equipmentId, p.equipmentTag, p.equipmentTypeCode, p.cadence), p.tenantId, p.mineId) }) }
      // This read applies no default, so an absent install id is emitted as null.
      4 -> { delegate.emit((value as Preferences).get(InstallIdStore.INSTALL_ID_KEY)) }
      // An absent timestamp is emitted as 0L rather than null. The same holds for the other Long
      // keys below.
      5 -> { delegate.emit((value as Preferences).get(SyncStateStore.gpsDrainPausedUntil) ?: 0L) }
      6 -> { delegate.emit((value as Preferences).get(SyncStateStore.outboxRetryAfterUntil) ?: 0L) }
      7 -> { delegate.emit((value as Preferences).get(SyncStateStore.lastSyncAt) ?: 0L) }
      // Each of the two fields falls back to its own default, so a stored anchor with no stored
      // streak gives a streak of 0.
      8 -> { delegate.emit((value as Preferences).let { r -> GpsRejectStreak(r.get(SyncStateStore.gpsRejectBatchAnchor) ?: 0L, r.get(SyncStateStore.gpsRejectStreak) ?: 0) }) }
      9 -> { delegate.emit((value as Preferences).get(SyncStateStore.deviceRebindAttempted) ?: false) }
      10 -> { delegate.emit((value as Preferences).get(SyncStateStore.powerDrainStreak) ?: 0) }
      11 -> { delegate.emit((value as Preferences).get(SyncStateStore.consecutiveSyncFailures) ?: 0) }
      12 -> { delegate.emit((value as Preferences).get(SyncStateStore.lastCatalogSyncAt) ?: 0L) }
      13 -> { delegate.emit((value as Preferences).get(SyncStateStore.syncBlockedByMine) ?: false) }
      14 -> { delegate.emit((value as Preferences).get(SyncStateStore.deviceClaimMalformed) ?: false) }
      15 -> { delegate.emit((value as Preferences).get(SyncStateStore.syncRejectStreakOutbox) ?: 0) }
      // This status read applies no default, and neither does case 18, so an absent key yields
      // null.
      16 -> { delegate.emit((value as Preferences).get(SyncStateStore.syncLastRejectStatusOutbox)) }
      17 -> { delegate.emit((value as Preferences).get(SyncStateStore.syncRejectStreakGps) ?: 0) }
      18 -> { delegate.emit((value as Preferences).get(SyncStateStore.syncLastRejectStatusGps)) }
      // The route is forwarded unchanged, including null when the destination has no route.
      19 -> { delegate.emit((value as NavBackStackEntry).destination.route) }
      20 -> { delegate.emit((value as OperatorHomeUiState).let { u -> LegAreaContext(u.stage, u.cycleOriginAreaId, u.cycleDestAreaId, u.cycleDestAreaIds) }) }
      // `toInt` truncates, so 0.9 gives false, 1.5 gives true, and negative values give false.
      21 -> { delegate.emit((value as Number).toInt() > 0) }
      22 -> { delegate.emit(BridgeWrapper((value as CabUpdateGate))) }
      23 -> { delegate.emit((value as DevicePairing?)?.let { p -> FuelingBinding(p.tenantId, p.mineId, p.equipmentId) }) }
      // Only the key's presence is tested; its stored value is never read.
      24 -> { delegate.emit((value as Preferences).contains(PairingRepository.blobKey)) }
      25 -> {
        // Only the `Data` state emits its value. A read failure rethrows its stored exception into
        // the collector, and the uninitialized and final states raise `IllegalStateException`.
        when (val state = value as androidx.datastore.core.State<*>) {
          is ReadException<*> -> throw state.readException
          is Data<*> -> { delegate.emit(state.value) }
          is UnInitialized, is Final<*> -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
      }
      else -> { delegate.emit((value as Preferences).get(KeyHolder.flagKey) ?: false) }
    }
  }
}
