/*
 * Holds one route record with three required strings, four optional strings and an optional flag,
 * built from a presence mask supplied during decoding. The constructor enforces the required
 * fields and fills absent optional ones with null or false. equals, hashCode and toString then
 * treat every field in declaration order.
 */
package dto;

import logging.ErrorLogger;

import io.fenrotec.cab.data.remote.dto.CycleRouteDto$Companion;

import kotlinx.serialization.Serializable;

import runtime.Checks;

import serializers.SerializerHelpers;

import logging.ErrorLogger;

@Serializable
public final class CycleRouteDto {
    public static final CycleRouteDto$Companion Companion = new CycleRouteDto$Companion();

    public final String id;

    public final String materialId;

    public final String material;

    public final String destAreaId;

    public final String dest;

    public final boolean isDefault;

    public final String subareaId;

    public final String subarea;

    // Bit n of seen is set when field n was present in the decoded input.
    public CycleRouteDto(int seen, String id, String materialId, String material, String destAreaId, String dest, boolean isDefaultParam, String subareaId, String subarea) {
        // Mask 7 covers bits 0 to 2 (id, materialId and material), and all three must be present.
        // Example: seen = 35 (binary 100011) gives 35 & 7 = 3, so material is missing and the call
        // fails.
        if (7 != (seen & 7)) {
            SerializerHelpers.throwMissingFields(seen, 7, CycleRouteDtoSerializer.INSTANCE.getDescriptor());
            // throw null guarantees an exception even if the helper returns, so an object never
            // exists without its required fields.
            throw null;
        }
        this.id = id;
        this.materialId = materialId;
        this.material = material;
        if ((seen & 8) == 0) {
            this.destAreaId = null;
        } else {
            this.destAreaId = destAreaId;
        }
        if ((seen & 16) == 0) {
            this.dest = null;
        } else {
            this.dest = dest;
        }
        // Bit 5 (32) guards isDefault. An absent flag reads as false, the same value the
        // serializer skips when defaults are not encoded.
        if ((seen & 32) == 0) {
            this.isDefault = false;
        } else {
            this.isDefault = isDefaultParam;
        }
        if ((seen & 64) == 0) {
            this.subareaId = null;
        } else {
            this.subareaId = subareaId;
        }
        if ((seen & 128) == 0) {
            this.subarea = null;
        } else {
            this.subarea = subarea;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleRouteDto)) {
            return false;
        }
        CycleRouteDto cycleRouteDto = (CycleRouteDto) obj;
        // isDefault is a primitive and is compared with !=. Every other field goes through
        // Checks.areEqual, and the first mismatch ends the check.
        if (!Checks.areEqual(this.id, cycleRouteDto.id) || !Checks.areEqual(this.materialId, cycleRouteDto.materialId) || !Checks.areEqual(this.material, cycleRouteDto.material) || !Checks.areEqual(this.destAreaId, cycleRouteDto.destAreaId) || !Checks.areEqual(this.dest, cycleRouteDto.dest) || this.isDefault != cycleRouteDto.isDefault || !Checks.areEqual(this.subareaId, cycleRouteDto.subareaId) || !Checks.areEqual(this.subarea, cycleRouteDto.subarea)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id, materialId and material are required, so they enter the fold through
        // ErrorLogger.hashString with no null test. The optional strings below add 0 when null.
        int combineHash = ErrorLogger.hashString(ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.materialId), 31, this.material);
        String destAreaId = this.destAreaId;
        int hashCode = (combineHash + (destAreaId == null ? 0 : destAreaId.hashCode())) * 31;
        String dest = this.dest;
        // The boolean joins through ErrorLogger.hashBoolean, receiving the running value already
        // multiplied by 31; the fold then continues with the last two strings.
        int combineHashBoolean = ErrorLogger.hashBoolean((hashCode + (dest == null ? 0 : dest.hashCode())) * 31, 31, this.isDefault);
        String subareaId = this.subareaId;
        int withSubareaId = (combineHashBoolean + (subareaId == null ? 0 : subareaId.hashCode())) * 31;
        String subarea = this.subarea;
        return withSubareaId + (subarea != null ? subarea.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CycleRouteDto(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", materialId=");
        stringBuilder.append(this.materialId);
        stringBuilder.append(", material=");
        stringBuilder.append(this.material);
        stringBuilder.append(", destAreaId=");
        stringBuilder.append(this.destAreaId);
        stringBuilder.append(", dest=");
        stringBuilder.append(this.dest);
        stringBuilder.append(", isDefault=");
        stringBuilder.append(this.isDefault);
        stringBuilder.append(", subareaId=");
        stringBuilder.append(this.subareaId);
        stringBuilder.append(", subarea=");
        return ErrorLogger.finishWithString(stringBuilder, this.subarea, ")");
    }
}
