/*
 * Builds one DeviceSnapshot per call by reading each source once, in sequence, and passing
 * positional arguments, so their order must match DeviceSnapshot's constructor. Platform reads
 * such as battery, storage, memory, thermal state, transport, permissions and the location setting
 * fall back to placeholders through null checks or runCatching rather than throwing. The outbox,
 * GPS buffer and sync store are read through suspending calls. Every age is measured against the
 * single now taken at the start.
 */
package app.analytics

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.os.StatFs
import androidx.core.content.ContextCompat
import app.data.dao.GpsBufferDao
import app.liveness.ConnectivityMonitor
import app.liveness.OutboxRepository
import app.liveness.PowerStateMonitor
import app.liveness.SyncStateStore
import app.network.CycleRepository
import app.network.ProfileRepository
import app.network.countCycles
import app.time.TimeSource
import java.util.Locale
import kotlinx.coroutines.flow.first

/**
 * Collects the device-health snapshot the heartbeat posts ([DeviceHealthMonitor]): the device
 * (install id, versions, model, locale), its power, storage, memory and heat, the network, the
 * sync backlog (GPS buffer, outbox and its parked rows), the sync counters, the crash-free rate,
 * the code and cycle catalogs, the last GPS fix and the location permission. No queue of its own holds
 * haul cycles (their stages travel as outbox operator events, counted as other), so unsyncedCycles is 0.
 */
class SyncStatusCollector(
    private val context: Context,
    private val installIds: InstallIdStore,
    private val gpsBuffer: GpsBufferDao,
    private val outbox: OutboxRepository,
    private val syncStateStore: SyncStateStore,
    private val connectivityMonitor: ConnectivityMonitor,
    private val powerStateMonitor: PowerStateMonitor,
    private val logRepository: LogRepository,
    private val timeSource: TimeSource,
    private val profiles: ProfileRepository,
    private val cycles: CycleRepository,
) {
    suspend fun collectSnapshot(): DeviceSnapshot {
        val now = timeSource.currentTimeMillis()
        // A null receiver makes registerReceiver return the current sticky battery intent without
        // registering anything; when none is available, level and scale fall to -1.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        // The snapshot's level is level * 100 / scale: 45 of 50 gives 90, while a negative level
        // or a scale of 0 gives -1 instead of dividing by zero.
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        val powerState = PowerStateMonitor.readPowerState(powerStateMonitor, battery)
        // If StatFs throws, storage becomes null and both storage figures report 0 MB.
        val storage = runCatching { StatFs(context.filesDir.path) }.getOrNull()
        val memory = ActivityManager.MemoryInfo().also {
            // Without the service, MemoryInfo keeps its defaults, so available memory reads 0.
            context.getSystemService(ActivityManager::class.java)?.getMemoryInfo(it)
        }
        val link = connectivityMonitor.currentNetworkState(null)
        // Long.MAX_VALUE as the time bound takes rows due at any time, up to MAX_ROWS_READ, so the
        // queued and parked counts cap at 10,000.
        val queued = outbox.due(Long.MAX_VALUE, MAX_ROWS_READ)
        // Rows that have been attempted at least once count as parked.
        val parked = queued.filter { it.attempts > 0 }
        val pendingGps = gpsBuffer.pendingCount()
        val failures = syncStateStore.consecutiveFailuresFlow.first()
        val blocked = syncStateStore.syncBlockedByMineFlow.first()
        val crashFree = logRepository.computeCrashFreeRate()
        val rejects = syncStateStore.computeRejectTotals()
        // Whole seconds from a creation time to now, clamped at 0: a row 61,500 ms old gives 61,
        // and one stamped 2,000 ms ahead of now gives 0.
        val ageSec = { createdAt: Long -> ((now - createdAt) / 1_000L).coerceAtLeast(0L) }
        val lastFix = gpsBuffer.latestFix()
        val cycleCatalog = cycles.countCycles()
        // GPS buffer fill is count * 100 / 57,600, capped at 100, so 28,800 rows give 50 and
        // 60,000 give 100. Discards are counted over the last 7 days, and the queue and parked
        // ages come from the first row of each list, 0 when it is empty.
        return DeviceSnapshot(
            installIds.getInstallId(),
            appVersion(),
            Build.VERSION.RELEASE ?: "",
            (Build.MANUFACTURER + " " + Build.MODEL).trim(),
            Locale.getDefault().toLanguageTag(),
            if (level >= 0 && scale > 0) level * 100 / scale else -1,
            powerState == PowerState.CHARGING,
            powerState,
            syncStateStore.readPowerDrainFlag(),
            storage?.let { it.availableBytes / MB } ?: 0L,
            storage?.let { it.totalBytes / MB } ?: 0L,
            memory.availMem / MB,
            thermalStatus(),
            transportOf(),
            link.quality.name.lowercase(Locale.ROOT),
            lastFix?.accuracyM,
            when {
                // The first match wins: a mine block reports blocked even with failures or a
                // backlog, then failures, then any pending GPS or outbox row.
                blocked -> "blocked"
                failures > 0 -> "failing"
                pendingGps > 0 || queued.isNotEmpty() -> "pending"
                else -> "synced"
            },
            pendingGps,
            0,
            queued.size,
            gpsBuffer.discardedSince(now - 7 * 24 * 60 * 60 * 1_000L),
            queued.firstOrNull()?.let { ageSec(it.createdAt) } ?: 0L,
            (gpsBuffer.count() * 100 / GPS_BUFFER_LIMIT).coerceAtMost(100),
            failures,
            crashFree.crashFreePct,
            crashFree.sessions7d,
            crashFree.crashes7d,
            profiles.loadProfile() as Int,
            syncStateStore.observeLastCatalogSync().takeIf { it > 0L },
            rejects.streak.toLong(),
            rejects.lastRejectStatus,
            parked.size,
            parked.firstOrNull()?.let { ageSec(it.createdAt) } ?: 0L,
            parked.maxOfOrNull { it.attempts } ?: 0,
            locationPermission(),
            runCatching { context.getSystemService(LocationManager::class.java)?.isLocationEnabled }.getOrNull(),
            lastFix?.let { ageSec(it.fixTime) },
            cycleCatalog.cycleCount,
            cycleCatalog.catalogVersionSyncedAtMillis,
        )
    }

    private fun appVersion(): String = runCatching {
        // If the lookup throws or versionName is null, the version reads unknown.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull() ?: "unknown"

    private fun thermalStatus(): String {
        // currentThermalStatus exists from API 29, so older devices report unknown.
        val status = if (Build.VERSION.SDK_INT >= 29) context.getSystemService(PowerManager::class.java)?.currentThermalStatus else null
        return when (status) {
            null -> "unknown"
            PowerManager.THERMAL_STATUS_NONE -> "none"
            PowerManager.THERMAL_STATUS_LIGHT -> "light"
            PowerManager.THERMAL_STATUS_MODERATE -> "moderate"
            PowerManager.THERMAL_STATUS_SEVERE -> "severe"
            PowerManager.THERMAL_STATUS_CRITICAL -> "critical"
            PowerManager.THERMAL_STATUS_EMERGENCY -> "emergency"
            else -> "shutdown"
        }
    }

    private fun transportOf(): String {
        val cm = context.getSystemService(android.net.ConnectivityManager::class.java)
        // No connectivity service, no active network or no capabilities all give none.
        val caps = cm?.activeNetwork?.let(cm::getNetworkCapabilities) ?: return "none"
        return when {
            // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular counts as
            // wifi.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /** 2 fine, 1 coarse only, 0 none. */
    private fun locationPermission(): Int = when {
        // Fine is tested first, so holding both permissions gives 2.
        granted(Manifest.permission.ACCESS_FINE_LOCATION) -> 2
        granted(Manifest.permission.ACCESS_COARSE_LOCATION) -> 1
        else -> 0
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private companion object {
        /**
         * Binary megabytes: 3,145,728 available bytes report 3.
         */
        const val MB = 1_048_576L
        const val MAX_ROWS_READ = 10_000
        /** The GPS buffer's row limit ([app.network.GpsDrain.trimBuffer]). */
        const val GPS_BUFFER_LIMIT = 57_600
    }
}
