/*
 * Returns AvailabilitySerializer.INSTANCE, whose name differs from this class's, as a raw
 * KSerializer.
 */
package io.fenrotec.cab.data.remote.dto;

import kotlinx.serialization.KSerializer;

import dto.AvailabilitySerializer;

public final class ShiftIndicatorsAvailabilityDto$Companion {
    public final KSerializer serializer() {
        return AvailabilitySerializer.INSTANCE;
    }
}
