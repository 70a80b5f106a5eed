/*
 * Describes a liveness beat for one piece of equipment: a required equipment id, a required
 * interval in seconds, and an optional integer power state. The two-argument constructor fixes the
 * interval at 5 seconds. The mask constructor used by LivenessBeatDtoSerializer takes whatever
 * interval was decoded and throws unless both required fields were seen. equals and hashCode cover
 * all three fields, so two beats that differ only in interval are unequal.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.LivenessBeatDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Liveness beat for a piece of equipment, with an optional power state.
 */
@kotlinx.serialization.Serializable
public final class LivenessBeatDto {

    @NotNull
    public final String equipmentId;
    /**
     * A decoded beat carries the wire value here, so any int, including 0 or a negative number,
     * can appear.
     */
    public final int livenessIntervalSec;
    @Nullable
    public final Integer powerState;

    /** Beat with the default liveness interval of 5 seconds. */
    public LivenessBeatDto(@NotNull String equipmentId, @Nullable Integer powerState) {
        // Rejects a null id at call time, because the field is declared non-null and hashCode
        // dereferences it without a check.
        Intrinsics.checkNotNullParameter(equipmentId, "equipmentId");
        this.equipmentId = equipmentId;
        this.livenessIntervalSec = 5;
        this.powerState = powerState;
    }

    @NotNull
    public String toString() {
        return "LivenessBeatDto(equipmentId=" + this.equipmentId + ", livenessIntervalSec=" + this.livenessIntervalSec + ", powerState=" + this.powerState + ")";
    }

    public int hashCode() {
        int raw = this.equipmentId.hashCode();
        // Combines id, interval and power state with multiplier 31, counting a null power state as
        // 0.
        int i = ((raw * 31) + Integer.hashCode(this.livenessIntervalSec)) * 31;
        int raw2 = this.powerState == null ? 0 : this.powerState.hashCode();
        return i + raw2;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LivenessBeatDto)) {
            return false;
        }
        LivenessBeatDto livenessBeatDto = (LivenessBeatDto) other;
        if (!Intrinsics.areEqual(this.equipmentId, livenessBeatDto.equipmentId)) {
            return false;
        }
        if (this.livenessIntervalSec != livenessBeatDto.livenessIntervalSec) {
            return false;
        }
        return Intrinsics.areEqual(this.powerState, livenessBeatDto.powerState);
    }

    /** Deserialization constructor; {@code seen} marks which fields were present. */
    public LivenessBeatDto(int seen, String equipmentId, int livenessIntervalSec, Integer powerState) {
        // Bits 1 and 2 stand for equipmentId and livenessIntervalSec. A mask of 5 (id and power
        // state only) gives 5 & 3 = 1, not 3, so construction fails with a missing-field exception
        // for the absent interval.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LivenessBeatDtoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only tells Java that the branch
            // does not fall through.
            throw null;
        }
        this.equipmentId = equipmentId;
        this.livenessIntervalSec = livenessIntervalSec;
        // Bit 4 stands for powerState; without it, any passed value is discarded and the field is
        // null.
        if ((seen & 4) == 0) {
            this.powerState = null;
        } else {
            this.powerState = powerState;
        }
    }

    @NotNull
    public static final LivenessBeatDto$Companion Companion = new LivenessBeatDto$Companion();
}
