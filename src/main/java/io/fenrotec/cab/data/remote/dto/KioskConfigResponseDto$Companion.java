/*
 * The companion's serializer() method hands back KioskConfigResponseDtoSerializer.INSTANCE, typed
 * as a raw KSerializer without arguments.
 */
package io.fenrotec.cab.data.remote.dto;

import kotlinx.serialization.KSerializer;

import dto.KioskConfigResponseDtoSerializer;

public final class KioskConfigResponseDto$Companion {
    public final KSerializer serializer() {
        return KioskConfigResponseDtoSerializer.INSTANCE;
    }
}
