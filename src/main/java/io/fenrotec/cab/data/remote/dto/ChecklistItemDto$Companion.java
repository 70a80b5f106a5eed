/*
 * The companion's serializer() method hands back ChecklistItemDtoSerializer.INSTANCE as a raw,
 * unparameterized KSerializer.
 */
package io.fenrotec.cab.data.remote.dto;

import kotlinx.serialization.KSerializer;

import dto.ChecklistItemDtoSerializer;

public final class ChecklistItemDto$Companion {
    public final KSerializer serializer() {
        return ChecklistItemDtoSerializer.INSTANCE;
    }
}
