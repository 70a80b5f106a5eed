/*
 * Groups GPS readings under one equipment identifier for serialization, with both elements
 * required. GpsBatchDtoSerializer decodes into the mask-taking constructor, which checks that both
 * were seen, while the second constructor builds a batch directly from an ArrayList without any
 * mask. Equality and hashing use both fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.GpsBatchDto$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class GpsBatchDto {
    public static final GpsBatchDto$Companion Companion = new GpsBatchDto$Companion();
    public static final KSerializer[] serializers;
    public final String equipmentId;
    public final List readings;

    static {
        // readings are serialized as a list of GPS readings
        serializers = new KSerializer[]{null, new S5.c_2(GpsReadingDtoSerializer.INSTANCE, 0)};
    }

    // seenFields is the bit mask of the fields present in the decoded input
    public GpsBatchDto(int seenFields, String equipmentId, List readings) {
        // Bits 1 and 2 stand for equipmentId and readings; both must be present, so a mask of 2
        // (readings only) fails.
        if(3 != (seenFields & 3)) {
            // reports the missing required fields and always throws
            S5.b0_2.j(seenFields, 3, GpsBatchDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.equipmentId = equipmentId;
        this.readings = readings;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GpsBatchDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.equipmentId, ((GpsBatchDto)other).equipmentId)) {
            return false;
        }
        return Intrinsics.areEqual(this.readings, ((GpsBatchDto)other).readings);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the equipmentId hash plus the readings hash; both fields are
        // dereferenced, so neither may be null here.
        return this.readings.hashCode() + this.equipmentId.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "GpsBatchDto(equipmentId=" + this.equipmentId + ", readings=" + this.readings + ")";
    }

    /**
     * Skips the presence check, so the caller supplies both values directly.
     */
    public GpsBatchDto(String equipmentId, ArrayList readings) {
        this.equipmentId = equipmentId;
        this.readings = readings;
    }
}
