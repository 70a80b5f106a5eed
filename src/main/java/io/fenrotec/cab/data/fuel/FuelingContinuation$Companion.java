/*
 * The serializer() method returns FuelingRecordSerializer.INSTANCE as a raw KSerializer for this
 * companion.
 */
package io.fenrotec.cab.data.fuel;

import kotlinx.serialization.KSerializer;

import fueling.FuelingRecordSerializer;

public final class FuelingContinuation$Companion {
    public final KSerializer serializer() {
        return FuelingRecordSerializer.INSTANCE;
    }
}
