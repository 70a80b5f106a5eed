/*
 * Immutable record of one moment of device and sync state: identity strings, power, storage and
 * memory figures, connectivity, unsynced and parked work, crash-free statistics, and catalog and
 * location details. The constructor checks the ten String and enum arguments with
 * Checks.checkParameter and stores all 39 values as given. equals, hashCode and toString each walk
 * the same 39 fields in declaration order, so two snapshots are equal exactly when every field
 * matches. Any added field must be added to all four places so that equal snapshots still hash
 * alike.
 */
package app.analytics;

import logging.ErrorLogger;
import runtime.Checks;

public final class DeviceSnapshot {
    public final String deviceId;
    public final String appVersion;
    public final String osVersion;
    public final String deviceModel;
    public final String locale;
    /**
     * Stored as passed; nothing here limits it to 0 through 100, and the same holds for
     * bufferFillPct.
     */
    public final int batteryPct;
    public final boolean isCharging;
    /**
     * Checked in the constructor and compared with == in equals, which for enum constants compares
     * the constant itself.
     */
    public final PowerState powerState;
    public final int powerDrainStreak;
    /**
     * Both storage figures and memAvailableMb are longs taken as given; no check relates free
     * storage to total storage.
     */
    public final long storageFreeMb;
    public final long storageTotalMb;
    public final long memAvailableMb;
    public final String thermalStatus;
    public final String connectivity;
    public final String networkQuality;
    /**
     * Nullable: the constructor leaves it unchecked, and hashCode maps null to 0.
     */
    public final Float gpsAccuracyM;
    public final String syncState;
    public final int unsyncedGps;
    public final int unsyncedCycles;
    public final int unsyncedOther;
    public final int gpsDiscarded7d;
    /**
     * A primitive long, like oldestParkedAgeSec, so it cannot be null and has no absent value
     * other than whatever number the caller chooses.
     */
    public final long oldestUnsyncedAgeSec;
    public final int bufferFillPct;
    public final int consecutiveSyncFailures;
    /**
     * Together with sessions7d and crashes7d, this carries the same three values as
     * CrashFreeStats, copied in as separate arguments rather than as that object.
     */
    public final Double crashFreePct;
    public final int sessions7d;
    public final int crashes7d;
    public final int codeCatalogSize;
    /**
     * The boxed Long, Integer and Boolean fields from here on may be null. equals passes them to
     * Checks.areEqual, and hashCode counts null as 0.
     */
    public final Long lastCatalogSyncAtMs;
    public final long rejectedStreak;
    public final Integer lastRejectStatus;
    public final int parkedRows;
    public final long oldestParkedAgeSec;
    public final int parkedMaxAttempts;
    public final Integer locationPermission;
    public final Boolean locationEnabled;
    public final Long lastFixAgeSec;
    public final Integer cycleCatalogSize;
    public final Long lastCyclesSyncAtMs;

    /**
     * All 39 arguments are positional and many share a type, so swapping two neighbours such as
     * storageFreeMb and storageTotalMb, both long, still compiles. Keep call sites in field order.
     */
    public DeviceSnapshot(
            String deviceId,
            String appVersion,
            String osVersion,
            String deviceModel,
            String locale,
            int batteryPct,
            boolean isCharging,
            PowerState powerState,
            int powerDrainStreak,
            long storageFreeMb,
            long storageTotalMb,
            long memAvailableMb,
            String thermalStatus,
            String connectivity,
            String networkQuality,
            Float gpsAccuracyM,
            String syncState,
            int unsyncedGps,
            int unsyncedCycles,
            int unsyncedOther,
            int gpsDiscarded7d,
            long oldestUnsyncedAgeSec,
            int bufferFillPct,
            int consecutiveSyncFailures,
            Double crashFreePct,
            int sessions7d,
            int crashes7d,
            int codeCatalogSize,
            Long lastCatalogSyncAtMs,
            long rejectedStreak,
            Integer lastRejectStatus,
            int parkedRows,
            long oldestParkedAgeSec,
            int parkedMaxAttempts,
            Integer locationPermission,
            Boolean locationEnabled,
            Long lastFixAgeSec,
            Integer cycleCatalogSize,
            Long lastCyclesSyncAtMs) {
        // Only the String and enum arguments are checked; the nine boxed arguments are accepted as
        // null, and no numeric argument is range-checked.
        Checks.checkParameter("deviceId", deviceId);
        Checks.checkParameter("appVersion", appVersion);
        Checks.checkParameter("osVersion", osVersion);
        Checks.checkParameter("deviceModel", deviceModel);
        Checks.checkParameter("locale", locale);
        Checks.checkParameter("powerState", powerState);
        Checks.checkParameter("thermalStatus", thermalStatus);
        Checks.checkParameter("connectivity", connectivity);
        Checks.checkParameter("networkQuality", networkQuality);
        Checks.checkParameter("syncState", syncState);
        // References are stored as received; Strings, the enum and boxed values are immutable, so
        // the caller cannot change them later through its own references.
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.locale = locale;
        this.batteryPct = batteryPct;
        this.isCharging = isCharging;
        this.powerState = powerState;
        this.powerDrainStreak = powerDrainStreak;
        this.storageFreeMb = storageFreeMb;
        this.storageTotalMb = storageTotalMb;
        this.memAvailableMb = memAvailableMb;
        this.thermalStatus = thermalStatus;
        this.connectivity = connectivity;
        this.networkQuality = networkQuality;
        this.gpsAccuracyM = gpsAccuracyM;
        this.syncState = syncState;
        this.unsyncedGps = unsyncedGps;
        this.unsyncedCycles = unsyncedCycles;
        this.unsyncedOther = unsyncedOther;
        this.gpsDiscarded7d = gpsDiscarded7d;
        this.oldestUnsyncedAgeSec = oldestUnsyncedAgeSec;
        this.bufferFillPct = bufferFillPct;
        this.consecutiveSyncFailures = consecutiveSyncFailures;
        this.crashFreePct = crashFreePct;
        this.sessions7d = sessions7d;
        this.crashes7d = crashes7d;
        this.codeCatalogSize = codeCatalogSize;
        this.lastCatalogSyncAtMs = lastCatalogSyncAtMs;
        this.rejectedStreak = rejectedStreak;
        this.lastRejectStatus = lastRejectStatus;
        this.parkedRows = parkedRows;
        this.oldestParkedAgeSec = oldestParkedAgeSec;
        this.parkedMaxAttempts = parkedMaxAttempts;
        this.locationPermission = locationPermission;
        this.locationEnabled = locationEnabled;
        this.lastFixAgeSec = lastFixAgeSec;
        this.cycleCatalogSize = cycleCatalogSize;
        this.lastCyclesSyncAtMs = lastCyclesSyncAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof DeviceSnapshot)) {
            return false;
        }
        DeviceSnapshot deviceSnapshot = (DeviceSnapshot) obj;
        // Reference fields go through Checks.areEqual and primitives and the enum through ==. The
        // && chain stops at the first field that differs.
        return Checks.areEqual(this.deviceId, deviceSnapshot.deviceId)
                && Checks.areEqual(this.appVersion, deviceSnapshot.appVersion)
                && Checks.areEqual(this.osVersion, deviceSnapshot.osVersion)
                && Checks.areEqual(this.deviceModel, deviceSnapshot.deviceModel)
                && Checks.areEqual(this.locale, deviceSnapshot.locale)
                && this.batteryPct == deviceSnapshot.batteryPct
                && this.isCharging == deviceSnapshot.isCharging
                && this.powerState == deviceSnapshot.powerState
                && this.powerDrainStreak == deviceSnapshot.powerDrainStreak
                && this.storageFreeMb == deviceSnapshot.storageFreeMb
                && this.storageTotalMb == deviceSnapshot.storageTotalMb
                && this.memAvailableMb == deviceSnapshot.memAvailableMb
                && Checks.areEqual(this.thermalStatus, deviceSnapshot.thermalStatus)
                && Checks.areEqual(this.connectivity, deviceSnapshot.connectivity)
                && Checks.areEqual(this.networkQuality, deviceSnapshot.networkQuality)
                && Checks.areEqual(this.gpsAccuracyM, deviceSnapshot.gpsAccuracyM)
                && Checks.areEqual(this.syncState, deviceSnapshot.syncState)
                && this.unsyncedGps == deviceSnapshot.unsyncedGps
                && this.unsyncedCycles == deviceSnapshot.unsyncedCycles
                && this.unsyncedOther == deviceSnapshot.unsyncedOther
                && this.gpsDiscarded7d == deviceSnapshot.gpsDiscarded7d
                && this.oldestUnsyncedAgeSec == deviceSnapshot.oldestUnsyncedAgeSec
                && this.bufferFillPct == deviceSnapshot.bufferFillPct
                && this.consecutiveSyncFailures == deviceSnapshot.consecutiveSyncFailures
                && Checks.areEqual(this.crashFreePct, deviceSnapshot.crashFreePct)
                && this.sessions7d == deviceSnapshot.sessions7d
                && this.crashes7d == deviceSnapshot.crashes7d
                && this.codeCatalogSize == deviceSnapshot.codeCatalogSize
                && Checks.areEqual(this.lastCatalogSyncAtMs, deviceSnapshot.lastCatalogSyncAtMs)
                && this.rejectedStreak == deviceSnapshot.rejectedStreak
                && Checks.areEqual(this.lastRejectStatus, deviceSnapshot.lastRejectStatus)
                && this.parkedRows == deviceSnapshot.parkedRows
                && this.oldestParkedAgeSec == deviceSnapshot.oldestParkedAgeSec
                && this.parkedMaxAttempts == deviceSnapshot.parkedMaxAttempts
                && Checks.areEqual(this.locationPermission, deviceSnapshot.locationPermission)
                && Checks.areEqual(this.locationEnabled, deviceSnapshot.locationEnabled)
                && Checks.areEqual(this.lastFixAgeSec, deviceSnapshot.lastFixAgeSec)
                && Checks.areEqual(this.cycleCatalogSize, deviceSnapshot.cycleCatalogSize)
                && Checks.areEqual(this.lastCyclesSyncAtMs, deviceSnapshot.lastCyclesSyncAtMs);
    }

    /**
     * Folds the fields into one int in declaration order. The inline steps show the pattern
     * (result + fieldHash) * 31, and the ErrorLogger helpers receive the running value with the
     * same 31. Changing the field order changes every hash value.
     */
    @Override
    public final int hashCode() {
        // deviceId is dereferenced directly, so a null there would throw NullPointerException. It
        // seeds the chain as deviceId.hashCode() * 31 before the other identity strings are folded
        // in.
        int result = ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(
                this.deviceId.hashCode() * 31, 31, this.appVersion), 31, this.osVersion), 31, this.deviceModel), 31,
                this.locale);
        result = ErrorLogger.hashBoolean(ErrorLogger.hashInt(this.batteryPct, result, 31), 31, this.isCharging);
        // An enum's hashCode is the identity hash of the constant, so this value, and with it the
        // whole result, can differ between process runs even for equal snapshots. Keep hashes in
        // memory only.
        result = (this.powerState.hashCode() + result) * 31;
        result = ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashLong(ErrorLogger.hashLong(
                ErrorLogger.hashLong(ErrorLogger.hashInt(this.powerDrainStreak, result, 31), 31, this.storageFreeMb), 31,
                this.storageTotalMb), 31, this.memAvailableMb), 31, this.thermalStatus), 31, this.connectivity), 31,
                this.networkQuality);
        // Float.hashCode uses the float's bits, so 0.0f and -0.0f give different hashes; null adds
        // 0 before the multiply by 31.
        result = ErrorLogger.hashString(
                (result + (this.gpsAccuracyM == null ? 0 : this.gpsAccuracyM.hashCode())) * 31, 31, this.syncState);
        // The three unsynced counts join one after another through hashInt, each call taking the
        // previous result as its accumulator.
        result = ErrorLogger.hashInt(this.unsyncedGps, result, 31);
        result = ErrorLogger.hashInt(this.unsyncedCycles, result, 31);
        result = ErrorLogger.hashInt(this.unsyncedOther, result, 31);
        result = ErrorLogger.hashLong(ErrorLogger.hashInt(this.gpsDiscarded7d, result, 31), 31, this.oldestUnsyncedAgeSec);
        result = ErrorLogger.hashInt(this.bufferFillPct, result, 31);
        result = ErrorLogger.hashInt(this.consecutiveSyncFailures, result, 31);
        // Worked case: with a running value of 2 and crashFreePct null, this step yields (2 + 0) *
        // 31 = 62; a non-null Double adds its bit-based hash instead.
        result = (result + (this.crashFreePct == null ? 0 : this.crashFreePct.hashCode())) * 31;
        result = ErrorLogger.hashInt(this.sessions7d, result, 31);
        result = ErrorLogger.hashInt(this.crashes7d, result, 31);
        result = ErrorLogger.hashInt(this.codeCatalogSize, result, 31);
        // Long.hashCode XORs the two 32-bit halves, so a timestamp of 5 contributes 5 and one of
        // 2^32 contributes 1.
        result = ErrorLogger.hashLong(
                (result + (this.lastCatalogSyncAtMs == null ? 0 : this.lastCatalogSyncAtMs.hashCode())) * 31, 31,
                this.rejectedStreak);
        // Integer.hashCode is the value itself, so a lastRejectStatus of 7 adds 7 before the
        // multiply.
        result = (result + (this.lastRejectStatus == null ? 0 : this.lastRejectStatus.hashCode())) * 31;
        // parkedRows and oldestParkedAgeSec are mixed in with the same nesting as gpsDiscarded7d
        // and oldestUnsyncedAgeSec above.
        result = ErrorLogger.hashLong(ErrorLogger.hashInt(this.parkedRows, result, 31), 31, this.oldestParkedAgeSec);
        result = ErrorLogger.hashInt(this.parkedMaxAttempts, result, 31);
        result = (result + (this.locationPermission == null ? 0 : this.locationPermission.hashCode())) * 31;
        // Boolean.hashCode is 1231 for true and 1237 for false, so true, false and null each give
        // a different step from running value r: (r + 1231) * 31, (r + 1237) * 31 or r * 31.
        result = (result + (this.locationEnabled == null ? 0 : this.locationEnabled.hashCode())) * 31;
        result = (result + (this.lastFixAgeSec == null ? 0 : this.lastFixAgeSec.hashCode())) * 31;
        result = (result + (this.cycleCatalogSize == null ? 0 : this.cycleCatalogSize.hashCode())) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return result + (this.lastCyclesSyncAtMs != null ? this.lastCyclesSyncAtMs.hashCode() : 0);
    }

    /**
     * Lists all 39 fields as name=value pairs in declaration order; StringBuilder.append prints a
     * null boxed value as null.
     */
    @Override
    public final String toString() {
        // The text begins with Snapshot( rather than the class name, so a log search for
        // DeviceSnapshot will not match it.
        StringBuilder sb = new StringBuilder("Snapshot(deviceId=");
        sb.append(this.deviceId);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", batteryPct=");
        sb.append(this.batteryPct);
        sb.append(", isCharging=");
        sb.append(this.isCharging);
        sb.append(", powerState=");
        sb.append(this.powerState);
        sb.append(", powerDrainStreak=");
        sb.append(this.powerDrainStreak);
        sb.append(", storageFreeMb=");
        sb.append(this.storageFreeMb);
        sb.append(", storageTotalMb=");
        sb.append(this.storageTotalMb);
        sb.append(", memAvailableMb=");
        sb.append(this.memAvailableMb);
        sb.append(", thermalStatus=");
        sb.append(this.thermalStatus);
        sb.append(", connectivity=");
        sb.append(this.connectivity);
        sb.append(", networkQuality=");
        sb.append(this.networkQuality);
        sb.append(", gpsAccuracyM=");
        sb.append(this.gpsAccuracyM);
        sb.append(", syncState=");
        sb.append(this.syncState);
        sb.append(", unsyncedGps=");
        sb.append(this.unsyncedGps);
        sb.append(", unsyncedCycles=");
        sb.append(this.unsyncedCycles);
        sb.append(", unsyncedOther=");
        sb.append(this.unsyncedOther);
        sb.append(", gpsDiscarded7d=");
        sb.append(this.gpsDiscarded7d);
        sb.append(", oldestUnsyncedAgeSec=");
        sb.append(this.oldestUnsyncedAgeSec);
        sb.append(", bufferFillPct=");
        sb.append(this.bufferFillPct);
        sb.append(", consecutiveSyncFailures=");
        sb.append(this.consecutiveSyncFailures);
        sb.append(", crashFreePct=");
        sb.append(this.crashFreePct);
        sb.append(", sessions7d=");
        sb.append(this.sessions7d);
        sb.append(", crashes7d=");
        sb.append(this.crashes7d);
        sb.append(", codeCatalogSize=");
        sb.append(this.codeCatalogSize);
        sb.append(", lastCatalogSyncAtMs=");
        sb.append(this.lastCatalogSyncAtMs);
        sb.append(", rejectedStreak=");
        sb.append(this.rejectedStreak);
        sb.append(", lastRejectStatus=");
        sb.append(this.lastRejectStatus);
        sb.append(", parkedRows=");
        sb.append(this.parkedRows);
        sb.append(", oldestParkedAgeSec=");
        sb.append(this.oldestParkedAgeSec);
        sb.append(", parkedMaxAttempts=");
        sb.append(this.parkedMaxAttempts);
        sb.append(", locationPermission=");
        sb.append(this.locationPermission);
        sb.append(", locationEnabled=");
        sb.append(this.locationEnabled);
        sb.append(", lastFixAgeSec=");
        sb.append(this.lastFixAgeSec);
        sb.append(", cycleCatalogSize=");
        sb.append(this.cycleCatalogSize);
        sb.append(", lastCyclesSyncAtMs=");
        sb.append(this.lastCyclesSyncAtMs);
        // Closes the pair list opened by the initial Snapshot(.
        sb.append(')');
        return sb.toString();
    }
}
