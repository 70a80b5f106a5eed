/*
 * Holds one operator record whose four String identity fields are required. Its equipmentTypeIds
 * list and isActive flag fall back to defaults when they are absent from the input.
 * OperatorDtoSerializer builds instances through the mask constructor and reads the static
 * serializers array to encode and decode element 4. equals, hashCode and toString cover all six
 * fields in declaration order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.OperatorDto$Companion;

import java.util.List;

@kotlinx.serialization.f
public final class OperatorDto {
    public static final OperatorDto$Companion Companion = new OperatorDto$Companion();
    /**
     * Indexed by element position; only index 4, the equipmentTypeIds list, has its own serializer
     * here, and the other slots are null.
     */
    public static final kotlinx.serialization.a_2[] serializers = {null, null, null, null, new S5.c_2(S5.p0_2.a, 0), null};
    public final String id;
    public final String fullName;
    public final String companyId;
    public final String registrationNumber;
    public final List equipmentTypeIds;
    public final boolean isActive;

    public OperatorDto(int mask, String id, String fullName, String companyId, String registrationNumber, List equipmentTypeIds, boolean isActive) {
        // the first four elements are required
        if (15 != (mask & 0xf)) {
            // A mask missing any of bits 0 to 3, e.g. 7, gives 7 & 15 = 7, not 15, so this branch
            // runs and the throw null stops construction.
            S5.b0_2.j(mask, 15, OperatorDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.fullName = fullName;
        this.companyId = companyId;
        this.registrationNumber = registrationNumber;
        // Absent optional elements take defaults rather than null: equipmentTypeIds becomes
        // i5.t_2.g and isActive becomes true. Example: mask 15 yields an active operator with
        // equipmentTypeIds set to i5.t_2.g, while mask 47 (15+32) keeps the decoded isActive.
        if ((mask & 16) == 0) {
            this.equipmentTypeIds = i5.t_2.g;
        } else {
            this.equipmentTypeIds = equipmentTypeIds;
        }
        if ((mask & 32) == 0) {
            this.isActive = true;
        } else {
            this.isActive = isActive;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OperatorDto)) {
            return false;
        }
        OperatorDto other = (OperatorDto) o;
        if (!v5.p_2.a(this.id, other.id)) {
            return false;
        }
        if (!v5.p_2.a(this.fullName, other.fullName)) {
            return false;
        }
        if (!v5.p_2.a(this.companyId, other.companyId)) {
            return false;
        }
        if (!v5.p_2.a(this.registrationNumber, other.registrationNumber)) {
            return false;
        }
        if (!v5.p_2.a(this.equipmentTypeIds, other.equipmentTypeIds)) {
            return false;
        }
        return this.isActive == other.isActive;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("OperatorDto(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", fullName=");
        stringBuilder.append(this.fullName);
        stringBuilder.append(", companyId=");
        stringBuilder.append(this.companyId);
        stringBuilder.append(", registrationNumber=");
        stringBuilder.append(this.registrationNumber);
        stringBuilder.append(", equipmentTypeIds=");
        stringBuilder.append(this.equipmentTypeIds);
        stringBuilder.append(", isActive=");
        stringBuilder.append(this.isActive);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.fullName.hashCode();
        result = result * 31 + this.companyId.hashCode();
        result = result * 31 + this.registrationNumber.hashCode();
        result = result * 31 + this.equipmentTypeIds.hashCode();
        return result * 31 + Boolean.hashCode(this.isActive);
    }
}
