/*
 * Immutable value describing one cycle at a moment: its number, stage, optional queue kind and
 * active apont, the current code state, the code's start time in milliseconds, and an optional
 * loader claim. equals compares all seven fields, and hashCode mixes them in the same order. Each
 * nullable field counts as zero in the hash when absent.
 */
package app.operator2;

import logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import app.equipment.CycleQueueKind;
import app.equipment.CycleState;

public final class CycleSnapshot {
    public final ActiveApont activeApont;
    public final long codeStartMillis;
    public final CurrentCodeState currentCode;
    public final int cycleNum;
    public final LoaderClaim loaderClaim;
    public final CycleState stage;
    public final CycleQueueKind cycleQueueKind;

    /**
     * The constructor's argument order differs from the field order. Only stage and currentCode
     * are checked for null, so cycleQueueKind, activeApont and loaderClaim may be null.
     */
    public CycleSnapshot(int i, CycleState cycleStage, CycleQueueKind cycleQueueKind, ActiveApont activeApont2, CurrentCodeState currentCodeState, long j, LoaderClaim loaderClaim2) {
        Intrinsics.checkNotNullParameter(cycleStage, "stage");
        Intrinsics.checkNotNullParameter(currentCodeState, "currentCode");
        this.cycleNum = i;
        this.stage = cycleStage;
        this.cycleQueueKind = cycleQueueKind;
        this.activeApont = activeApont2;
        this.currentCode = currentCodeState;
        this.codeStartMillis = j;
        this.loaderClaim = loaderClaim2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleSnapshot)) {
            return false;
        }
        CycleSnapshot cycleSnapshot = (CycleSnapshot) obj;
        // Stage and cycleQueueKind are compared by identity, which holds for enum constants.
        return this.cycleNum == cycleSnapshot.cycleNum && this.stage == cycleSnapshot.stage && this.cycleQueueKind == cycleSnapshot.cycleQueueKind && Intrinsics.areEqual(this.activeApont, cycleSnapshot.activeApont) && Intrinsics.areEqual(this.currentCode, cycleSnapshot.currentCode) && this.codeStartMillis == cycleSnapshot.codeStartMillis && Intrinsics.areEqual(this.loaderClaim, cycleSnapshot.loaderClaim);
    }

    @Override
    public final int hashCode() {
        // Starts from cycleNum and multiplies by 31 between fields, so reordering these steps
        // changes every hash value.
        int hashCode = Integer.hashCode(this.cycleNum) * 31;
        int hashCode1 = (this.stage.hashCode() + hashCode) * 31;
        CycleQueueKind subStatus2 = this.cycleQueueKind;
        int hashCode2 = (hashCode1 + (subStatus2 == null ? 0 : subStatus2.hashCode())) * 31;
        ActiveApont activeApont2 = this.activeApont;
        // ErrorLogger.hashLong receives the running hash after currentCode together with
        // codeStartMillis, before the loader claim is added.
        int combine = ErrorLogger.hashLong((this.currentCode.hashCode() + ((hashCode2 + (activeApont2 == null ? 0 : activeApont2.hashCode())) * 31)) * 31, 31, this.codeStartMillis);
        LoaderClaim loaderClaim2 = this.loaderClaim;
        // A null loaderClaim adds nothing, matching the null-safe comparison in equals.
        return combine + (loaderClaim2 != null ? loaderClaim2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CycleSnapshot(cycleNum=" + this.cycleNum + ", stage=" + this.stage + ", cycleQueueKind=" + this.cycleQueueKind + ", activeApont=" + this.activeApont + ", currentCode=" + this.currentCode + ", codeStartMillis=" + this.codeStartMillis + ", loaderClaim=" + this.loaderClaim + ")";
    }
}
