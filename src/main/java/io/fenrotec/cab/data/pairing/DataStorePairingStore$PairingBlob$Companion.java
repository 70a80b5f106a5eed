/*
 * The serializer() method returns PairingBlobSerializer.INSTANCE, typed as a raw KSerializer for
 * this nested companion.
 */
package io.fenrotec.cab.data.pairing;

import kotlinx.serialization.KSerializer;

import app.pairing.PairingBlobSerializer;

public final class DataStorePairingStore$PairingBlob$Companion {
    public final KSerializer serializer() {
        return PairingBlobSerializer.INSTANCE;
    }
}
