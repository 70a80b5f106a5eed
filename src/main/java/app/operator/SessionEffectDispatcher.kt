/*
 * Routes each value collected from a flow to one of many small handlers, chosen by the integer
 * javaClass fixed at construction, with init cast to the object that handler works on. Several
 * handlers keep the previous value on their target (currentWorkflow, session, lastConnected,
 * currentRoute, replayHandle) and act only on a change, so each instance relies on seeing its
 * values in order. A mismatch between javaClass, init and the emitted value's type surfaces as a
 * ClassCastException at the cast. Selectors 0 and 8 share onSessionState, which branches again on
 * javaClass.
 */
package app.operator

import android.os.Build
import android.util.Log
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.analytics.AnalyticsLogger
import app.analytics.CrashReporter
import app.analytics.NonFatalReport
import app.analytics.ReportingDependencies
import app.analytics.PowerState
import app.auth.AuthOutcome
import app.auth.AuthOutcomeHolder
import app.equipment.DevicePairing
import app.equipment.EquipmentCurrentCode
import app.flags.FlagSink
import app.fuel.FuelLayerState
import app.fuel.FuelTruckViewModel
import app.fuel.copy
import app.liveness.ConnectivityCoordinator
import app.liveness.OutboxSessionSync
import app.liveness.PowerSyncGate
import app.navigation.JsonLambda
import app.navigation.NavViewModel
import app.operator2.PairingViewModel
import app.operator2.copy
import app.pairing.PairingCoordinator
import app.state.SessionRefresher
import app.state.StateEmpty
import logging.ErrorLogger
import app.window.WindowHost
import app.window.WindowInsetsApplier
import device.signal.DeviceConnectionState
import device.signal.DeviceNudgeTarget
import device.signal.DeviceSignalRouter
import fueling.FuelingJournalReplayer
import fueling.SessionEdge as ReplayHandle
import input.session.SliderState
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * javaClass selects the branch in emit and onSessionState; init is the single target object that
 * branch casts and mutates, so one instance serves exactly one handler.
 */
class SessionEffectDispatcher(private val javaClass: Int, private val init: Any?) : FlowCollector<Any?> {
    /**
     * Fixes the selector to 6, so every emitted PowerState requests an expedited sync through the
     * given PowerSyncGate.
     */
    constructor(scope: CoroutineScope, powerSyncGate: PowerSyncGate) : this(6, powerSyncGate)

    /**
     * Selector 0 drives a SessionCoordinator; every other selector reaching here (only 8 from
     * emit) drives an OutboxSessionSync.
     */
    private suspend fun onSessionState(state: SessionState) {
        when (javaClass) {
            0 -> {
                val observer = init as SessionCoordinator
                // Computed before currentWorkflow is overwritten on the next line; swapping the
                // order would make the comparison always see LOGGED_OUT and never end the shift.
                // Example: ACTIVE then LOGGED_OUT ends it once; a second LOGGED_OUT does nothing.
                val firstLogout = state == SessionState.LOGGED_OUT &&
                    observer.currentWorkflow != SessionState.LOGGED_OUT
                observer.currentWorkflow = state
                // A supervisor logout while a shift is open ends that shift.
                if (firstLogout && observer.operatorShiftSession.getCurrentShift() != null) {
                    Log.i("ShiftSessionExpiry", "supervisor session died with a shift open -> ending the operator shift")
                    observer.operatorEventRecorder.enqueueEvent("logout")
                    observer.operatorShiftSession.clearShift()
                }
            }
            else -> {
                val sync = init as OutboxSessionSync
                // Same edge test as above: read before sync.session is replaced, so repeated
                // ACTIVE emissions trigger at most one drain.
                val becameActive = state == SessionState.ACTIVE && sync.session != SessionState.ACTIVE
                sync.session = state
                if (!becameActive) return
                // On the edge to ACTIVE, drain the outbox right away if rows are pending.
                val pending = sync.outboxRepository.pendingCount()
                // Zero or negative pending counts need no drain.
                if (pending <= 0) return
                Log.i("SessionReadySync", "session ready with pending outbox rows -> immediate drain")
                sync.syncScheduler.enqueueSyncNowExpedited()
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (javaClass) {
            0 -> onSessionState(value as SessionState)
            1 -> (value as Unit).also {
                val windowHost = init as WindowHost
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    WindowInsetsApplier.applyInsets(windowHost.window, windowHost.view)
                }
            }
            2 -> {
                val event = value as Interaction
                // Keeps init holding only interactions that have started but not ended: each Exit,
                // Unfocus, Release or Cancel removes the start object it carries. Interaction
                // types not listed here leave the collection unchanged.
                val contains = event is HoverInteraction.Enter
                val collection = init as MutableCollection<Any?>
                if (contains) {
                    collection.add(event)
                } else if (event is HoverInteraction.Exit) {
                    collection.remove(event.enter)
                } else if (event is FocusInteraction.Focus) {
                    collection.add(event)
                } else if (event is FocusInteraction.Unfocus) {
                    collection.remove(event.focus)
                } else if (event is PressInteraction.Press) {
                    collection.add(event)
                } else if (event is PressInteraction.Release) {
                    collection.remove(event.press)
                } else if (event is PressInteraction.Cancel) {
                    collection.remove(event.press)
                }
            }
            3 -> {
                // The emitted value must be a Pair of two Booleans, passed to FlagSink.update in
                // order.
                val pair = value as Pair<*, *>
                val first = pair.first as Boolean
                val second = pair.second as Boolean
                FlagSink.update(init as FlagSink, first, second)
            }
            4 -> {
                val function = value as SessionEnd
                val flagJournal = init as ReportingDependencies
                // The analytics call has its own try, so a failure there is logged and the
                // non-fatal report below still runs.
                try {
                    val audit = flagJournal.analytics.get() as AnalyticsLogger
                    val causes = function.cause.name
                    val pairs = function.from
                    audit.trackStringEvent("session_ended", mapOf(
                        Pair("cause", causes),
                        Pair("from", pairs.name)
                    ))
                } catch (e: Exception) {
                    ErrorLogger.logError(e, "session-end analytics failed: ", "SessionEndReporter")
                }
                // Only an unreadable refresh is reported as a non-fatal.
                if (function.cause == SessionEndCause.RefreshUnreadable) {
                    try {
                        val b = function.cause
                        CrashReporter.reportThrowable(NonFatalReport(message = "supervisor session ended on the device, no server verdict (cause=" + b.name + ")"))
                    } catch (e: Exception) {
                        ErrorLogger.logError(e, "session-end non-fatal failed: ", "SessionEndReporter")
                    }
                }
            }
            5 -> {
                val powerState = value as PowerState
                // Maps the PowerState ordinal to a cadence in milliseconds: ordinals 0, 2 and 3
                // give 5000, ordinals 1 and 4 give 30000, and any higher ordinal throws. The
                // result overwrites the shared AtomicLong.
                val interval = when (powerState.ordinal) {
                    0 -> 5000L
                    1 -> 30000L
                    2, 3 -> 5000L
                    4 -> 30000L
                    else -> throw NoWhenBranchMatchedException()
                }
                (init as AtomicLong).set(interval)
            }
            6 -> {
                val state2 = value as PowerState
                Log.i("PowerCadence", "power state edge: " + state2 + " — requesting an expedited sync")
                val powerSync = init as PowerSyncGate
                // Catching Throwable keeps an enqueue failure from escaping emit and cancelling
                // the collecting flow.
                try {
                    powerSync.syncScheduler.enqueueSyncNowExpedited()
                } catch (t: Throwable) {
                    ErrorLogger.logError(t, "could not request the edge sync: ", "PowerCadence")
                }
            }
            7 -> {
                val flow = value as Boolean
                val z = flow
                val coordinator = init as ConnectivityCoordinator
                // Only on an offline→online edge: sync now and send the nudge.
                if (coordinator.lastConnected == false && z) {
                    coordinator.syncScheduler.enqueueSyncNow()
                    coordinator.updateCheckNudgeSender.send(1)
                }
                coordinator.lastConnected = flow
            }
            8 -> onSessionState(value as SessionState)
            9 -> {
                val route = value as NavBackStackEntry
                val route2 = route.destination.route
                val navViewModel = init as NavViewModel
                // A null route, or one appRouteOf does not map, leaves currentRoute unchanged;
                // re-entering the same route logs no duplicate screen_viewed.
                val route3 = route2?.let { navViewModel.appRouteOf(it) }
                val previous = navViewModel.currentRoute
                if (route3 != null && route3 != previous) {
                    navViewModel.currentRoute = route3
                    navViewModel.analytics.trackStringEvent("screen_viewed", mapOf("screen" to route3.route))
                }
            }
            10 -> {
                // Only true navigates to the login route; false is ignored.
                if (value as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    val options = JsonLambda(0) as NavOptionsBuilder.() -> Unit
                    (init as NavController).navigate("login?sessionExpired=true", options)
                }
            }
            11 -> {
                val intValue = (value as Number).toInt()
                val value2 = init as FuelTruckViewModel
                // When the held state is null it stays null; otherwise only pendingRecords is
                // replaced.
                value2.state.update { state ->
                    (state as FuelLayerState?)?.copy(pendingRecords = intValue)
                }
            }
            12 -> {
                val current = value as EquipmentCurrentCode
                val currentCode = init as PairingViewModel
                val timeSource = currentCode.timeSource
                // Elapsed text is computed against the time source at the moment this code
                // arrives, then stored with it in one update.
                val formatElapsed = PairingViewModel.formatElapsed(current, java.time.Instant.ofEpochMilli(timeSource.currentTimeMillis()))
                currentCode.stateFlow.update { state ->
                    state.copy(currentCode = current, loginTimerText = formatElapsed)
                }
            }
            13 -> (init as AuthOutcomeHolder).outcome.set(value as AuthOutcome)
            14 -> {
                val flow2 = value as Boolean?
                (init as androidx.compose.runtime.MutableState<Any?>).value = flow2
            }
            15 -> {
                val handle = value as ReplayHandle
                val value3 = init as FuelingJournalReplayer
                // The previous handle is read before being replaced so it can be compared below.
                val terminal = value3.replayHandle
                value3.replayHandle = handle
                if (handle.state == SessionState.ACTIVE) {
                    // Replays when the session newly becomes ACTIVE or when an ACTIVE session gets
                    // a different non-null binding; a null binding on the new handle never counts
                    // as a change.
                    val firstAuth = terminal == null || terminal.state != SessionState.ACTIVE ||
                        (handle.binding != null && handle.binding != terminal.binding)
                    if (firstAuth) {
                        value3.replay()
                    }
                }
            }
            16 -> (value as DevicePairing?).also { devicePairing ->
                (init as PairingCoordinator).pairingToken = devicePairing?.mineId
            }
            17 -> (value as Unit).also {
                val r2 = init as SessionRefresher
                // A source currently holding StateEmpty is not force-refreshed.
                val z2 = r2.source.current() is StateEmpty
                if (!z2) {
                    SessionRefresher.refresh(r2, forceRefresh = true)
                }
            }
            18 -> {
                val flow3 = value as Float
                val position = flow3
                (init as SliderState).flow.emit(position)
            }
            19 -> DeviceSignalRouter.handleSignal(init as DeviceSignalRouter, value as DeviceConnectionState)
            else -> {
                val state3 = value as DeviceConnectionState
                Log.i("DeviceStream", "device nudge: " + state3)
                (init as DeviceNudgeTarget).channel.trySend(state3)
            }
        }
    }
}
