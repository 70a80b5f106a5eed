/*
 * The companion's serializer() method returns AuthUserDtoSerializer.INSTANCE as a raw KSerializer.
 */
package io.fenrotec.cab.data.remote.dto;

import kotlinx.serialization.KSerializer;

import dto.AuthUserDtoSerializer;

public final class AuthUserDto$Companion {
    public final KSerializer serializer() {
        return AuthUserDtoSerializer.INSTANCE;
    }
}
