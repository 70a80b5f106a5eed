/*
 * Holds the three string fields of a pairing-claim reply. The serializer builds it through the
 * mask-checking constructor, so every instance has all three fields read. equals, hashCode and
 * toString all cover the same three fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ClaimPairingResponseDto$Companion;

import kotlinx.serialization.Serializable;

/** The server's answer to a pairing claim: the pairing it recorded. */
@Serializable
public final class ClaimPairingResponseDto {
    public static final ClaimPairingResponseDto$Companion Companion = new ClaimPairingResponseDto$Companion();
    public final String equipmentId;
    public final String mineId;
    public final String pairedAt;

    // Bit n of seenFields is set when element n was present; all three are required.
    public ClaimPairingResponseDto(int seenFields, String equipmentId, String mineId, String pairedAt) {
        // For example, a reply without mineId arrives with seenFields 5; 5 & 7 is 5, not 7, so
        // construction fails.
        if (7 != (seenFields & 7)) {
            S5.b0_2.j(seenFields, 7, ClaimPairingResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.equipmentId = equipmentId;
        this.mineId = mineId;
        this.pairedAt = pairedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimPairingResponseDto)) {
            return false;
        }
        ClaimPairingResponseDto other = (ClaimPairingResponseDto) obj;
        return v5.p_2.a(this.equipmentId, other.equipmentId) && v5.p_2.a(this.mineId, other.mineId) && v5.p_2.a(this.pairedAt, other.pairedAt);
    }

    @Override
    public final int hashCode() {
        // Uses every field that equals compares, so equal instances hash alike.
        return this.pairedAt.hashCode() + logging.ErrorLogger.hashString(this.equipmentId.hashCode() * 31, 31, this.mineId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ClaimPairingResponseDto(equipmentId=").append(this.equipmentId).append(", mineId=").append(this.mineId).append(", pairedAt=");
        return logging.ErrorLogger.finishWithString(builder, this.pairedAt, ")");
    }
}
