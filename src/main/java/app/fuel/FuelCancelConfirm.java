/*
 * Value pairing a fueling id with a fromIntercept flag; equality, hashing and toString all cover
 * exactly these two fields.
 */
package app.fuel;

public final class FuelCancelConfirm {
    public final String fuelingId;
    public final boolean fromIntercept;

    public FuelCancelConfirm(String fuelingId, boolean fromIntercept) {
        v5.p_2.f("fuelingId", fuelingId);
        this.fuelingId = fuelingId;
        this.fromIntercept = fromIntercept;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelCancelConfirm)) {
            return false;
        }
        FuelCancelConfirm fuelCancelConfirm = (FuelCancelConfirm) obj;
        if (v5.p_2.a(this.fuelingId, fuelCancelConfirm.fuelingId)) {
            return this.fromIntercept == fuelCancelConfirm.fromIntercept;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id's hash is multiplied by 31, then 1231 or 1237 is added for true or false.
        return Boolean.hashCode(this.fromIntercept) + (this.fuelingId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FuelCancelConfirm(fuelingId=" + this.fuelingId + ", fromIntercept=" + this.fromIntercept + ")";
    }
}
