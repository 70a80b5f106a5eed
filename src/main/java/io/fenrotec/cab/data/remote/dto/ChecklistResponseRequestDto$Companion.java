/*
 * The serializer() method hands back ChecklistResponseRequestDtoSerializer.INSTANCE as a raw
 * KSerializer with no type parameters.
 */
package io.fenrotec.cab.data.remote.dto;

import kotlinx.serialization.KSerializer;

import dto.ChecklistResponseRequestDtoSerializer;

public final class ChecklistResponseRequestDto$Companion {
    public final KSerializer serializer() {
        return ChecklistResponseRequestDtoSerializer.INSTANCE;
    }
}
