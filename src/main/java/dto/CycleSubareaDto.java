/*
 * Holds one subarea entry: its ordinal, a default flag, an optional version, name, parent and
 * material strings, and a list of destinations. Instances come from CycleSubareaDtoSerializer
 * through the mask constructor, where bit n says whether element n was actually read. Unset bits
 * fall back to fixed defaults, and only bit 0 (subareaId) is required. The static serializers
 * table supplies the serializer that the serializer class uses for destinations at index 8.
 * equals, hashCode and toString all cover the same nine fields in the same order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.CycleSubareaDto$Companion;

import java.util.List;

import logging.ErrorLogger;

@kotlinx.serialization.f
public final class CycleSubareaDto
{
    public static final CycleSubareaDto$Companion Companion;
    /**
     * Holds one slot per element, in index order. Only slot 8, the destinations list, has a
     * serializer, built around AreaRefDtoSerializer.INSTANCE. CycleSubareaDtoSerializer reads that
     * slot in childSerializers, deserialize and serialize, so slot positions must stay aligned
     * with element indices.
     */
    public static final kotlinx.serialization.a_2[] serializers;
    /**
     * Set by the constructor either to the decoded list or to the shared default i5.t_2.g;
     * hashCode dereferences it without a null check.
     */
    public final List destinations;
    public final boolean isDefault;
    public final String materialId;
    public final String materialName;
    public final String name;
    public final int ordinal;
    public final String parentAreaId;
    public final String subareaId;
    public final String subareaVersionId;
    
    static {
        Companion = new CycleSubareaDto$Companion();
        serializers = new kotlinx.serialization.a_2[] {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new S5.c_2(AreaRefDtoSerializer.INSTANCE, 0)
        };
    }
    
    /**
     * Bit n of mask marks argument n (subareaId counts as 0) as present. Example: mask 0x101 keeps
     * subareaId and destinations, and leaves ordinal at 0, isDefault false and all five strings
     * null.
     */
    public CycleSubareaDto(final int mask, final String subareaId, final int ordinal, final boolean isDefault, final String subareaVersionId, final String name, final String parentAreaId, final String materialId, final String materialName, final List destinations) {
        // subareaId has no default, so a mask with bit 0 clear never reaches the field
        // assignments.
        if (0x1 != (mask & 0x1)) {
            S5.b0_2.j(mask, 1, CycleSubareaDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subareaId = subareaId;
        if ((mask & 0x2) == 0x0) {
            this.ordinal = 0;
        }
        else {
            this.ordinal = ordinal;
        }
        if ((mask & 0x4) == 0x0) {
            this.isDefault = false;
        }
        else {
            this.isDefault = isDefault;
        }
        if ((mask & 0x8) == 0x0) {
            this.subareaVersionId = null;
        }
        else {
            this.subareaVersionId = subareaVersionId;
        }
        if ((mask & 0x10) == 0x0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        if ((mask & 0x20) == 0x0) {
            this.parentAreaId = null;
        }
        else {
            this.parentAreaId = parentAreaId;
        }
        if ((mask & 0x40) == 0x0) {
            this.materialId = null;
        }
        else {
            this.materialId = materialId;
        }
        if ((mask & 0x80) == 0x0) {
            this.materialName = null;
        }
        else {
            this.materialName = materialName;
        }
        // 0x100 is 256, the bit deserialize sets when it reads element 8.
        if ((mask & 0x100) == 0x0) {
            this.destinations = i5.t_2.g;
        }
        else {
            this.destinations = destinations;
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CycleSubareaDto) {
            final CycleSubareaDto cycleSubareaDto = (CycleSubareaDto)o;
            if (v5.p_2.a(this.subareaId, cycleSubareaDto.subareaId)) {
                if (ordinal != cycleSubareaDto.ordinal) {
                    return false;
                }
                if (isDefault != cycleSubareaDto.isDefault) {
                    return false;
                }
                if (!v5.p_2.a(subareaVersionId, cycleSubareaDto.subareaVersionId)) {
                    return false;
                }
                if (!v5.p_2.a(name, cycleSubareaDto.name)) {
                    return false;
                }
                if (!v5.p_2.a(parentAreaId, cycleSubareaDto.parentAreaId)) {
                    return false;
                }
                if (!v5.p_2.a(materialId, cycleSubareaDto.materialId)) {
                    return false;
                }
                if (!v5.p_2.a(materialName, cycleSubareaDto.materialName)) {
                    return false;
                }
                if (!v5.p_2.a(destinations, cycleSubareaDto.destinations)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Starts the multiply-by-31 chain from subareaId, then folds in ordinal and isDefault;
        // subareaId is dereferenced directly, so it must be non-null.
        final int result = ErrorLogger.hashBoolean(ErrorLogger.hashInt(this.ordinal, this.subareaId.hashCode() * 31, 31), 31, this.isDefault);
        final String subareaVersionId = this.subareaVersionId;
        // A null optional string adds 0 before the multiply. With all five strings null, the chain
        // only multiplies result by 31 five times before the destinations hash is added.
        final int withVersionId = (result + (subareaVersionId == null ? 0 : subareaVersionId.hashCode())) * 31;
        final String name = this.name;
        final int withName = (withVersionId + (name == null ? 0 : name.hashCode())) * 31;
        final String parentAreaId = this.parentAreaId;
        final int withParentAreaId = (withName + (parentAreaId == null ? 0 : parentAreaId.hashCode())) * 31;
        final String materialId = this.materialId;
        final int withMaterialId = (withParentAreaId + (materialId == null ? 0 : materialId.hashCode())) * 31;
        final String materialName = this.materialName;
        final int withMaterialName = (withMaterialId + (materialName != null ? materialName.hashCode() : 0)) * 31;
        return this.destinations.hashCode() + withMaterialName;
    }
    
    @Override
    public String toString() {
        // Null optional fields print as the text null, because StringBuilder.append does so for
        // null references.
        final StringBuilder sb = new StringBuilder("CycleSubareaDto(subareaId=");
        sb.append(this.subareaId);
        sb.append(", ordinal=");
        sb.append(this.ordinal);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", subareaVersionId=");
        sb.append(this.subareaVersionId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", parentAreaId=");
        sb.append(this.parentAreaId);
        sb.append(", materialId=");
        sb.append(this.materialId);
        sb.append(", materialName=");
        sb.append(this.materialName);
        sb.append(", destinations=");
        sb.append(this.destinations);
        sb.append(")");
        return sb.toString();
    }
}
