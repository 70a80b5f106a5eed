/*
 * Holds one pairing record made of equipmentId, mineId and pairedAt. All three elements are
 * required, and the constructor refuses any mask that lacks one of them. hashCode and toString
 * delegate part of their work to logging.ErrorLogger helpers.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.SelfPairingDto$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class SelfPairingDto {
    public static final SelfPairingDto$Companion Companion = new SelfPairingDto$Companion();
    public final String equipmentId;
    public final String mineId;
    public final String pairedAt;

    // Bit n of seenFields is set when element n was present; all three are required.
    public SelfPairingDto(int seenFields, String equipmentId, String mineId, String pairedAt) {
        // Mask 7 covers bits 0 to 2. Example: seenFields 5 (mineId missing) fails the check. The
        // call receives the actual mask, the required mask and the descriptor, and throw null ends
        // construction if the call returns.
        if (7 != (seenFields & 7)) {
            S5.b0_2.j(seenFields, 7, SelfPairingDtoSerializer.INSTANCE.getDescriptor());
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
        if (!(obj instanceof SelfPairingDto)) {
            return false;
        }
        SelfPairingDto selfPairingDto = (SelfPairingDto) obj;
        if (v5.p_2.a(this.equipmentId, selfPairingDto.equipmentId) && v5.p_2.a(this.mineId, selfPairingDto.mineId) && v5.p_2.a(this.pairedAt, selfPairingDto.pairedAt)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // equipmentId's hash times 31 and mineId go to ErrorLogger.hashString, then pairedAt's
        // hash is added. equipmentId and pairedAt are dereferenced without null checks.
        return this.pairedAt.hashCode() + logging.ErrorLogger.hashString(this.equipmentId.hashCode() * 31, 31, this.mineId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelfPairingDto(equipmentId=").append(this.equipmentId).append(", mineId=").append(this.mineId).append(", pairedAt=");
        // ErrorLogger.finishWithString receives the builder, the pairedAt value and the closing
        // parenthesis.
        return logging.ErrorLogger.finishWithString(builder, this.pairedAt, ")");
    }
}
