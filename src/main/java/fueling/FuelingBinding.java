/*
 * Names the tenant, mine and equipment a fueling belongs to and is marked serializable, with
 * FuelingBindingSerializer doing the encoding. The deserializer builds it through the bitmask
 * constructor, and code builds it directly through the three-string constructor. matches decides
 * whether a DevicePairing refers to this binding.
 */
package fueling;

import io.fenrotec.cab.data.fuel.FuelingBinding$Companion;
import app.equipment.DevicePairing;

@kotlinx.serialization.Serializable
public final class FuelingBinding {
    public static final FuelingBinding$Companion Companion = new FuelingBinding$Companion();
    public final String tenantId;
    public final String mineId;
    public final String equipmentId;

    public FuelingBinding(int seen, String tenantId, String mineId, String equipmentId) {
        super();
        // The deserializer passes a mask with bit 1 for tenantId, 2 for mineId and 4 for
        // equipmentId. The fields are assigned only when all three bits are present. For example,
        // 5 means mineId was never read and takes the else branch.
        if (7 == (seen & 7)) {
            this.tenantId = tenantId;
            this.mineId = mineId;
            this.equipmentId = equipmentId;
        } else {
            S5.b0_2.j(seen, 7, FuelingBindingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public FuelingBinding(String tenantId, String mineId, String equipmentId) {
        super();
        v5.p_2.f("tenantId", (Object) tenantId);
        v5.p_2.f("mineId", (Object) mineId);
        v5.p_2.f("equipmentId", (Object) equipmentId);
        this.tenantId = tenantId;
        this.mineId = mineId;
        this.equipmentId = equipmentId;
    }

    /**
     * The checks run in the order mine, equipment, then tenant, and the first mismatch returns
     * false. A null pairing also gives false. If both tenants are set, for example "A" and "B",
     * the result is false even when mine and equipment match. Equal tenants give true.
     */
    public final boolean matches(DevicePairing p) {
        String tenantId;
        String pairedTenantId;

        if (p != null) {
            if (v5.p_2.a(p.mineId, this.mineId)) {
                if (v5.p_2.a(p.equipmentId, this.equipmentId)) {
                    // a blank tenant on either side matches any tenant
                    tenantId = this.tenantId;
                    if (!D5.j_2.B0(tenantId)) {
                        pairedTenantId = p.tenantId;
                        if (!D5.j_2.B0(pairedTenantId) && !v5.p_2.a(tenantId, pairedTenantId)) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FuelingBinding) {
            if (!v5.p_2.a(this.tenantId, ((FuelingBinding)obj).tenantId)) {
                return false;
            }
            if (!v5.p_2.a(this.mineId, ((FuelingBinding)obj).mineId)) {
                return false;
            }
            if (!v5.p_2.a(this.equipmentId, ((FuelingBinding)obj).equipmentId)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The tenantId hash times 31 and the mineId are combined through ErrorLogger.hashString,
        // then the hash of equipmentId is added.
        int partial = logging.ErrorLogger.hashString(this.tenantId.hashCode() * 31, 31, this.mineId);
        return this.equipmentId.hashCode() + partial;
    }

    @Override // java.lang.Object
    public String toString() {
        return logging.ErrorLogger.finishWithString(new StringBuilder("FuelingBinding(tenantId=").append(this.tenantId).append(", mineId=")
                .append(this.mineId).append(", equipmentId="), this.equipmentId, ")");
    }
}
