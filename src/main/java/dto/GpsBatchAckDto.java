/*
 * Carries one integer, accepted, as the required element of a decoded acknowledgement; the
 * mask-taking constructor refuses input without it, and equals, hashCode and toString work on that
 * single value.
 */
package dto;

import logging.ErrorLogger;
import io.fenrotec.cab.data.remote.dto.GpsBatchAckDto$Companion;
import kotlinx.serialization.Serializable;

@Serializable
public final class GpsBatchAckDto {
    public static final GpsBatchAckDto$Companion Companion = new GpsBatchAckDto$Companion();
    public final int accepted;

    // seenFields is the bit mask of the fields present in the decoded input
    public GpsBatchAckDto(int seenFields, int accepted) {
        // Bit 1 stands for accepted, the only element; for example an empty input leaves the mask
        // at 0 and fails this test.
        if (1 != (seenFields & 1)) {
            // reports the missing required field and always throws
            S5.b0_2.j(seenFields, 1, GpsBatchAckDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accepted = accepted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpsBatchAckDto)) {
            return false;
        }
        return this.accepted == ((GpsBatchAckDto) other).accepted;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.accepted);
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithInt(new StringBuilder("GpsBatchAckDto(accepted="), this.accepted, ")");
    }
}
