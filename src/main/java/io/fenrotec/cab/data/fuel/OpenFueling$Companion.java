/*
 * The companion's only method, serializer(), returns OpenFuelingSerializer.INSTANCE as a raw
 * KSerializer.
 */
package io.fenrotec.cab.data.fuel;

import kotlinx.serialization.KSerializer;

import fueling.OpenFuelingSerializer;

public final class OpenFueling$Companion {
    public final KSerializer serializer() {
        return OpenFuelingSerializer.INSTANCE;
    }
}
