/*
 * The serializer() method returns FuelingBindingSerializer.INSTANCE without type arguments on the
 * KSerializer.
 */
package io.fenrotec.cab.data.fuel;

import kotlinx.serialization.KSerializer;

import fueling.FuelingBindingSerializer;

public final class FuelingBinding$Companion {
    public final KSerializer serializer() {
        return FuelingBindingSerializer.INSTANCE;
    }
}
