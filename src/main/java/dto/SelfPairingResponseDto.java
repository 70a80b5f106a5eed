/*
 * Immutable wrapper around one optional SelfPairingDto, built from a one-bit mask. A clear bit 1
 * leaves pairing null. equals, hashCode and toString all go through that field, and a null pairing
 * hashes to 0.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.SelfPairingResponseDto$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class SelfPairingResponseDto {

    public static final SelfPairingResponseDto$Companion Companion = new SelfPairingResponseDto$Companion();

    public final SelfPairingDto pairing;

    /**
     * There are no required fields, so there is no mask check. seenFields 0 gives a null pairing,
     * and 1 keeps the argument.
     */
    public SelfPairingResponseDto(int seenFields, SelfPairingDto selfPairingDto) {
        if ((seenFields & 1) == 0) {
            this.pairing = null;
        } else {
            this.pairing = selfPairingDto;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SelfPairingResponseDto) && v5.p_2.a(this.pairing, ((SelfPairingResponseDto) obj).pairing);
    }

    @Override
    public final int hashCode() {
        SelfPairingDto selfPairingDto = this.pairing;
        if (selfPairingDto == null) {
            return 0;
        }
        return selfPairingDto.hashCode();
    }

    @Override
    public final String toString() {
        return "SelfPairingResponseDto(pairing=" + this.pairing + ")";
    }
}
