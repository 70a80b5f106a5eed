/*
 * serializer() returns the singleton RefreshRequestDtoSerializer.INSTANCE, so no serializer is
 * created per call.
 */
package io.fenrotec.cab.data.remote.dto;

import kotlinx.serialization.KSerializer;

import dto.RefreshRequestDtoSerializer;

public final class RefreshRequestDto$Companion {
    public final KSerializer serializer() {
        return RefreshRequestDtoSerializer.INSTANCE;
    }
}
