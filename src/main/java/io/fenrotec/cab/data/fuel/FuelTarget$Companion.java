/*
 * The serializer() method returns FuelTargetSerializer.INSTANCE, typed as a raw KSerializer.
 */
package io.fenrotec.cab.data.fuel;

import kotlinx.serialization.KSerializer;

import fueling.FuelTargetSerializer;

public final class FuelTarget$Companion {
    public final KSerializer serializer() {
        return FuelTargetSerializer.INSTANCE;
    }
}
