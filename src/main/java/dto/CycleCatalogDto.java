/*
 * Holds a cycle catalog read from the wire: a mine identifier, a generation time string, a
 * self-assign flag and a list of catalog cycles, all of which may be null.
 * CycleCatalogDtoSerializer decodes the fields, records in a bit mask which ones arrived, and
 * passes both to the mask constructor, which keeps a value only when its bit is set. The static
 * childSerializers array is shared with the serializer, which reads slot 3 of it to encode and
 * decode the cycles list. equals, hashCode and toString compare and print all four fields by
 * value.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.CycleCatalogDto$Companion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cycle catalog. Every wire field is optional and nullable, so a partial
 * payload still parses.
 */
@kotlinx.serialization.Serializable
public final class CycleCatalogDto {

    @Nullable
    public final String mineId;
    @Nullable
    public final String generatedAt;
    @Nullable
    public final Boolean selfAssignEnabled;
    @Nullable
    public final List<CatalogCycleDto> cycles;

    @NotNull
    public String toString() {
        return "CycleCatalogDto(mineId=" + this.mineId + ", generatedAt=" + this.generatedAt + ", selfAssignEnabled=" + this.selfAssignEnabled + ", cycles=" + this.cycles + ")";
    }

    public int hashCode() {
        // Combines the four fields with the usual multiplier 31 and counts a null field as 0; a
        // catalog with every field null hashes to ((0*31+0)*31+0)*31+0 = 0.
        int raw = this.mineId == null ? 0 : this.mineId.hashCode();
        int i = raw * 31;
        int raw2 = this.generatedAt == null ? 0 : this.generatedAt.hashCode();
        int i2 = (i + raw2) * 31;
        int raw3 = this.selfAssignEnabled == null ? 0 : this.selfAssignEnabled.hashCode();
        int i3 = (i2 + raw3) * 31;
        return i3 + (this.cycles == null ? 0 : this.cycles.hashCode());
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CycleCatalogDto)) {
            return false;
        }
        CycleCatalogDto cycleCatalogDto = (CycleCatalogDto) other;
        // Intrinsics.areEqual treats two nulls as equal, so two catalogs decoded from empty
        // payloads compare equal.
        if (!Intrinsics.areEqual(this.mineId, cycleCatalogDto.mineId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generatedAt, cycleCatalogDto.generatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selfAssignEnabled, cycleCatalogDto.selfAssignEnabled)) {
            return false;
        }
        return Intrinsics.areEqual(this.cycles, cycleCatalogDto.cycles);
    }

    /** Deserialization constructor; {@code seen0} marks which fields were present. */
    public CycleCatalogDto(int seen0, String mineId, String generatedAt, Boolean selfAssignEnabled, List cycles) {
        // The bits are 1 for mineId, 2 for generatedAt, 4 for selfAssignEnabled and 8 for cycles;
        // a mask of 9 keeps mineId and cycles and forces the other two fields to null, whatever
        // values were passed.
        if ((seen0 & 1) == 0) {
            this.mineId = null;
        } else {
            this.mineId = mineId;
        }
        if ((seen0 & 2) == 0) {
            this.generatedAt = null;
        } else {
            this.generatedAt = generatedAt;
        }
        if ((seen0 & 4) == 0) {
            this.selfAssignEnabled = null;
        } else {
            this.selfAssignEnabled = selfAssignEnabled;
        }
        if ((seen0 & 8) == 0) {
            this.cycles = null;
        } else {
            this.cycles = cycles;
        }
    }

    @NotNull
    public static final CycleCatalogDto$Companion Companion = new CycleCatalogDto$Companion();

    /** Per-field serializers; only the list field needs an explicit one. */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(CatalogCycleDtoSerializer.INSTANCE)};
}
