/*
 * Returns UserBlobSerializer.INSTANCE, imported from app.operator, as a raw KSerializer on each
 * call.
 */
package io.fenrotec.cab.data.session;

import app.operator.UserBlobSerializer;

import kotlinx.serialization.KSerializer;

public final class KeystoreSecureTokenStore$UserBlob$Companion {
    public final KSerializer serializer() {
        return UserBlobSerializer.INSTANCE;
    }
}
