/*
 * serializer() yields ServerRecordSerializer.INSTANCE from app.network, one object for every call.
 */
package io.fenrotec.cab.data.repository;

import app.network.ServerRecordSerializer;

import kotlinx.serialization.KSerializer;

public final class ServerRecord$Companion {
    public final KSerializer serializer() {
        return ServerRecordSerializer.INSTANCE;
    }
}
