/*
 * Immutable value for one fuel adjustment: its id, type, direction, the typed input and a
 * canConfirm flag. copy builds a new instance in which bits of mask choose which fields keep the
 * source's values and which take the passed ones. equals, hashCode and toString work field by
 * field over the same five fields, so two instances with equal fields are interchangeable as keys
 * or in comparisons.
 */
package app.fuel;

import logging.ErrorLogger;

public final class FuelAdjustmentState {
    public final String adjustmentId;
    public final String type;
    public final String direction;
    public final String input;
    public final boolean canConfirm;

    public FuelAdjustmentState(String adjustmentId, String type, String direction, String input, boolean canConfirm) {
        v5.p_2.f("input", input);
        this.adjustmentId = adjustmentId;
        this.type = type;
        this.direction = direction;
        this.input = input;
        this.canConfirm = canConfirm;
    }

    /**
     * adjustmentId always comes from the source. Mask bits 2, 4, 8 and 16 keep type, direction,
     * input and canConfirm from the source; a clear bit takes the argument. For example, mask 26
     * (2+8+16) keeps type, input and canConfirm and takes the passed direction. Bit 1 is never
     * read.
     */
    public static FuelAdjustmentState copy(FuelAdjustmentState fuelAdjustmentState, String type, String direction, String input, boolean canConfirm, int mask) {
        String adjustmentId = fuelAdjustmentState.adjustmentId;
        if ((mask & 2) != 0) {
            type = fuelAdjustmentState.type;
        }
        if ((mask & 4) != 0) {
            direction = fuelAdjustmentState.direction;
        }
        if ((mask & 8) != 0) {
            input = fuelAdjustmentState.input;
        }
        if ((mask & 16) != 0) {
            canConfirm = fuelAdjustmentState.canConfirm;
        }
        fuelAdjustmentState.getClass();
        v5.p_2.f("input", input);
        return new FuelAdjustmentState(adjustmentId, type, direction, input, canConfirm);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelAdjustmentState)) {
            return false;
        }
        FuelAdjustmentState fuelAdjustmentState = (FuelAdjustmentState) obj;
        // adjustmentId is compared first, then the remaining fields in declaration order; the &&
        // chain stops at the first mismatch, and canConfirm is compared with ==.
        if (!v5.p_2.a(this.adjustmentId, fuelAdjustmentState.adjustmentId)) {
            return false;
        }
        return v5.p_2.a(this.type, fuelAdjustmentState.type) && v5.p_2.a(this.direction, fuelAdjustmentState.direction) && v5.p_2.a(this.input, fuelAdjustmentState.input) && this.canConfirm == fuelAdjustmentState.canConfirm;
    }

    @Override
    public final int hashCode() {
        // The running hash multiplies by 31 between fields, and a null type or direction adds 0.
        // adjustmentId is dereferenced directly, so a null id throws here. input is folded in
        // through ErrorLogger.hashString, and Boolean.hashCode then adds 1231 for true or 1237 for
        // false.
        int adjustmentHash = this.adjustmentId.hashCode() * 31;
        String type = this.type;
        int typeHash = (adjustmentHash + (type == null ? 0 : type.hashCode())) * 31;
        String direction = this.direction;
        return Boolean.hashCode(this.canConfirm) + ErrorLogger.hashString((typeHash + (direction != null ? direction.hashCode() : 0)) * 31, 31, this.input);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FuelAdjustmentState(adjustmentId=");
        sb.append(this.adjustmentId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", input=");
        sb.append(this.input);
        sb.append(", canConfirm=");
        return ErrorLogger.finishWithBoolean(sb, this.canConfirm, ")");
    }
}
