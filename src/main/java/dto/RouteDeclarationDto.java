/*
 * Route declaration record with four required strings and an optional subareaId, built either
 * directly or from kotlinx.serialization input. The plain constructor passes equipmentId and
 * materialId to v5.p_2.f and then stores every value as given. The mask constructor, used by
 * RouteDeclarationDtoSerializer, needs the first four bits and sets an absent subareaId to null.
 * equals and hashCode cover all five fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.RouteDeclarationDto$Companion;

import kotlinx.serialization.Serializable;
import logging.ErrorLogger;
import logging.ErrorLogger;

@Serializable
public final class RouteDeclarationDto {
    public static final RouteDeclarationDto$Companion Companion = new RouteDeclarationDto$Companion();
    public final String equipmentId;
    public final String subareaId;
    public final String occurredAt;
    public final String declarationId;
    public final String materialId;

    /**
     * Parameter order is equipmentId, materialId, occurredAt, declarationId, subareaId, which
     * differs from the field declaration order, so positional callers must follow this list.
     */
    public RouteDeclarationDto(String equipmentId, String materialId, String occurredAt, String declarationId, String subareaId) {
        v5.p_2.f("equipmentId", equipmentId);
        v5.p_2.f("materialId", materialId);
        this.equipmentId = equipmentId;
        this.materialId = materialId;
        this.occurredAt = occurredAt;
        this.declarationId = declarationId;
        this.subareaId = subareaId;
    }

    // Used by the generated serializer; seen1 flags which properties were read.
    public RouteDeclarationDto(int seen1, String equipmentId, String materialId, String occurredAt, String declarationId, String subareaId) {
        super();
        // Bits are equipmentId=1, materialId=2, occurredAt=4, declarationId=8, subareaId=16; 0x1F
        // and 0x0F pass, while 0x0B (occurredAt absent) fails and no object is built.
        if ((seen1 & 15) != 15) {
            S5.b0_2.j(seen1, 15, RouteDeclarationDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.equipmentId = equipmentId;
        this.materialId = materialId;
        this.occurredAt = occurredAt;
        this.declarationId = declarationId;
        if ((seen1 & 16) == 0) {
            // An absent subareaId is stored as null, the same value the serializer omits when
            // writing.
            this.subareaId = null;
        } else {
            this.subareaId = subareaId;
        }
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("RouteDeclarationDto(equipmentId=").append(this.equipmentId).append(", materialId=").append(this.materialId).append(", occurredAt=").append(this.occurredAt).append(", declarationId=").append(this.declarationId).append(", subareaId="), this.subareaId, ")");
    }

    @Override
    public final int hashCode() {
        // Chains equipmentId, materialId, occurredAt and declarationId with the multiplier 31;
        // subareaId is then added without a further multiply and adds 0 when null.
        int hash = ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(this.equipmentId.hashCode() * 31, 31, this.materialId), 31, this.occurredAt), 31, this.declarationId);
        return hash + (this.subareaId == null ? 0 : this.subareaId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteDeclarationDto)) {
            return false;
        }
        RouteDeclarationDto otherDeclaration = (RouteDeclarationDto) other;
        if (!v5.p_2.a(this.equipmentId, otherDeclaration.equipmentId)) {
            return false;
        }
        if (!v5.p_2.a(this.materialId, otherDeclaration.materialId)) {
            return false;
        }
        if (!v5.p_2.a(this.occurredAt, otherDeclaration.occurredAt)) {
            return false;
        }
        if (!v5.p_2.a(this.declarationId, otherDeclaration.declarationId)) {
            return false;
        }
        return v5.p_2.a(this.subareaId, otherDeclaration.subareaId);
    }
}
