/*
 * Value object describing one target's tank: its tag, an optional model name, its capacity as
 * whole liters, and a CheckState phase. equals and hashCode cover all four fields.
 */
package app.fuel;

public final class FuelTankBlock {

    public final String targetTag;
    public final String modelName;
    public final int tankLiters;
    /**
     * The phase is an enum, so equals compares it by identity, and hashCode uses the enum
     * constant's own hash.
     */
    public final CheckState phase;

    public FuelTankBlock(String targetTag, String modelName, int tankLiters, CheckState phase) {
        this.targetTag = targetTag;
        this.modelName = modelName;
        this.tankLiters = tankLiters;
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FuelTankBlock)) return false;

        FuelTankBlock that = (FuelTankBlock) other;

        if (!v5.Intrinsics.areEqual(this.targetTag, that.targetTag)) return false;
        if (!v5.Intrinsics.areEqual(this.modelName, that.modelName)) return false;
        if (this.tankLiters != that.tankLiters) return false;
        if (this.phase != that.phase) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = targetTag.hashCode() * 31;
        // The model name adds 0 when null, so a block with no model hashes the same way on every
        // call.
        result = (result + (modelName == null ? 0 : modelName.hashCode())) * 31;
        result = logging.ErrorLogger.hashInt(tankLiters, result, 31);
        result = result + phase.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FuelTankBlock(targetTag=" + targetTag + ", modelName=" + modelName
                + ", tankLiters=" + tankLiters + ", phase=" + phase + ")";
    }
}
