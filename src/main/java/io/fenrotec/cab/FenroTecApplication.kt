/*
 * Builds the application component in onCreate and then launches every process-long collector in
 * one scope taken from it. The component has to be assigned before anything reads it, and onCreate
 * does that first. The collectors cover session ends, startup restore, renewal, shift inactivity
 * and expiry, liveness beats, fueling replay, power and connectivity sync triggers, outbox sync,
 * and the device stream. Uncaught exceptions go through CrashLogHandler, which writes its row and
 * then chains to the handler that was installed before. WorkManager's configuration puts a
 * SyncWorkerFactory over the same component, and that factory builds only SyncWorker.
 */
package io.fenrotec.cab

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.analytics.AnalyticsLogger
import app.analytics.CrashReporter
import app.analytics.LogRepository
import app.analytics.RecordSessionStartTask
import app.analytics.ReportingDependencies
import app.analytics.DeviceHealthMonitor
import app.auth.RenewalGuard
import app.di3.AppComponent
import app.liveness.CatalogSync
import app.liveness.ConnectivityCoordinator
import app.liveness.ConnectivityMonitor
import app.liveness.EventRecorder
import app.liveness.LifecycleObserverAdapter
import app.liveness.LivenessTicker2
import app.liveness.OutboxRepository
import app.liveness.OutboxSessionSync
import app.liveness.PowerStateMonitor
import app.liveness.PowerSyncGate
import app.liveness.StopObserverAdapter
import app.liveness.SyncScheduler
import app.liveness.SyncStateStore
import app.liveness.WifiLinkTracker
import app.liveness.states
import app.network.GpsDrainer
import app.network.OutboxDrainer
import app.operator.OperatorShiftSession
import app.operator.SessionCoordinator
import app.operator.SessionEffectDispatcher
import app.operator.SessionState
import app.operator.SessionStore
import app.operator.ShiftExpiryObserver
import app.operator.ShiftInactivityChecker
import app.operator.ShiftInactivityObserver
import app.operator.StartupRestoreRoutine
import app.operator.StartupRestorer
import app.pairing.PairingStore
import app.time.TimeSource
import L4.UpdateCheckNudgeSender
import appcontext.ContextModule
import com.google.firebase.FirebaseApp
import device.signal.DeviceSignalRouter
import device.signal.DeviceStreamHolder
import device.signal.nudges
import fueling.FuelingJournalReplayer
import fueling.FuelingRecorder
import fueling.ReplayTrigger
import io.fenrotec.cab.sync.SyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tracking.AnalyticsClient

/**
 * The cab's application: it builds the app's object graph once, at process start, and starts the
 * work that lives as long as the process; WorkManager builds the sync worker from the graph.
 */
open class FenroTecApplication : Application(), Configuration.Provider {
    /** The application component; receivers and activities reach it through [entrypoints.EntryPointAccessor]. */
    lateinit var component: AppComponent
        /**
         * Only onCreate assigns the component. Reading it before then throws
         * UninitializedPropertyAccessException, and that includes reads through
         * workManagerConfiguration.
         */
        private set

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Every provider below is read from this component, so it must be assigned before any
        // other step.
        component = AppComponent(ContextModule(this))
        // Every launch below runs in this one scope, so all the collectors live and end with it.
        val scope = component.scopeProvider.get() as G5.w_2
        val sessionStore = component.sessionStoreProvider.get() as SessionStore
        // Analytics events reach the analytics client from now on; each session end is tracked (and an unreadable
        // refresh reported as a non-fatal); an uncaught exception leaves a crash-log row for the crash-free figures.
        (component.analyticsLoggerProvider.get() as AnalyticsLogger).client = AnalyticsClient(this)
        // ReportingDependencies gets the logger's provider itself, not the logger instance read on
        // the line above.
        val reporting = ReportingDependencies(CrashReporter(), component.analyticsLoggerProvider)
        // Each value sessionEnds emits goes to a SessionEffectDispatcher built with 4 and the
        // reporting dependencies. The same class, built with other arguments, handles the flows
        // further down.
        scope.launch { sessionStore.sessionEnds.collect(SessionEffectDispatcher(4, reporting)) }
        // The current default handler is read before the new one is installed, so CrashLogHandler
        // can pass exceptions on to it.
        Thread.setDefaultUncaughtExceptionHandler(CrashLogHandler(component.logRepositoryProvider.get() as LogRepository, Thread.getDefaultUncaughtExceptionHandler()))
        // The restore routine is a suspend lambda compiled to Java; it is launched as one.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = StartupRestoreRoutine(StartupRestorer(sessionStore, scope), null) as suspend CoroutineScope.() -> Unit)
        // Each time the session becomes ACTIVE it is renewed when its last renewal is ten minutes old.
        scope.launch { (component.renewalGuardProvider.get() as RenewalGuard).observeAuthState() }
        // An operator's shift left without activity for twelve hours is ended (checked every five minutes).
        val shiftSession = component.operatorShiftSessionProvider.get() as OperatorShiftSession
        // shiftSession is the same instance that SessionCoordinator gets below, so the inactivity
        // check and shift expiry act on one shift session.
        val inactivity = ShiftInactivityChecker(shiftSession, component.timeSourceProvider.get() as TimeSource, component.analyticsLoggerProvider.get() as AnalyticsLogger)
        // observe runs in its own coroutine, so it does not hold up the setup steps after it.
        scope.launch { ShiftInactivityObserver(inactivity).observe() }
        // The beats follow the pairing and the session from now on; the Wi-Fi link is tracked, and the
        // beat sent, each time the app comes to the foreground.
        val ticker = component.livenessTickerProvider.get() as LivenessTicker2
        // start is given the application scope, so the beats run for the life of the process, not
        // the life of a screen.
        ticker.start(scope)
        // ProcessLifecycleOwner reports the whole app's foreground state, not one activity's.
        // ON_START comes when the first activity starts, and ON_STOP comes a short delay after the
        // last one stops.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // The adapter is given the application scope, so the work it starts on each foreground
        // runs there.
        lifecycle.addObserver(LifecycleObserverAdapter(component.wifiLinkTrackerProvider.get() as WifiLinkTracker, scope))
        // addObserver must be called on the main thread, which is where Application.onCreate runs.
        lifecycle.addObserver(StopObserverAdapter(ticker))
        // A fueling whose close was journaled but never queued is sent at each session start.
        val replayer = FuelingJournalReplayer(sessionStore, component.pairingStoreProvider.get() as PairingStore, component.fuelingRecorderProvider.get() as FuelingRecorder)
        // ReplayTrigger is called with the launched coroutine's own scope, so whatever it starts
        // ends with that coroutine.
        scope.launch { ReplayTrigger(replayer)(this) }
        // SyncScheduler's triggers: a power-state edge asks for an expedited sync; an offline→online edge syncs now and
        // nudges the keeper's update check; the session's edge to ACTIVE with outbox rows pending drains them at once.
        // A supervisor logout with a shift open ends the shift.
        val syncScheduler = SyncScheduler(this)
        val power = component.powerStateMonitorProvider.get() as PowerStateMonitor
        // One battery receiver serves both power collectors (the edges below and the link poll's cadence).
        val powerStates = power.states().shareIn(scope, SharingStarted.Eagerly, 1)
        // The first state a collector sees is the current one, not a change, so drop(1) after
        // distinctUntilChanged lets only real changes reach the gate. For example, charger,
        // charger, battery gives a single edge, to battery.
        scope.launch { powerStates.distinctUntilChanged().drop(1).collect(SessionEffectDispatcher(this, PowerSyncGate(power, syncScheduler))) }
        val connectivity = component.connectivityMonitorProvider.get() as ConnectivityMonitor
        // No operator is applied to isOnline, so every value reaches the coordinator, including
        // the first. Inside launch, plain this is the coroutine scope, which is why the labeled
        // this is needed to pass the application.
        scope.launch { connectivity.isOnline.collect(SessionEffectDispatcher(7, ConnectivityCoordinator(connectivity, syncScheduler, UpdateCheckNudgeSender(this@FenroTecApplication)))) }
        // The link state's re-read follows the power state: every 5 s on the charger, every 30 s on the battery.
        scope.launch { powerStates.collect(SessionEffectDispatcher(5, connectivity.pollIntervalMs)) }
        // The outbox sync reads the same session store that the other collectors use.
        val outboxSync = OutboxSessionSync(sessionStore, component.outboxRepositoryProvider.get() as OutboxRepository, syncScheduler)
        // The whole state flow goes to the sync, which picks out the move to ACTIVE itself.
        scope.launch { sessionStore.stateFlow.collect(SessionEffectDispatcher(8, outboxSync)) }
        // SessionCoordinator gets the same session store and shift session as the collectors
        // above.
        scope.launch { ShiftExpiryObserver(SessionCoordinator(sessionStore, shiftSession, component.eventRecorderProvider.get() as EventRecorder))(this) }
        // While a supervisor is signed in the device stream is followed and its signals taken to their actions; a stream
        // that ends or fails is opened again after the host's jitter.
        val deviceStream = (component.factory86.get() as DeviceStreamHolder).stream
        val router = component.factory75.get() as DeviceSignalRouter
        scope.launch {
            // collectLatest cancels the running block whenever a new state arrives. Leaving ACTIVE
            // therefore stops a follow or a delay at once, even though the loop never reads the
            // state again.
            sessionStore.stateFlow.collectLatest {
                // it holds the state this block started with and never changes. For ACTIVE the
                // loop ends only when collectLatest cancels it, and for any other state the block
                // returns at once.
                while (it == SessionState.ACTIVE) {
                    // Only IOException is caught and logged before the loop waits and follows
                    // again. CancellationException is not an IOException, so cancellation passes
                    // through.
                    try { router.follow(deviceStream.nudges()) } catch (e: java.io.IOException) { Log.w("DeviceStream", "device stream lost: $e") }
                    // The wait follows both a normal end of the stream and a caught failure.
                    // Because delay is a suspension point, cancellation can also take effect
                    // between attempts.
                    delay(deviceStream.config.nextDelayMillis())
                }
            }
        }
    }

    /**
     * Each read builds a new Configuration over the component.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(SyncWorkerFactory(component)).build()
}

/** Adds a crash-log row for an uncaught exception, then hands it on to the handler that was there before. */
private class CrashLogHandler(private val logs: LogRepository, previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    // An app created again in the same process (the tests) hands on to the handler from before the first one.
    private val previous: Thread.UncaughtExceptionHandler? = if (previous is CrashLogHandler) previous.previous else previous

    /**
     * The crash-log write runs blocking on the crashing thread in logs.scope's context, so the row
     * is written before the chain goes on. runCatching keeps a failed write from replacing the
     * original exception.
     */
    override fun uncaughtException(thread: Thread, e: Throwable) {
        runCatching { runBlocking(logs.scope) { RecordSessionStartTask(logs)() } }
        // With no earlier handler the stack trace is printed. Either way, the exception reaches a
        // handler or standard error.
        previous?.uncaughtException(thread, e) ?: e.printStackTrace()
    }
}

/** Builds the sync worker with its dependencies from the application component. */
class SyncWorkerFactory(private val component: AppComponent) : WorkerFactory() {
    /**
     * WorkManager asks this factory for every worker. Returning null for another class name makes
     * WorkManager fall back to creating that worker by reflection.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        if (workerClassName != SyncWorker::class.java.name) return null
        val c = component
        // Each dependency is taken from its provider when the worker is created. Whether that
        // gives a new or a shared instance is decided by the component.
        return SyncWorker(
            appContext, workerParameters,
            c.outboxDrainerProvider.get() as OutboxDrainer,
            c.gpsDrainerProvider.get() as GpsDrainer,
            c.connectivityMonitorProvider.get() as ConnectivityMonitor,
            c.syncStateStoreProvider.get() as SyncStateStore,
            c.deviceHealthMonitorProvider.get() as DeviceHealthMonitor,
            c.catalogSyncProvider.get() as CatalogSync,
            c.timeSourceProvider.get() as TimeSource,
        )
    }
}
