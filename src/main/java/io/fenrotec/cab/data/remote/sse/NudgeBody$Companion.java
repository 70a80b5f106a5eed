/*
 * Hands back the shared NudgeBodySerializer.INSTANCE from device.signal as a raw KSerializer.
 */
package io.fenrotec.cab.data.remote.sse;

import kotlinx.serialization.KSerializer;

import device.signal.NudgeBodySerializer;

public final class NudgeBody$Companion {
    public final KSerializer serializer() {
        return NudgeBodySerializer.INSTANCE;
    }
}
