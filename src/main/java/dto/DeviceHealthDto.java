/*
 * Holds one device health report as a set of public final fields. Instances are built either
 * directly through the all-argument constructor or by the serialization runtime through the
 * constructor that also takes two presence bit sets. The presence-aware constructor rejects input
 * that lacks any required property, naming each missing one from the serializer descriptor. It
 * also sets a fixed group of optional properties to null when their presence bit is clear. equals,
 * hashCode and toString each walk the same property list in the same order, so two reports that
 * compare equal also hash equal.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.DeviceHealthDto$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The descriptor that the presence-aware constructor uses to name missing properties comes from
 * DeviceHealthDtoSerializer.INSTANCE, and its element indices line up with this constructor's
 * parameter order after the two bit sets.
 */
@Serializable
public final class DeviceHealthDto {

    /**
     * One static instance, created when the class is initialised and shared by every report.
     */
    public static final DeviceHealthDto$Companion Companion = new DeviceHealthDto$Companion();
    /**
     * Primitive fields such as this one can never be null; equals compares them with != and
     * hashCode folds them in directly or through Long.hashCode or Boolean.hashCode.
     */
    public final int batteryPct;
    public final int bufferFillPct;
    public final String appVersion;

    /**
     * Boxed fields like this may hold null; equals compares them with Objects.equals and hashCode
     * adds 0 for a null one.
     */
    public final Integer cabUpdateDecision;
    public final Long cabUpdateFailureCount;
    public final String cabUpdateFailureAt;
    public final Integer cabUpdateFailureCause;
    public final String cabUpdateCooldownUntil;
    public final Integer cabUpdateStopReason;
    public final int codeCatalogSize;
    public final int consecutiveSyncFailures;
    public final int crashes7d;
    public final Integer cycleCatalogSize;
    /**
     * hashCode calls hashCode() on this field without a null check, so it must be non-null. The
     * same holds for equipmentId, equipmentTag, appVersion, osVersion, deviceModel, locale,
     * reportedAt, thermalStatus, connectivity, networkQuality and syncState.
     */
    public final String deviceId;
    public final String deviceModel;

    public final String equipmentId;
    public final String equipmentTag;
    public final int gpsDiscarded7d;
    public final Integer keeperUpdateDecision;
    public final Long keeperUpdateFailureCount;
    public final String keeperUpdateFailureAt;
    public final Integer keeperUpdateFailureCause;
    public final String keeperUpdateCooldownUntil;
    public final Integer keeperUpdateStopReason;
    /**
     * Primitive, so unlike locationEnabled it has no absent state and is always true or false.
     */
    public final boolean isCharging;
    /**
     * Set to null by the presence-aware constructor when bit 26 of seen1 is clear, even if a value
     * was passed.
     */
    public final Boolean locationEnabled;
    public final String locale;
    public final long memAvailableMb;
    public final String osVersion;

    /**
     * Hashed with Long.hashCode, which folds the high 32 bits into the low 32, so large ages still
     * spread across the int hash.
     */
    public final long oldestUnsyncedAgeSec;

    public final long storageFreeMb;
    public final long storageTotalMb;
    public final String reportedAt;
    public final int sessions7d;
    public final String syncState;
    public final int unsyncedCycles;
    public final int unsyncedGps;
    public final int unsyncedOther;
    public final String thermalStatus;
    /**
     * Objects.equals delegates to Double.equals, which compares bit patterns: two NaN values count
     * as equal, while 0.0 and -0.0 do not.
     */
    public final Double crashFreePct;
    public final String connectivity;
    /**
     * Float.equals, reached through Objects.equals, has the same NaN and signed-zero behaviour as
     * the Double field above.
     */
    public final Float gpsAccuracyM;
    public final String lastCatalogSyncAt;
    public final String lastCyclesSyncAt;
    /**
     * Boxed, but neither constructor replaces it with null on its own, so it is null only when
     * null is passed.
     */
    public final Long rejectedStreak;
    public final Integer lastRejectStatus;
    public final Integer kioskState;
    public final String kioskStateSince;
    public final Integer locationPermission;
    public final String networkQuality;
    public final Integer parkedMaxAttempts;
    public final Integer parkedRows;
    public final Long oldestParkedAgeSec;

    public final Integer powerDrainStreak;
    public final Integer powerState;
    public final Long lastFixAgeSec;
    public final Integer silentInstallBits;
    public final String keeperVersion;
    public final String updateDecidedAt;
    public final String wifiLinkMac;
    public final String wifiMac;
    public final String wifiSsid;

    // Deserialization constructor: seen0/seen1 are bit sets of the properties present in the input.
    public DeviceHealthDto(int seen0, int seen1, String deviceId, String equipmentId, String equipmentTag, String appVersion, String osVersion, String deviceModel, String locale, String reportedAt, int batteryPct, boolean isCharging, long storageFreeMb, long storageTotalMb, long memAvailableMb, String thermalStatus, String connectivity, String networkQuality, Float gpsAccuracyM, String syncState, int unsyncedGps, int unsyncedCycles, int unsyncedOther, int gpsDiscarded7d, long oldestUnsyncedAgeSec, int bufferFillPct, int consecutiveSyncFailures, Double crashFreePct, int sessions7d, int crashes7d, int codeCatalogSize, String lastCatalogSyncAt, Long rejectedStreak, Integer lastRejectStatus, Integer keeperUpdateFailureCause, Long keeperUpdateFailureCount, String keeperUpdateFailureAt, String keeperUpdateCooldownUntil, Integer cabUpdateFailureCause, Long cabUpdateFailureCount, String cabUpdateFailureAt, String cabUpdateCooldownUntil, Integer keeperUpdateStopReason, Integer cabUpdateStopReason, Integer keeperUpdateDecision, Integer cabUpdateDecision, String updateDecidedAt, Integer silentInstallBits, Integer powerState, Integer powerDrainStreak, Integer kioskState, String kioskStateSince, String wifiSsid, String wifiMac, String wifiLinkMac, String keeperVersion, Integer parkedRows, Long oldestParkedAgeSec, Integer parkedMaxAttempts, Integer locationPermission, Boolean locationEnabled, Long lastFixAgeSec, Integer cycleCatalogSize, String lastCyclesSyncAt) {
        // Any required property missing from the input is reported by name.
        if ((-570490881 != (seen0 & -570490881)) | (197259008 != (seen1 & 197259008))) {
            // Both presence words go into an array so the loop below can walk them by index, next
            // to the matching required masks in ALL.
            int[] fields = new int[2];
            fields[0] = seen0;
            fields[1] = seen1;
            // ALL repeats the two constants tested above. A change to which properties are
            // required must update both places, or the names reported would not match the check
            // that failed.
            int[] ALL = new int[2];
            ALL[0] = -570490881;
            ALL[1] = 197259008;
            // The descriptor gives property names by element index. Element i * 32 + bit belongs
            // to bit "bit" of word i, so seen0 covers elements 0 to 31 and seen1 covers 32 upward.
            SerialDescriptor desc = DeviceHealthDtoSerializer.INSTANCE.getDescriptor();
            ArrayList missing = new ArrayList();
            // Two words cover element indices 0 to 63. This constructor takes 62 properties after
            // the bit sets, so only the low 30 bits of the second word map to properties.
            for (int i = 0; i < 2; i++) {
                // A bit survives only where a property is required and absent. For example, if
                // ALL[0] had bit 3 set and seen0 did not, missingWord would have bit 3 set and
                // nothing else from present or optional properties.
                int missingWord = (~fields[i]) & ALL[i];
                // A zero word means every required property of that word arrived, so its 32 bit
                // tests are skipped.
                if (missingWord != 0) {
                    // Each pass tests the low bit and then shifts, so bits are visited from 0 to
                    // 31 and names come out in element order. With missingWord 0b1010 in word 1,
                    // elements 33 and then 35 are added.
                    for (int bit = 0; bit < 32; bit++) {
                        if ((missingWord & 1) != 0) {
                            // The offset i * 32 turns a bit position in the second word into a
                            // global element index, for example bit 2 of seen1 into element 34.
                            missing.add(desc.getElementName(i * 32 + bit));
                        }
                        // Shifting down by one brings the next higher bit into position 0 for the
                        // test above.
                        missingWord >>>= 1;
                    }
                }
            }
            // The exception receives the class serial name and every missing name at once, not
            // just the first. Throwing here means no report is returned with required fields left
            // unset.
            throw new kotlinx.serialization.b_2(desc.getSerialName(), missing);
        } else {
            // From here every required property was present, so required values are copied as
            // given. An optional one is kept only when its presence bit is set and is otherwise
            // stored as null, even if a non-null argument came in.
            this.deviceId = deviceId;
            this.equipmentId = equipmentId;
            this.equipmentTag = equipmentTag;
            this.appVersion = appVersion;
            this.osVersion = osVersion;
            this.deviceModel = deviceModel;
            this.locale = locale;
            this.reportedAt = reportedAt;
            this.batteryPct = batteryPct;
            this.isCharging = isCharging;
            this.storageFreeMb = storageFreeMb;
            this.storageTotalMb = storageTotalMb;
            this.memAvailableMb = memAvailableMb;
            this.thermalStatus = thermalStatus;
            this.connectivity = connectivity;
            this.networkQuality = networkQuality;
            // gpsAccuracyM is the seventeenth property, element 16, so its presence bit in seen0
            // is 1 << 16 = 65536.
            if ((seen0 & 65536) == 0) {
                this.gpsAccuracyM = null;
            } else {
                this.gpsAccuracyM = gpsAccuracyM;
            }

            this.syncState = syncState;
            this.unsyncedGps = unsyncedGps;
            this.unsyncedCycles = unsyncedCycles;
            this.unsyncedOther = unsyncedOther;
            this.gpsDiscarded7d = gpsDiscarded7d;
            this.oldestUnsyncedAgeSec = oldestUnsyncedAgeSec;
            this.bufferFillPct = bufferFillPct;
            this.consecutiveSyncFailures = consecutiveSyncFailures;
            // crashFreePct is element 25, tested with 1 << 25 = 33554432 in seen0.
            if ((seen0 & 33554432) == 0) {
                this.crashFreePct = null;
            } else {
                this.crashFreePct = crashFreePct;
            }

            this.sessions7d = sessions7d;
            this.crashes7d = crashes7d;
            this.codeCatalogSize = codeCatalogSize;
            // lastCatalogSyncAt is element 29, tested with 1 << 29 = 536870912 in seen0.
            if ((seen0 & 536870912) == 0) {
                this.lastCatalogSyncAt = null;
            } else {
                this.lastCatalogSyncAt = lastCatalogSyncAt;
            }

            // Elements 30 and 31 have no presence test here, so they are copied exactly as passed,
            // null included.
            this.rejectedStreak = rejectedStreak;
            this.lastRejectStatus = lastRejectStatus;
            // From keeperUpdateFailureCause onward, presence sits in seen1. This is element 32,
            // which maps to bit 0 of seen1, so the mask is 1.
            if ((seen1 & 1) == 0) {
                this.keeperUpdateFailureCause = null;
            } else {
                this.keeperUpdateFailureCause = keeperUpdateFailureCause;
            }

            // Elements 33 to 39 follow in seen1 bits 1 to 7 with masks 2, 4, 8, 16, 32, 64 and
            // 128, in parameter order. Reordering the parameters would shift every one of these
            // masks.
            if ((seen1 & 2) == 0) {
                this.keeperUpdateFailureCount = null;
            } else {
                this.keeperUpdateFailureCount = keeperUpdateFailureCount;
            }

            if ((seen1 & 4) == 0) {
                this.keeperUpdateFailureAt = null;
            } else {
                this.keeperUpdateFailureAt = keeperUpdateFailureAt;
            }

            if ((seen1 & 8) == 0) {
                this.keeperUpdateCooldownUntil = null;
            } else {
                this.keeperUpdateCooldownUntil = keeperUpdateCooldownUntil;
            }

            // cabUpdateFailureCause is element 36, bit 4 of seen1, mask 16; the next three cab
            // fields take bits 5 to 7.
            if ((seen1 & 16) == 0) {
                this.cabUpdateFailureCause = null;
            } else {
                this.cabUpdateFailureCause = cabUpdateFailureCause;
            }

            if ((seen1 & 32) == 0) {
                this.cabUpdateFailureCount = null;
            } else {
                this.cabUpdateFailureCount = cabUpdateFailureCount;
            }

            if ((seen1 & 64) == 0) {
                this.cabUpdateFailureAt = null;
            } else {
                this.cabUpdateFailureAt = cabUpdateFailureAt;
            }

            if ((seen1 & 128) == 0) {
                this.cabUpdateCooldownUntil = null;
            } else {
                this.cabUpdateCooldownUntil = cabUpdateCooldownUntil;
            }

            // Elements 40 to 43, the stop reasons and decisions, have no presence test and are
            // stored as passed.
            this.keeperUpdateStopReason = keeperUpdateStopReason;
            this.cabUpdateStopReason = cabUpdateStopReason;
            this.keeperUpdateDecision = keeperUpdateDecision;
            this.cabUpdateDecision = cabUpdateDecision;
            // updateDecidedAt is element 44, so it uses bit 12 of seen1: 1 << 12 = 4096.
            if ((seen1 & 4096) == 0) {
                this.updateDecidedAt = null;
            } else {
                this.updateDecidedAt = updateDecidedAt;
            }

            // Elements 45 to 48 are copied without a presence test.
            this.silentInstallBits = silentInstallBits;
            this.powerState = powerState;
            this.powerDrainStreak = powerDrainStreak;
            this.kioskState = kioskState;
            // kioskStateSince is element 49, bit 17 of seen1 = 131072; elements 50 to 53 below use
            // bits 18 to 21, masks 262144 to 2097152.
            if ((seen1 & 131072) == 0) {
                this.kioskStateSince = null;
            } else {
                this.kioskStateSince = kioskStateSince;
            }

            if ((seen1 & 262144) == 0) {
                this.wifiSsid = null;
            } else {
                this.wifiSsid = wifiSsid;
            }

            if ((seen1 & 524288) == 0) {
                this.wifiMac = null;
            } else {
                this.wifiMac = wifiMac;
            }

            if ((seen1 & 1048576) == 0) {
                this.wifiLinkMac = null;
            } else {
                this.wifiLinkMac = wifiLinkMac;
            }

            // keeperVersion is element 53, the last of that run, so its mask is 1 << 21 = 2097152.
            if ((seen1 & 2097152) == 0) {
                this.keeperVersion = null;
            } else {
                this.keeperVersion = keeperVersion;
            }

            // Elements 54 to 57 have no presence test and keep whatever was passed.
            this.parkedRows = parkedRows;
            this.oldestParkedAgeSec = oldestParkedAgeSec;
            this.parkedMaxAttempts = parkedMaxAttempts;
            this.locationPermission = locationPermission;
            // locationEnabled is element 58, bit 26 of seen1: 1 << 26 = 67108864.
            if ((seen1 & 67108864) == 0) {
                this.locationEnabled = null;
            } else {
                this.locationEnabled = locationEnabled;
            }

            this.lastFixAgeSec = lastFixAgeSec;
            // cycleCatalogSize is element 60, bit 28 of seen1 = 268435456.
            if ((seen1 & 268435456) == 0) {
                this.cycleCatalogSize = null;
            } else {
                this.cycleCatalogSize = cycleCatalogSize;
            }

            // lastCyclesSyncAt is element 61, bit 29 of seen1. The mask value matches the one used
            // for lastCatalogSyncAt, but that test reads seen0, so the two never interfere.
            if ((seen1 & 536870912) == 0) {
                this.lastCyclesSyncAt = null;
            } else {
                this.lastCyclesSyncAt = lastCyclesSyncAt;
            }

        }
    }

    /**
     * Compares all 62 properties in parameter order and returns false at the first difference. The
     * order only affects how soon a mismatch is found, not the result.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity shortcut returns true before any field is read.
        if (this == other) return true;
        // instanceof is false for null and for other types. Because the class is final, no
        // subclass can make equality asymmetric.
        if (!(other instanceof DeviceHealthDto)) return false;
        DeviceHealthDto that = (DeviceHealthDto) other;
        // Objects.equals treats two nulls as equal and does not throw when only one side is null.
        // So equals tolerates null Strings that hashCode would reject.
        String deviceId = that.deviceId;
        if (!Objects.equals(this.deviceId, deviceId))
            return false;
        if (!Objects.equals(equipmentId, that.equipmentId))
            return false;
        if (!Objects.equals(equipmentTag, that.equipmentTag))
            return false;
        if (!Objects.equals(appVersion, that.appVersion))
            return false;
        if (!Objects.equals(osVersion, that.osVersion))
            return false;
        if (!Objects.equals(deviceModel, that.deviceModel))
            return false;
        if (!Objects.equals(locale, that.locale))
            return false;
        if (!Objects.equals(reportedAt, that.reportedAt))
            return false;
        // Primitive properties use != directly, which for int, long and boolean is exact value
        // comparison.
        if (batteryPct != that.batteryPct)
            return false;
        if (isCharging != that.isCharging)
            return false;
        if (storageFreeMb != that.storageFreeMb)
            return false;
        if (storageTotalMb != that.storageTotalMb)
            return false;
        if (memAvailableMb != that.memAvailableMb)
            return false;
        if (!Objects.equals(thermalStatus, that.thermalStatus))
            return false;
        if (!Objects.equals(this.connectivity, that.connectivity))
            return false;
        if (!Objects.equals(networkQuality, that.networkQuality))
            return false;
        // Boxed Float comparison goes through Float.equals, so NaN matches NaN here even though
        // NaN != NaN for primitives.
        if (!Objects.equals(gpsAccuracyM, that.gpsAccuracyM))
            return false;
        if (!Objects.equals(syncState, that.syncState))
            return false;
        if (unsyncedGps != that.unsyncedGps)
            return false;
        if (unsyncedCycles != that.unsyncedCycles)
            return false;
        if (unsyncedOther != that.unsyncedOther)
            return false;
        if (gpsDiscarded7d != that.gpsDiscarded7d)
            return false;
        if (oldestUnsyncedAgeSec != that.oldestUnsyncedAgeSec)
            return false;
        if (bufferFillPct != that.bufferFillPct)
            return false;
        if (consecutiveSyncFailures != that.consecutiveSyncFailures)
            return false;
        // Same bit-pattern rule as gpsAccuracyM, now through Double.equals.
        if (!Objects.equals(crashFreePct, that.crashFreePct))
            return false;
        if (sessions7d != that.sessions7d)
            return false;
        if (crashes7d != that.crashes7d)
            return false;
        if (codeCatalogSize != that.codeCatalogSize)
            return false;
        if (!Objects.equals(lastCatalogSyncAt, that.lastCatalogSyncAt))
            return false;
        // Boxed Long and Integer values are compared by value through equals, not by reference, so
        // two separately boxed equal numbers still match.
        if (!Objects.equals(rejectedStreak, that.rejectedStreak))
            return false;
        if (!Objects.equals(lastRejectStatus, that.lastRejectStatus))
            return false;
        if (!Objects.equals(keeperUpdateFailureCause, that.keeperUpdateFailureCause))
            return false;
        if (!Objects.equals(keeperUpdateFailureCount, that.keeperUpdateFailureCount))
            return false;
        if (!Objects.equals(keeperUpdateFailureAt, that.keeperUpdateFailureAt))
            return false;
        if (!Objects.equals(keeperUpdateCooldownUntil, that.keeperUpdateCooldownUntil))
            return false;
        if (!Objects.equals(cabUpdateFailureCause, that.cabUpdateFailureCause))
            return false;
        if (!Objects.equals(cabUpdateFailureCount, that.cabUpdateFailureCount))
            return false;
        if (!Objects.equals(cabUpdateFailureAt, that.cabUpdateFailureAt))
            return false;
        if (!Objects.equals(cabUpdateCooldownUntil, that.cabUpdateCooldownUntil))
            return false;
        if (!Objects.equals(keeperUpdateStopReason, that.keeperUpdateStopReason))
            return false;
        if (!Objects.equals(cabUpdateStopReason, that.cabUpdateStopReason))
            return false;
        if (!Objects.equals(keeperUpdateDecision, that.keeperUpdateDecision))
            return false;
        if (!Objects.equals(cabUpdateDecision, that.cabUpdateDecision))
            return false;
        if (!Objects.equals(updateDecidedAt, that.updateDecidedAt))
            return false;
        if (!Objects.equals(silentInstallBits, that.silentInstallBits))
            return false;
        if (!Objects.equals(powerState, that.powerState))
            return false;
        if (!Objects.equals(powerDrainStreak, that.powerDrainStreak))
            return false;
        if (!Objects.equals(kioskState, that.kioskState))
            return false;
        if (!Objects.equals(kioskStateSince, that.kioskStateSince))
            return false;
        if (!Objects.equals(wifiSsid, that.wifiSsid))
            return false;
        if (!Objects.equals(wifiMac, that.wifiMac))
            return false;
        if (!Objects.equals(wifiLinkMac, that.wifiLinkMac))
            return false;
        if (!Objects.equals(keeperVersion, that.keeperVersion))
            return false;
        if (!Objects.equals(parkedRows, that.parkedRows))
            return false;
        if (!Objects.equals(oldestParkedAgeSec, that.oldestParkedAgeSec))
            return false;
        if (!Objects.equals(parkedMaxAttempts, that.parkedMaxAttempts))
            return false;
        if (!Objects.equals(locationPermission, that.locationPermission))
            return false;
        if (!Objects.equals(locationEnabled, that.locationEnabled))
            return false;
        if (!Objects.equals(lastFixAgeSec, that.lastFixAgeSec))
            return false;
        if (!Objects.equals(cycleCatalogSize, that.cycleCatalogSize))
            return false;
        if (!Objects.equals(lastCyclesSyncAt, that.lastCyclesSyncAt))
            return false;
        // Reached only when every property matched.
        return true;
    }

    /**
     * Folds the same properties as equals, in the same order, with the multiply-by-31 scheme. int
     * overflow wraps silently, which is harmless for a hash.
     */
    @Override 
    public final int hashCode() {
        // Calling hashCode() directly throws NullPointerException if deviceId is null, which makes
        // a non-null deviceId a precondition for hashing.
        int result = deviceId.hashCode();
        // After two steps the result is 31 * deviceId.hashCode() + equipmentId.hashCode(); for
        // example, hashes 1 and 2 give 33.
        result = 31 * result + equipmentId.hashCode();
        result = 31 * result + equipmentTag.hashCode();
        result = 31 * result + appVersion.hashCode();
        result = 31 * result + osVersion.hashCode();
        result = 31 * result + deviceModel.hashCode();
        result = 31 * result + locale.hashCode();
        result = 31 * result + reportedAt.hashCode();
        // int properties are added as their own hash value.
        result = 31 * result + batteryPct;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(isCharging);
        // Long.hashCode is (int)(v ^ (v >>> 32)), so 5 gives 5 and 1L << 32 gives 1.
        result = 31 * result + Long.hashCode(storageFreeMb);
        result = 31 * result + Long.hashCode(storageTotalMb);
        result = 31 * result + Long.hashCode(memAvailableMb);
        result = 31 * result + thermalStatus.hashCode();
        result = 31 * result + connectivity.hashCode();
        result = 31 * result + networkQuality.hashCode();
        // Each nullable field is first read into a local so the null test and the hashCode call
        // see the same value; a null contributes 0.
        Float gpsAccuracyM = this.gpsAccuracyM;
        result = 31 * result + (gpsAccuracyM == null ? 0 : gpsAccuracyM.hashCode());
        result = 31 * result + syncState.hashCode();
        result = 31 * result + unsyncedGps;
        result = 31 * result + unsyncedCycles;
        result = 31 * result + unsyncedOther;
        result = 31 * result + gpsDiscarded7d;
        result = 31 * result + Long.hashCode(oldestUnsyncedAgeSec);
        result = 31 * result + bufferFillPct;
        result = 31 * result + consecutiveSyncFailures;
        Double crashFreePct = this.crashFreePct;
        // Double.hashCode hashes the bit pattern, consistent with Double.equals used in equals.
        result = 31 * result + (crashFreePct == null ? 0 : crashFreePct.hashCode());
        result = 31 * result + sessions7d;
        result = 31 * result + crashes7d;
        result = 31 * result + codeCatalogSize;
        String lastCatalogSyncAt = this.lastCatalogSyncAt;
        result = 31 * result + (lastCatalogSyncAt == null ? 0 : lastCatalogSyncAt.hashCode());
        Long rejectedStreak = this.rejectedStreak;
        result = 31 * result + (rejectedStreak == null ? 0 : rejectedStreak.hashCode());
        Integer lastRejectStatus = this.lastRejectStatus;
        result = 31 * result + (lastRejectStatus == null ? 0 : lastRejectStatus.hashCode());
        Integer keeperUpdateFailureCause = this.keeperUpdateFailureCause;
        result = 31 * result + (keeperUpdateFailureCause == null ? 0 : keeperUpdateFailureCause.hashCode());
        Long keeperUpdateFailureCount = this.keeperUpdateFailureCount;
        result = 31 * result + (keeperUpdateFailureCount == null ? 0 : keeperUpdateFailureCount.hashCode());
        String keeperUpdateFailureAt = this.keeperUpdateFailureAt;
        result = 31 * result + (keeperUpdateFailureAt == null ? 0 : keeperUpdateFailureAt.hashCode());
        String keeperUpdateCooldownUntil = this.keeperUpdateCooldownUntil;
        result = 31 * result + (keeperUpdateCooldownUntil == null ? 0 : keeperUpdateCooldownUntil.hashCode());
        Integer cabUpdateFailureCause = this.cabUpdateFailureCause;
        result = 31 * result + (cabUpdateFailureCause == null ? 0 : cabUpdateFailureCause.hashCode());
        Long cabUpdateFailureCount = this.cabUpdateFailureCount;
        result = 31 * result + (cabUpdateFailureCount == null ? 0 : cabUpdateFailureCount.hashCode());
        String cabUpdateFailureAt = this.cabUpdateFailureAt;
        result = 31 * result + (cabUpdateFailureAt == null ? 0 : cabUpdateFailureAt.hashCode());
        String cabUpdateCooldownUntil = this.cabUpdateCooldownUntil;
        result = 31 * result + (cabUpdateCooldownUntil == null ? 0 : cabUpdateCooldownUntil.hashCode());
        Integer keeperUpdateStopReason = this.keeperUpdateStopReason;
        result = 31 * result + (keeperUpdateStopReason == null ? 0 : keeperUpdateStopReason.hashCode());
        Integer cabUpdateStopReason = this.cabUpdateStopReason;
        result = 31 * result + (cabUpdateStopReason == null ? 0 : cabUpdateStopReason.hashCode());
        Integer keeperUpdateDecision = this.keeperUpdateDecision;
        result = 31 * result + (keeperUpdateDecision == null ? 0 : keeperUpdateDecision.hashCode());
        Integer cabUpdateDecision = this.cabUpdateDecision;
        result = 31 * result + (cabUpdateDecision == null ? 0 : cabUpdateDecision.hashCode());
        String updateDecidedAt = this.updateDecidedAt;
        result = 31 * result + (updateDecidedAt == null ? 0 : updateDecidedAt.hashCode());
        Integer silentInstallBits = this.silentInstallBits;
        result = 31 * result + (silentInstallBits == null ? 0 : silentInstallBits.hashCode());
        Integer powerState = this.powerState;
        result = 31 * result + (powerState == null ? 0 : powerState.hashCode());
        Integer powerDrainStreak = this.powerDrainStreak;
        result = 31 * result + (powerDrainStreak == null ? 0 : powerDrainStreak.hashCode());
        Integer kioskState = this.kioskState;
        result = 31 * result + (kioskState == null ? 0 : kioskState.hashCode());
        String kioskStateSince = this.kioskStateSince;
        result = 31 * result + (kioskStateSince == null ? 0 : kioskStateSince.hashCode());
        String wifiSsid = this.wifiSsid;
        result = 31 * result + (wifiSsid == null ? 0 : wifiSsid.hashCode());
        String wifiMac = this.wifiMac;
        result = 31 * result + (wifiMac == null ? 0 : wifiMac.hashCode());
        String wifiLinkMac = this.wifiLinkMac;
        result = 31 * result + (wifiLinkMac == null ? 0 : wifiLinkMac.hashCode());
        String keeperVersion = this.keeperVersion;
        result = 31 * result + (keeperVersion == null ? 0 : keeperVersion.hashCode());
        Integer parkedRows = this.parkedRows;
        result = 31 * result + (parkedRows == null ? 0 : parkedRows.hashCode());
        Long oldestParkedAgeSec = this.oldestParkedAgeSec;
        result = 31 * result + (oldestParkedAgeSec == null ? 0 : oldestParkedAgeSec.hashCode());
        Integer parkedMaxAttempts = this.parkedMaxAttempts;
        result = 31 * result + (parkedMaxAttempts == null ? 0 : parkedMaxAttempts.hashCode());
        Integer locationPermission = this.locationPermission;
        result = 31 * result + (locationPermission == null ? 0 : locationPermission.hashCode());
        Boolean locationEnabled = this.locationEnabled;
        // Boolean.hashCode of a non-null locationEnabled again gives 1231 or 1237, so true, false
        // and null all land on different values.
        result = 31 * result + (locationEnabled == null ? 0 : locationEnabled.hashCode());
        Long lastFixAgeSec = this.lastFixAgeSec;
        result = 31 * result + (lastFixAgeSec == null ? 0 : lastFixAgeSec.hashCode());
        Integer cycleCatalogSize = this.cycleCatalogSize;
        result = 31 * result + (cycleCatalogSize == null ? 0 : cycleCatalogSize.hashCode());
        String lastCyclesSyncAt = this.lastCyclesSyncAt;
        result = 31 * result + (lastCyclesSyncAt == null ? 0 : lastCyclesSyncAt.hashCode());
        // The final value depends on every property, so any change to the field list must be made
        // here, in equals and in toString together.
        return result;
    }

    /**
     * Lists every property as name=value in the same order as equals. StringBuilder writes a null
     * field as the text null, so a report with absent optional values still prints.
     */
    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceHealthDto(deviceId=");
        // Float and Double fields are appended through their own toString, so a NaN or a null both
        // appear as text instead of throwing.
        sb.append(deviceId).append(", equipmentId=").append(equipmentId).append(", equipmentTag=").append(equipmentTag).append(", appVersion=").append(appVersion).append(", osVersion=").append(osVersion).append(", deviceModel=").append(deviceModel).append(", locale=").append(locale).append(", reportedAt=").append(reportedAt).append(", batteryPct=").append(batteryPct).append(", isCharging=").append(isCharging).append(", storageFreeMb=").append(storageFreeMb).append(", storageTotalMb=").append(storageTotalMb).append(", memAvailableMb=").append(memAvailableMb).append(", thermalStatus=").append(thermalStatus).append(", connectivity=").append(connectivity).append(", networkQuality=").append(networkQuality).append(", gpsAccuracyM=").append(gpsAccuracyM).append(", syncState=").append(syncState).append(", unsyncedGps=").append(unsyncedGps).append(", unsyncedCycles=").append(unsyncedCycles).append(", unsyncedOther=").append(unsyncedOther).append(", gpsDiscarded7d=").append(gpsDiscarded7d).append(", oldestUnsyncedAgeSec=").append(oldestUnsyncedAgeSec).append(", bufferFillPct=").append(bufferFillPct).append(", consecutiveSyncFailures=").append(consecutiveSyncFailures).append(", crashFreePct=").append(crashFreePct).append(", sessions7d=").append(sessions7d).append(", crashes7d=").append(crashes7d).append(", codeCatalogSize=").append(codeCatalogSize).append(", lastCatalogSyncAt=").append(lastCatalogSyncAt).append(", rejectedStreak=").append(rejectedStreak).append(", lastRejectStatus=").append(lastRejectStatus).append(", keeperUpdateFailureCause=").append(keeperUpdateFailureCause).append(", keeperUpdateFailureCount=").append(keeperUpdateFailureCount).append(", keeperUpdateFailureAt=").append(keeperUpdateFailureAt).append(", keeperUpdateCooldownUntil=").append(keeperUpdateCooldownUntil).append(", cabUpdateFailureCause=").append(cabUpdateFailureCause).append(", cabUpdateFailureCount=").append(cabUpdateFailureCount).append(", cabUpdateFailureAt=").append(cabUpdateFailureAt).append(", cabUpdateCooldownUntil=").append(cabUpdateCooldownUntil).append(", keeperUpdateStopReason=").append(keeperUpdateStopReason).append(", cabUpdateStopReason=").append(cabUpdateStopReason).append(", keeperUpdateDecision=").append(keeperUpdateDecision).append(", cabUpdateDecision=").append(cabUpdateDecision).append(", updateDecidedAt=").append(updateDecidedAt).append(", silentInstallBits=").append(silentInstallBits).append(", powerState=").append(powerState).append(", powerDrainStreak=").append(powerDrainStreak).append(", kioskState=").append(kioskState).append(", kioskStateSince=").append(kioskStateSince).append(", wifiSsid=").append(wifiSsid).append(", wifiMac=").append(wifiMac).append(", wifiLinkMac=").append(wifiLinkMac).append(", keeperVersion=").append(keeperVersion).append(", parkedRows=").append(parkedRows).append(", oldestParkedAgeSec=").append(oldestParkedAgeSec).append(", parkedMaxAttempts=").append(parkedMaxAttempts).append(", locationPermission=").append(locationPermission).append(", locationEnabled=").append(locationEnabled).append(", lastFixAgeSec=").append(lastFixAgeSec).append(", cycleCatalogSize=").append(cycleCatalogSize).append(", lastCyclesSyncAt=").append(lastCyclesSyncAt);
        // Closes the parenthesis opened by the starting text.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a report in code. It checks no presence bits and no nulls, so every argument,
     * optional ones included, is stored exactly as passed.
     */
    public DeviceHealthDto(String deviceId, String equipmentId, String equipmentTag, String appVersion, String osVersion, String deviceModel, String locale, String reportedAt, int batteryPct, boolean isCharging, long storageFreeMb, long storageTotalMb, long memAvailableMb, String thermalStatus, String connectivity, String networkQuality, Float gpsAccuracyM, String syncState, int unsyncedGps, int unsyncedCycles, int unsyncedOther, int gpsDiscarded7d, long oldestUnsyncedAgeSec, int bufferFillPct, int consecutiveSyncFailures, Double crashFreePct, int sessions7d, int crashes7d, int codeCatalogSize, String lastCatalogSyncAt, Long rejectedStreak, Integer lastRejectStatus, Integer keeperUpdateFailureCause, Long keeperUpdateFailureCount, String keeperUpdateFailureAt, String keeperUpdateCooldownUntil, Integer cabUpdateFailureCause, Long cabUpdateFailureCount, String cabUpdateFailureAt, String cabUpdateCooldownUntil, Integer keeperUpdateStopReason, Integer cabUpdateStopReason, Integer keeperUpdateDecision, Integer cabUpdateDecision, String updateDecidedAt, Integer silentInstallBits, Integer powerState, Integer powerDrainStreak, Integer kioskState, String kioskStateSince, String wifiSsid, String wifiMac, String wifiLinkMac, String keeperVersion, Integer parkedRows, Long oldestParkedAgeSec, Integer parkedMaxAttempts, Integer locationPermission, Boolean locationEnabled, Long lastFixAgeSec, Integer cycleCatalogSize, String lastCyclesSyncAt) {
        this.deviceId = deviceId;
        this.equipmentId = equipmentId;
        this.equipmentTag = equipmentTag;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.locale = locale;
        this.reportedAt = reportedAt;
        this.batteryPct = batteryPct;
        this.isCharging = isCharging;
        this.storageFreeMb = storageFreeMb;
        this.storageTotalMb = storageTotalMb;
        this.memAvailableMb = memAvailableMb;
        this.thermalStatus = thermalStatus;
        this.connectivity = connectivity;
        this.networkQuality = networkQuality;
        // Here gpsAccuracyM keeps the argument as given; the presence-aware constructor would
        // force null when bit 16 of seen0 is clear.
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
        // Unlike the presence-aware path, a value passed for lastCatalogSyncAt is never replaced
        // with null.
        this.lastCatalogSyncAt = lastCatalogSyncAt;
        this.rejectedStreak = rejectedStreak;
        this.lastRejectStatus = lastRejectStatus;
        this.keeperUpdateFailureCause = keeperUpdateFailureCause;
        this.keeperUpdateFailureCount = keeperUpdateFailureCount;
        this.keeperUpdateFailureAt = keeperUpdateFailureAt;
        this.keeperUpdateCooldownUntil = keeperUpdateCooldownUntil;
        this.cabUpdateFailureCause = cabUpdateFailureCause;
        this.cabUpdateFailureCount = cabUpdateFailureCount;
        this.cabUpdateFailureAt = cabUpdateFailureAt;
        this.cabUpdateCooldownUntil = cabUpdateCooldownUntil;
        this.keeperUpdateStopReason = keeperUpdateStopReason;
        this.cabUpdateStopReason = cabUpdateStopReason;
        this.keeperUpdateDecision = keeperUpdateDecision;
        this.cabUpdateDecision = cabUpdateDecision;
        this.updateDecidedAt = updateDecidedAt;
        this.silentInstallBits = silentInstallBits;
        this.powerState = powerState;
        this.powerDrainStreak = powerDrainStreak;
        this.kioskState = kioskState;
        this.kioskStateSince = kioskStateSince;
        // The Wi-Fi fields are stored as passed; only the presence-aware constructor can null them
        // by bit.
        this.wifiSsid = wifiSsid;
        this.wifiMac = wifiMac;
        this.wifiLinkMac = wifiLinkMac;
        this.keeperVersion = keeperVersion;
        this.parkedRows = parkedRows;
        this.oldestParkedAgeSec = oldestParkedAgeSec;
        this.parkedMaxAttempts = parkedMaxAttempts;
        this.locationPermission = locationPermission;
        this.locationEnabled = locationEnabled;
        this.lastFixAgeSec = lastFixAgeSec;
        this.cycleCatalogSize = cycleCatalogSize;
        // Nothing is validated after assignment. A null String among those hashCode reads without
        // a guard shows up only when hashCode is first called.
        this.lastCyclesSyncAt = lastCyclesSyncAt;

    }
}
