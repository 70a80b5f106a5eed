/*
 * Carries a kiosk configuration response whose only field is an optional exit PIN string. The
 * constructor keeps the PIN when bit 1 of the seen mask is set and stores null otherwise; equals,
 * hashCode and toString work on that single field.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.KioskConfigResponseDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kiosk configuration response. {@code kioskExitPin} is null when the field
 * is absent from the payload.
 */
@Serializable
public final class KioskConfigResponseDto {

    @NotNull
    public static final KioskConfigResponseDto$Companion Companion = new KioskConfigResponseDto$Companion();

    @Nullable
    public final String kioskExitPin;

    /** Deserialization constructor; {@code seen} marks which fields were present. */
    public KioskConfigResponseDto(String kioskExitPin, int seen) {
        // With seen equal to 0 the passed value is dropped and the field is null, so an absent key
        // and an explicit null look the same to callers.
        this.kioskExitPin = (seen & 1) == 0 ? null : kioskExitPin;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KioskConfigResponseDto)) {
            return false;
        }
        KioskConfigResponseDto kioskConfigResponseDto = (KioskConfigResponseDto) other;
        return Intrinsics.areEqual(this.kioskExitPin, kioskConfigResponseDto.kioskExitPin);
    }

    public int hashCode() {
        // A null PIN hashes to 0, which stays consistent with equals treating two null PINs as
        // equal.
        return this.kioskExitPin == null ? 0 : this.kioskExitPin.hashCode();
    }

    @NotNull
    public String toString() {
        return "KioskConfigResponseDto(kioskExitPin=" + this.kioskExitPin + ")";
    }
}
