/*
 * Returns the shared LocalRecordSerializer.INSTANCE from app.network as a raw KSerializer.
 */
package io.fenrotec.cab.data.repository;

import app.network.LocalRecordSerializer;

import kotlinx.serialization.KSerializer;

public final class LocalRecord$Companion {
    public final KSerializer serializer() {
        return LocalRecordSerializer.INSTANCE;
    }
}
