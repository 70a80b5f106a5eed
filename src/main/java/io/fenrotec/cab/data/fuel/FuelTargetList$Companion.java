/*
 * The companion's serializer() method hands back the FuelTargetListSerializer.INSTANCE object as a
 * raw KSerializer.
 */
package io.fenrotec.cab.data.fuel;

import kotlinx.serialization.KSerializer;

import fueling.FuelTargetListSerializer;

public final class FuelTargetList$Companion {
    public final KSerializer serializer() {
        return FuelTargetListSerializer.INSTANCE;
    }
}
