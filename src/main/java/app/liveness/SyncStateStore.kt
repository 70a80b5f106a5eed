/*
 * Keeps the sync bookkeeping in one Preferences DataStore: the last sync and catalog sync times, a
 * consecutive-failure counter, a reject streak and last status for each of the outbox and GPS, a
 * GPS batch anchor, pause and Retry-After deadlines, and several boolean flags. The public flows
 * map dataStore.data, so observers see every change, while the suspend readers take the first
 * current value of the same mappings. Most writers first read the current value and return without
 * editing when nothing would change. Counters that grow are instead read and incremented inside
 * one edit, so two concurrent increments cannot start from the same old value. Absent keys read as
 * 0, 0L, false or null throughout.
 */
package app.liveness

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Хранилище состояния синхронизации поверх [DataStore]: метки последней синхронизации,
 * счётчики сбоев, reject-серии по видам outbox, якорь GPS-пакета и флаги блокировки.
 * Запись выполняется только при изменении значения.
 */
class SyncStateStore(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * An absent key reads as 0L. Like every flow here, it emits again whenever any stored
     * preference changes, so collectors may receive the same value several times in a row.
     */
    val lastSyncAtFlow: Flow<Long> = dataStore.data.map { prefs -> prefs[lastSyncAt] ?: 0L }

    val powerDrainFlow: Flow<Int> = dataStore.data.map { prefs -> prefs[powerDrainStreak] ?: 0 }

    /**
     * This is the same deadline that readGpsDrainPausedUntil returns and that delayUntil compares
     * against before writing. It is 0L when it was never set.
     */
    val gpsDrainPausedFlow: Flow<Long> = dataStore.data.map { prefs -> prefs[gpsDrainPausedUntil] ?: 0L }

    val syncBlockedByMineFlow: Flow<Boolean> = dataStore.data.map { prefs -> prefs[syncBlockedByMine] ?: false }

    val deviceClaimMalformedFlow: Flow<Boolean> = dataStore.data.map { prefs -> prefs[deviceClaimMalformed] ?: false }

    /**
     * outboxBlocked is true for any nonzero outboxRetryAfterUntil and is never compared with the
     * clock. A deadline that has already passed still reads as blocked until 0 is written there,
     * for example by clearBlockedUntil(outboxRetryAfterUntil). The other three fields copy their
     * flags directly, with absent keys read as false.
     */
    val rejectStatusFlows: Flow<SyncRejectFlags> =
        combine(
            dataStore.data.map { prefs -> (prefs[outboxRetryAfterUntil] ?: 0L) != 0L },
            dataStore.data.map { prefs -> prefs[syncBlockedByMine] ?: false },
            dataStore.data.map { prefs -> prefs[deviceClaimMalformed] ?: false },
            dataStore.data.map { prefs -> prefs[deviceRebindAttempted] ?: false },
        ) { outboxRaw, gpsRaw, claim, rebind ->
            SyncRejectFlags(
                outboxBlocked = outboxRaw,
                gpsBlocked = gpsRaw,
                claimMalformed = claim,
                rebindAttempted = rebind,
            )
        }

    /** The longer reject streak of the outbox and GPS with its last status ([RejectStreakCalculator]; a tie keeps the outbox's). */
    @Suppress("UNCHECKED_CAST")
    val rejectSignalFlow: Flow<SyncRejectSignal> =
        combine(
            dataStore.data.map { prefs -> prefs[syncRejectStreakOutbox] ?: 0 },
            dataStore.data.map { prefs -> prefs[syncLastRejectStatusOutbox] },
            dataStore.data.map { prefs -> prefs[syncRejectStreakGps] ?: 0 },
            dataStore.data.map { prefs -> prefs[syncLastRejectStatusGps] },
            RejectStreakCalculator(5, null) as suspend (Int, Int?, Int, Int?) -> SyncRejectSignal,
        )

    /**
     * These defaults equal GpsRejectStreak(0L, 0), the value resetGpsRejectBatch compares against.
     * A store that never held a batch therefore already counts as reset and needs no write.
     */
    val gpsRejectBatchFlow: Flow<GpsRejectStreak> =
        dataStore.data.map { prefs ->
            GpsRejectStreak(prefs[gpsRejectBatchAnchor] ?: 0L, prefs[gpsRejectStreak] ?: 0)
        }

    val deviceRebindAttemptedFlow: Flow<Boolean> = dataStore.data.map { prefs -> prefs[deviceRebindAttempted] ?: false }

    val consecutiveFailuresFlow: Flow<Int> = dataStore.data.map { prefs -> prefs[consecutiveSyncFailures] ?: 0 }

    /**
     * Reads only the current snapshot, not a stream. saveLastSyncAt relies on it to skip identical
     * writes.
     */
    suspend fun observeLastSync(): Long = dataStore.data.map { prefs -> prefs[lastSyncAt] ?: 0L }.first()

    suspend fun observeLastCatalogSync(): Long = dataStore.data.map { prefs -> prefs[lastCatalogSyncAt] ?: 0L }.first()

    suspend fun readPowerDrainFlag(): Int = powerDrainFlow.first()

    suspend fun readGpsBatchAnchor(): GpsRejectStreak = gpsRejectBatchFlow.first()

    suspend fun readGpsDrainPausedUntil(): Long = gpsDrainPausedFlow.first()

    suspend fun saveLastSyncAt(value: Long) {
        // Saving the same timestamp twice, for example 1000 and then 1000 again, results in a
        // single edit.
        if (observeLastSync() == value) return
        dataStore.edit { prefs -> prefs[lastSyncAt] = value }
    }

    suspend fun saveLastCatalogSyncAt(value: Long) {
        if (observeLastCatalogSync() == value) return
        dataStore.edit { prefs -> prefs[lastCatalogSyncAt] = value }
    }

    suspend fun saveGpsRejectBatch(
        streak: Int,
        anchor: Long,
    ) {
        // GpsRejectStreak takes the anchor first and the streak second, the reverse of this
        // method's parameter order. Keep that order in both the comparison and the flow mapping.
        if (gpsRejectBatchFlow.first() == GpsRejectStreak(anchor, streak)) return
        // Both keys change in one edit, so gpsRejectBatchFlow never emits a streak paired with an
        // anchor left over from a different batch.
        dataStore.edit { prefs ->
            prefs[gpsRejectStreak] = streak
            prefs[gpsRejectBatchAnchor] = anchor
        }
    }

    suspend fun resetGpsRejectBatch() {
        if (gpsRejectBatchFlow.first() == GpsRejectStreak(0L, 0)) return
        dataStore.edit { prefs ->
            prefs[gpsRejectStreak] = 0
            prefs[gpsRejectBatchAnchor] = 0L
        }
    }

    /**
     * Returns the failure count after this attempt. A rejected attempt adds one, so a stored 2
     * becomes 3 and 3 is returned. Any other attempt brings the count to 0 and returns 0.
     */
    suspend fun runSyncAttempt(outboxRejected: Boolean): Int {
        if (outboxRejected) {
            // Чтение и инкремент в одной транзакции edit.
            var counter = 0
            dataStore.edit { prefs ->
                counter = (prefs[consecutiveSyncFailures] ?: 0) + 1
                prefs[consecutiveSyncFailures] = counter
            }
            // counter holds the value committed inside the edit lambda, because edit only returns
            // after that lambda has run.
            return counter
        } else {
            // On success, the reset edit is skipped when the counter is already 0 or absent.
            if (consecutiveFailuresFlow.first() != 0) {
                dataStore.edit { prefs -> prefs[consecutiveSyncFailures] = 0 }
            }
            return 0
        }
    }

    /**
     * Takes four separate reads and keeps the longer streak, with a tie going to the outbox.
     * Outbox 2 and GPS 2 give the outbox's status. Outbox 1 and GPS 4 give SyncRejectSignal(4, gps
     * status).
     */
    suspend fun computeRejectTotals(): SyncRejectSignal {
        val outboxStreak = readRejectCount(OutboxKind.Outbox)
        val outboxStatus = readRejectReason(OutboxKind.Outbox)
        val gpsStreak = readRejectCount(OutboxKind.Gps)
        val gpsStatus = readRejectReason(OutboxKind.Gps)
        return if (outboxStreak >= gpsStreak) {
            SyncRejectSignal(outboxStreak, outboxStatus)
        } else {
            SyncRejectSignal(gpsStreak, gpsStatus)
        }
    }

    /**
     * Works in three modes. reset sets the streak to 0, removes the status and returns 0. A
     * non-null status without reset adds one and stores that status. A null status without reset
     * changes nothing and returns the current count. reset takes priority when both reset and a
     * status are given.
     */
    suspend fun recordRejectStreak(
        kind: OutboxKind,
        reset: Boolean,
        status: Int?,
    ): Int {
        val countKey =
            when (kind) {
                OutboxKind.Outbox -> syncRejectStreakOutbox
                OutboxKind.Gps -> syncRejectStreakGps
            }
        val reasonKey =
            when (kind) {
                OutboxKind.Outbox -> syncLastRejectStatusOutbox
                OutboxKind.Gps -> syncLastRejectStatusGps
            }
        if (reset) {
            val currentCount = readRejectCount(kind)
            // The edit is skipped only when the count is 0 and no status is stored. A zero count
            // with a leftover status still has that status removed.
            if (currentCount != 0 || readRejectReason(kind) != null) {
                dataStore.edit { prefs ->
                    prefs[countKey] = 0
                    // The status is removed rather than set to zero, so readRejectReason and
                    // rejectSignalFlow see null after a reset.
                    prefs.remove(reasonKey)
                }
            }
            return 0
        } else if (status != null) {
            return writeRejectStreak(countKey, reasonKey, status)
        } else {
            return readRejectCount(kind)
        }
    }

    /**
     * Every call writes, and the given status always replaces the previous one, even when it is
     * equal. For example, a stored count of 2 becomes 3, and 3 is returned.
     */
    private suspend fun writeRejectStreak(
        countKey: Preferences.Key<Int>,
        reasonKey: Preferences.Key<Int>,
        status: Int,
    ): Int {
        // Счётчик читается и увеличивается внутри той же транзакции edit.
        var newCount = 0
        dataStore.edit { prefs ->
            newCount = (prefs[countKey] ?: 0) + 1
            prefs[countKey] = newCount
            prefs[reasonKey] = status
        }
        return newCount
    }

    /**
     * Returns null when no status was ever recorded for this kind or when recordRejectStreak has
     * reset it.
     */
    private suspend fun readRejectReason(kind: OutboxKind): Int? {
        val reasonKey =
            when (kind) {
                OutboxKind.Outbox -> syncLastRejectStatusOutbox
                OutboxKind.Gps -> syncLastRejectStatusGps
            }
        return dataStore.data.map { prefs -> prefs[reasonKey] }.first()
    }

    /**
     * An absent key reads as 0. Because this is public, callers can inspect a streak without
     * changing it, which is also what recordRejectStreak returns when given no status.
     */
    suspend fun readRejectCount(kind: OutboxKind): Int {
        val countKey =
            when (kind) {
                OutboxKind.Outbox -> syncRejectStreakOutbox
                OutboxKind.Gps -> syncRejectStreakGps
            }
        return dataStore.data.map { prefs -> prefs[countKey] ?: 0 }.first()
    }

    /**
     * Accepts any Long key. An absent key counts as 0L, so clearing a deadline that is already
     * clear writes nothing.
     */
    suspend fun clearBlockedUntil(key: Preferences.Key<Long>) {
        val current = dataStore.data.map { prefs -> prefs[key] ?: 0L }.first()
        if (current == 0L) return
        dataStore.edit { prefs -> prefs[key] = 0L }
    }

    /**
     * This method and the five mark or clear methods below edit only when the flag would actually
     * flip, so repeated calls leave the store untouched.
     */
    suspend fun clearSyncBlockedByMine() {
        if (!syncBlockedByMineFlow.first()) return
        dataStore.edit { prefs -> prefs[syncBlockedByMine] = false }
    }

    suspend fun markSyncBlockedByMine() {
        if (syncBlockedByMineFlow.first()) return
        dataStore.edit { prefs -> prefs[syncBlockedByMine] = true }
    }

    suspend fun clearDeviceClaimMalformed() {
        if (!deviceClaimMalformedFlow.first()) return
        dataStore.edit { prefs -> prefs[deviceClaimMalformed] = false }
    }

    /**
     * Once set, this flag also shows up as claimMalformed in rejectStatusFlows and stays true
     * until clearDeviceClaimMalformed runs.
     */
    suspend fun markDeviceClaimMalformed() {
        if (deviceClaimMalformedFlow.first()) return
        dataStore.edit { prefs -> prefs[deviceClaimMalformed] = true }
    }

    suspend fun clearDeviceRebindAttempted() {
        if (!deviceRebindAttemptedFlow.first()) return
        dataStore.edit { prefs -> prefs[deviceRebindAttempted] = false }
    }

    /**
     * Also read as rebindAttempted in rejectStatusFlows.
     */
    suspend fun markDeviceRebindAttempted() {
        if (deviceRebindAttemptedFlow.first()) return
        dataStore.edit { prefs -> prefs[deviceRebindAttempted] = true }
    }

    // Значение вне 1..value заменяется на value.
    suspend fun coerceStreakCount(sgKey: Preferences.Key<Long>, value: Long): Long = dataStore.data
        .map { it[sgKey] ?: 1L }
        .first()
        .takeIf { it in 1L..value }
        ?: value
            .also { dataStore.edit { prefs -> prefs[sgKey] = value } }

    /** The wall time until which the server asked the outbox to wait (Retry-After); 0 when none. */
    suspend fun readSyncRejectRun(): Long = dataStore.data.map { prefs -> prefs[outboxRetryAfterUntil] ?: 0L }.first()

    /** Stores the outbox's Retry-After deadline; 0 or less removes it (the edit block is [ScheduleRetryCoroutine]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun scheduleOutboxRetry(untilMs: Long) {
        // Unlike the neighbouring setters, this has no read-before-write check, so every call runs
        // an edit.
        dataStore.edit(ScheduleRetryCoroutine(untilMs, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Holds the GPS drain until [untilMs] (0: no hold) ([SaveTimestampAction]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun delayUntil(untilMs: Long) {
        // Skips the edit when the stored pause, which is 0L if absent, already equals untilMs.
        if (readGpsDrainPausedUntil() == untilMs) return
        dataStore.edit(SaveTimestampAction(gpsDrainPausedUntil, untilMs, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Sets the power drain streak back to 0 ([ResetCounterCoroutine]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun resetPowerDrain() {
        // An absent streak reads as 0, so a counter that was never touched is not written.
        if (powerDrainFlow.first() == 0) return
        dataStore.edit(ResetCounterCoroutine(2, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * The key strings are the persisted identifiers. Renaming one makes the previously stored
     * value unreachable, and readers fall back to their defaults.
     */
    companion object {
        @JvmField val lastSyncAt = longPreferencesKey("last_sync_at")
        @JvmField val consecutiveSyncFailures = intPreferencesKey("consecutive_sync_failures")
        @JvmField val lastCatalogSyncAt = longPreferencesKey("last_catalog_sync_at")
        @JvmField val syncBlockedByMine = booleanPreferencesKey("sync_blocked_by_mine")
        @JvmField val deviceClaimMalformed = booleanPreferencesKey("device_claim_malformed")
        @JvmField val deviceRebindAttempted = booleanPreferencesKey("device_rebind_attempted")
        @JvmField val syncRejectStreakOutbox = intPreferencesKey("sync_reject_streak_outbox")
        @JvmField val syncLastRejectStatusOutbox = intPreferencesKey("sync_last_reject_status_outbox")
        // Отдельные reject-серии для Outbox и Gps.
        @JvmField val syncRejectStreakGps = intPreferencesKey("sync_reject_streak_gps")
        @JvmField val syncLastRejectStatusGps = intPreferencesKey("sync_last_reject_status_gps")
        @JvmField val gpsRejectStreak = intPreferencesKey("gps_reject_streak")
        @JvmField val gpsRejectBatchAnchor = longPreferencesKey("gps_reject_batch_anchor")
        @JvmField val outboxRejectRunStartedAt = longPreferencesKey("outbox_reject_run_started_at")
        @JvmField val gpsRejectRunStartedAt = longPreferencesKey("gps_reject_run_started_at")
        @JvmField val gpsDrainPausedUntil = longPreferencesKey("gps_drain_paused_until")
        @JvmField val outboxRetryAfterUntil = longPreferencesKey("outbox_retry_after_until")
        @JvmField val powerDrainStreak = intPreferencesKey("power_drain_streak")
    }
}
