/*
 * Holds one catalog cycle for reading from and writing to a serialized form. Only cycleConfigId is
 * required; the other ten values become null when absent from the input.
 * CatalogCycleDtoSerializer.deserialize builds instances through the bit-mask constructor. That
 * serializer also reads fieldSerializers for the subareas element. equals, hashCode and toString
 * walk the fields in the descriptor's element order (cycleConfigId, versionId, versionNo and so
 * on), not in the order the fields are declared.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.CatalogCycleDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CatalogCycleDto {
    public static final CatalogCycleDto$Companion Companion = new CatalogCycleDto$Companion();
    /**
     * Holds one slot per element index. Only slot 10 (subareas) is filled here, with a wrapper
     * around CycleSubareaDtoSerializer.INSTANCE. The serializer uses that slot when it reads and
     * when it writes subareas. The other slots stay null because those elements use the shared
     * string and int serializers that childSerializers names directly.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null, new S5.c_2(CycleSubareaDtoSerializer.INSTANCE, 0)};
    /**
     * Although the field is declared without a check, hashCode dereferences it directly, so a null
     * value here makes hashCode throw NullPointerException.
     */
    public final String cycleConfigId;
    public final String currentSubareaId;
    public final String currentSubareaSince;
    public final String loaderEquipmentId;
    public final String loaderTag;
    public final String loaderTypeCode;
    public final String name;
    public final String originRootAreaId;
    /**
     * Raw list whose elements are handled by the CycleSubareaDtoSerializer wrapper held in
     * fieldSerializers[10].
     */
    public final List subareas;
    public final String versionId;
    /**
     * Boxed so that it can be null when the element is absent.
     */
    public final Integer versionNo;

    // Bit n of seenFields is set when element n was present in the input.
    public CatalogCycleDto(int seenFields, String cycleConfigId, String versionId, Integer versionNo, String name, String loaderEquipmentId, String loaderTag, String loaderTypeCode, String originRootAreaId, String currentSubareaId, String currentSubareaSince, List subareas) {
        // cycleConfigId is required.
        if (1 != (seenFields & 1)) {
            // When bit 0 is clear, the call receives the mask, the required mask 1 and the
            // descriptor. If it returns, throw null still ends construction, so no instance exists
            // without cycleConfigId having been seen.
            S5.b0_2.j(seenFields, 1, CatalogCycleDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cycleConfigId = cycleConfigId;
        // Each optional field takes its argument only when its bit is set and is null otherwise,
        // whatever was passed. Example: seenFields 5 (bits 0 and 2) keeps cycleConfigId and
        // versionNo, and nulls versionId even if a value was passed.
        if ((seenFields & 2) == 0) {
            this.versionId = null;
        } else {
            this.versionId = versionId;
        }
        if ((seenFields & 4) == 0) {
            this.versionNo = null;
        } else {
            this.versionNo = versionNo;
        }
        if ((seenFields & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 16) == 0) {
            this.loaderEquipmentId = null;
        } else {
            this.loaderEquipmentId = loaderEquipmentId;
        }
        if ((seenFields & 32) == 0) {
            this.loaderTag = null;
        } else {
            this.loaderTag = loaderTag;
        }
        if ((seenFields & 64) == 0) {
            this.loaderTypeCode = null;
        } else {
            this.loaderTypeCode = loaderTypeCode;
        }
        if ((seenFields & 128) == 0) {
            this.originRootAreaId = null;
        } else {
            this.originRootAreaId = originRootAreaId;
        }
        if ((seenFields & 256) == 0) {
            this.currentSubareaId = null;
        } else {
            this.currentSubareaId = currentSubareaId;
        }
        if ((seenFields & 512) == 0) {
            this.currentSubareaSince = null;
        } else {
            this.currentSubareaSince = currentSubareaSince;
        }
        // Bit 1024 is 1 << 10, the subareas element index.
        if ((seenFields & 1024) == 0) {
            this.subareas = null;
        } else {
            this.subareas = subareas;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogCycleDto)) {
            return false;
        }
        CatalogCycleDto catalogCycleDto = (CatalogCycleDto) obj;
        // Returns false at the first field pair that v5.p_2.a rejects. versionNo and subareas go
        // through the same check as the strings.
        if (!v5.p_2.a(this.cycleConfigId, catalogCycleDto.cycleConfigId) || !v5.p_2.a(this.versionId, catalogCycleDto.versionId) || !v5.p_2.a(this.versionNo, catalogCycleDto.versionNo) || !v5.p_2.a(this.name, catalogCycleDto.name) || !v5.p_2.a(this.loaderEquipmentId, catalogCycleDto.loaderEquipmentId) || !v5.p_2.a(this.loaderTag, catalogCycleDto.loaderTag) || !v5.p_2.a(this.loaderTypeCode, catalogCycleDto.loaderTypeCode) || !v5.p_2.a(this.originRootAreaId, catalogCycleDto.originRootAreaId) || !v5.p_2.a(this.currentSubareaId, catalogCycleDto.currentSubareaId) || !v5.p_2.a(this.currentSubareaSince, catalogCycleDto.currentSubareaSince) || !v5.p_2.a(this.subareas, catalogCycleDto.subareas)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the usual times-31 chain, in which a null field adds 0. Example: with only
        // cycleConfigId set and hash h, ten multiplications follow, so the result is h·31^10,
        // wrapping on int overflow.
        int cycleConfigIdHash = this.cycleConfigId.hashCode() * 31;
        String versionId = this.versionId;
        int versionIdHash = (cycleConfigIdHash + (versionId == null ? 0 : versionId.hashCode())) * 31;
        Integer versionNo = this.versionNo;
        int versionNoHash = (versionIdHash + (versionNo == null ? 0 : versionNo.hashCode())) * 31;
        String name = this.name;
        int nameHash = (versionNoHash + (name == null ? 0 : name.hashCode())) * 31;
        String loaderEquipmentId = this.loaderEquipmentId;
        int loaderEquipmentIdHash = (nameHash + (loaderEquipmentId == null ? 0 : loaderEquipmentId.hashCode())) * 31;
        String loaderTag = this.loaderTag;
        int loaderTagHash = (loaderEquipmentIdHash + (loaderTag == null ? 0 : loaderTag.hashCode())) * 31;
        String loaderTypeCode = this.loaderTypeCode;
        int loaderTypeCodeHash = (loaderTagHash + (loaderTypeCode == null ? 0 : loaderTypeCode.hashCode())) * 31;
        String originRootAreaId = this.originRootAreaId;
        int originRootAreaIdHash = (loaderTypeCodeHash + (originRootAreaId == null ? 0 : originRootAreaId.hashCode())) * 31;
        String currentSubareaId = this.currentSubareaId;
        int currentSubareaIdHash = (originRootAreaIdHash + (currentSubareaId == null ? 0 : currentSubareaId.hashCode())) * 31;
        String currentSubareaSince = this.currentSubareaSince;
        int currentSubareaSinceHash = (currentSubareaIdHash + (currentSubareaSince == null ? 0 : currentSubareaSince.hashCode())) * 31;
        List subareas = this.subareas;
        // subareas is the last term and is added without a further multiplication by 31.
        return currentSubareaSinceHash + (subareas != null ? subareas.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through string concatenation.
        return "CatalogCycleDto(cycleConfigId=" + this.cycleConfigId + ", versionId=" + this.versionId + ", versionNo=" + this.versionNo + ", name=" + this.name + ", loaderEquipmentId=" + this.loaderEquipmentId + ", loaderTag=" + this.loaderTag + ", loaderTypeCode=" + this.loaderTypeCode + ", originRootAreaId=" + this.originRootAreaId + ", currentSubareaId=" + this.currentSubareaId + ", currentSubareaSince=" + this.currentSubareaSince + ", subareas=" + this.subareas + ")";
    }
}
