/*
 * Immutable snapshot of the fuel layer screen. It holds whether a fueling can be started, the open
 * fueling if there is one, a count of pending records, the sub-states of the target picker,
 * conclude, cancel-confirm and adjustment steps, and three status flags about locking and the
 * journal. copy builds a new snapshot from a base, taking each field either from the base or from
 * an argument according to a bitmask. equals and hashCode cover all ten fields, so state holders
 * can detect when nothing has changed.
 */
package app.fuel;

public final class FuelLayerState {

    /**
     * copy always carries this over from its base, so only the constructor can set a different
     * value.
     */
    public final boolean canStart;
    public final FuelOpenView open;
    public final int pendingRecords;
    public final FuelTargetPickerState targetPicker;
    public final FuelTargetSubmission conclude;
    public final FuelCancelConfirm cancelConfirm;
    public final FuelAdjustmentState adjustment;
    public final boolean locked;
    public final boolean journalUnreadable;
    public final boolean journalStuck;

    /**
     * The constructor does no null checks. open and the four sub-states may be null, and hashCode
     * counts a null as 0.
     */
    public FuelLayerState(
            boolean canStart,
            FuelOpenView open,
            int pendingRecords,
            FuelTargetPickerState targetPicker,
            FuelTargetSubmission conclude,
            FuelCancelConfirm cancelConfirm,
            FuelAdjustmentState adjustment,
            boolean locked,
            boolean journalUnreadable,
            boolean journalStuck) {
        this.canStart = canStart;
        this.open = open;
        this.pendingRecords = pendingRecords;
        this.targetPicker = targetPicker;
        this.conclude = conclude;
        this.cancelConfirm = cancelConfirm;
        this.adjustment = adjustment;
        this.locked = locked;
        this.journalUnreadable = journalUnreadable;
        this.journalStuck = journalStuck;
    }

    // A set bit in mask keeps the base value of the matching field; canStart is always kept.
    public static FuelLayerState copy(
            FuelLayerState base,
            FuelOpenView open,
            int pendingRecords,
            FuelTargetPickerState targetPicker,
            FuelTargetSubmission conclude,
            FuelCancelConfirm cancelConfirm,
            FuelAdjustmentState adjustment,
            boolean locked,
            boolean journalUnreadable,
            boolean journalStuck,
            int mask) {
        // Example: mask 6 (bits 2 and 4) keeps base.open and base.pendingRecords and takes every
        // other field from the arguments. Mask 0 takes everything except canStart from the
        // arguments, so every argument must then be meaningful.
        boolean canStart = base.canStart;
        FuelOpenView open2 = (mask & 2) != 0 ? base.open : open;
        int pendingRecords2 = (mask & 4) != 0 ? base.pendingRecords : pendingRecords;
        FuelTargetPickerState targetPicker2 = (mask & 8) != 0 ? base.targetPicker : targetPicker;
        FuelTargetSubmission conclude2 = (mask & 16) != 0 ? base.conclude : conclude;
        FuelCancelConfirm cancelConfirm2 = (mask & 32) != 0 ? base.cancelConfirm : cancelConfirm;
        FuelAdjustmentState adjustment2 = (mask & 64) != 0 ? base.adjustment : adjustment;
        boolean locked2 = (mask & 128) != 0 ? base.locked : locked;
        boolean journalUnreadable2 = (mask & 256) != 0 ? base.journalUnreadable : journalUnreadable;
        boolean journalStuck2 = (mask & 512) != 0 ? base.journalStuck : journalStuck;
        // A new object is always returned and base is left unchanged.
        return new FuelLayerState(canStart, open2, pendingRecords2, targetPicker2, conclude2,
                cancelConfirm2, adjustment2, locked2, journalUnreadable2, journalStuck2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FuelLayerState)) return false;

        FuelLayerState that = (FuelLayerState) other;

        // Primitives are compared directly and the nullable references through areEqual, so two
        // null sub-states count as equal.
        if (this.canStart != that.canStart) return false;
        if (!v5.Intrinsics.areEqual(this.open, that.open)) return false;
        if (this.pendingRecords != that.pendingRecords) return false;
        if (!v5.Intrinsics.areEqual(this.targetPicker, that.targetPicker)) return false;
        if (!v5.Intrinsics.areEqual(this.conclude, that.conclude)) return false;
        if (!v5.Intrinsics.areEqual(this.cancelConfirm, that.cancelConfirm)) return false;
        if (!v5.Intrinsics.areEqual(this.adjustment, that.adjustment)) return false;
        if (this.locked != that.locked) return false;
        if (this.journalUnreadable != that.journalUnreadable) return false;
        if (this.journalStuck != that.journalStuck) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order, with nulls counted as 0. The ErrorLogger
        // helpers fold in pendingRecords, locked and journalUnreadable. The last flag is added
        // without a further multiply.
        int result = Boolean.hashCode(this.canStart) * 31;
        result = (result + (open == null ? 0 : open.hashCode())) * 31;
        result = logging.ErrorLogger.hashInt(pendingRecords, result, 31);
        result = (result + (targetPicker == null ? 0 : targetPicker.hashCode())) * 31;
        result = (result + (conclude == null ? 0 : conclude.hashCode())) * 31;
        result = (result + (cancelConfirm == null ? 0 : cancelConfirm.hashCode())) * 31;
        result = (result + (adjustment == null ? 0 : adjustment.hashCode())) * 31;
        result = logging.ErrorLogger.hashBoolean(result, 31, this.locked);
        result = logging.ErrorLogger.hashBoolean(result, 31, this.journalUnreadable);
        return Boolean.hashCode(this.journalStuck) + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, with nested states shown through their own
        // toString.
        return "FuelLayerState(canStart=" + canStart + ", open=" + open
                + ", pendingRecords=" + pendingRecords + ", targetPicker=" + targetPicker
                + ", conclude=" + conclude + ", cancelConfirm=" + cancelConfirm
                + ", adjustment=" + adjustment + ", locked=" + locked
                + ", journalUnreadable=" + journalUnreadable + ", journalStuck=" + journalStuck + ")";
    }
}
