/*
 * Value object for a fueling in progress. It holds the fueling id and kind, an optional target
 * equipment id and tag, whether the target was unlisted, the start time as a long, and whether the
 * fueling started in another shift. equals and hashCode cover all seven fields in declaration
 * order.
 */
package app.fuel;

public final class FuelOpenView {

    public final String fuelingId;
    public final String kind;
    public final String targetEquipmentId;
    public final String targetTag;
    public final boolean targetUnlisted;
    public final long startedAtMs;
    public final boolean startedInOtherShift;

    public FuelOpenView(String fuelingId, String kind, String targetEquipmentId, String targetTag,
            boolean targetUnlisted, long startedAtMs, boolean startedInOtherShift) {
        // Only fuelingId and kind are checked as non-null. The target id and tag may be null,
        // which equals and hashCode handle.
        v5.Intrinsics.checkNotNullParameter("fuelingId", fuelingId);
        v5.Intrinsics.checkNotNullParameter("kind", kind);
        this.fuelingId = fuelingId;
        this.kind = kind;
        this.targetEquipmentId = targetEquipmentId;
        this.targetTag = targetTag;
        this.targetUnlisted = targetUnlisted;
        this.startedAtMs = startedAtMs;
        this.startedInOtherShift = startedInOtherShift;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FuelOpenView)) return false;

        FuelOpenView that = (FuelOpenView) other;

        if (!v5.Intrinsics.areEqual(this.fuelingId, that.fuelingId)) return false;
        if (!v5.Intrinsics.areEqual(this.kind, that.kind)) return false;
        if (!v5.Intrinsics.areEqual(this.targetEquipmentId, that.targetEquipmentId)) return false;
        if (!v5.Intrinsics.areEqual(this.targetTag, that.targetTag)) return false;
        if (this.targetUnlisted != that.targetUnlisted) return false;
        // The start times must match exactly, so two views of the same fueling with different
        // timestamps are not equal.
        if (this.startedAtMs != that.startedAtMs) return false;
        if (this.startedInOtherShift != that.startedInOtherShift) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from fuelingId and kind. The target id and tag add 0 when null, and the
        // two flags and the start time are folded in through ErrorLogger helpers before the last
        // flag is added.
        int result = logging.ErrorLogger.hashString(fuelingId.hashCode() * 31, 31, kind);
        result = (result + (targetEquipmentId == null ? 0 : targetEquipmentId.hashCode())) * 31;
        result = (result + (targetTag == null ? 0 : targetTag.hashCode())) * 31;
        result = logging.ErrorLogger.hashBoolean(result, 31, this.targetUnlisted);
        result = logging.ErrorLogger.hashLong(result, 31, this.startedAtMs);
        return Boolean.hashCode(this.startedInOtherShift) + result;
    }

    @Override
    public final String toString() {
        // The StringBuilder is filled up to the last label, then passed to finishWithBoolean
        // together with the last flag and the closing parenthesis.
        return logging.ErrorLogger.finishWithBoolean(new StringBuilder("FuelOpenView(fuelingId=").append(fuelingId)
                .append(", kind=").append(kind)
                .append(", targetEquipmentId=").append(targetEquipmentId).append(", targetTag=").append(targetTag)
                .append(", targetUnlisted=").append(targetUnlisted).append(", startedAtMs=").append(startedAtMs)
                .append(", startedInOtherShift="), startedInOtherShift, ")");
    }
}
