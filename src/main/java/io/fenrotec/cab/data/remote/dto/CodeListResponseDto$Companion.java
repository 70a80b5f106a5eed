/*
 * Provides the serializer() accessor, which hands back CodeListResponseDtoSerializer.INSTANCE as a
 * raw KSerializer.
 */
package io.fenrotec.cab.data.remote.dto;

import kotlinx.serialization.KSerializer;

import dto.CodeListResponseDtoSerializer;

public final class CodeListResponseDto$Companion {
    public final KSerializer serializer() {
        return CodeListResponseDtoSerializer.INSTANCE;
    }
}
