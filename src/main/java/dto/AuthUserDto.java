/*
 * Immutable user record carried through kotlinx.serialization, with required id, email and
 * tenantId and optional username, roles, mineId and locale. AuthUserDtoSerializer decodes the
 * elements, builds a bit mask of the ones it read, and passes that mask to the mask constructor.
 * The constructor rejects a mask that lacks a required bit and puts a default in place of each
 * absent optional property. The serializer also reads the static serializers array for the roles
 * element, and equals, hashCode and toString cover all seven fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.AuthUserDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import logging.ErrorLogger;
import logging.ErrorLogger;

@Serializable
public final class AuthUserDto {
    public static final AuthUserDto$Companion Companion;
    /**
     * Element serializers indexed by descriptor position; AuthUserDtoSerializer reads index 3 for
     * roles both when encoding and when decoding.
     */
    public static final KSerializer[] serializers;
    public final String id;
    public final String email;
    public final String username;
    public final List roles;
    public final String tenantId;
    public final String mineId;
    public final String locale;

    // Used by the generated serializer; seen1 flags which properties were read.
    public AuthUserDto(int seen1, String id, String email, String username, String tenantId, String mineId, String locale, List roles) {
        // Bits are id=1, email=2, username=4, roles=8, tenantId=0x10, mineId=0x20, locale=0x40, so
        // 0x13 demands id, email and tenantId; a mask of 0x11 (email absent) fails here and no
        // object is built.
        if (19 != (seen1 & 0x13)) {
            S5.b0_2.j(seen1, 19, AuthUserDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Parameter order differs from both field order and bit order (roles is passed last), so
        // positional callers must follow the signature.
        this.id = id;
        this.email = email;
        // An absent username becomes "", which is also the value the serializer skips writing, so
        // it round-trips as an absent element.
        if ((seen1 & 4) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((seen1 & 8) == 0) {
            this.roles = i5.t_2.g;
        } else {
            this.roles = roles;
        }
        this.tenantId = tenantId;
        if ((seen1 & 0x20) == 0) {
            this.mineId = null;
        } else {
            this.mineId = mineId;
        }
        if ((seen1 & 0x40) == 0) {
            // An absent locale becomes "en-US", while an absent mineId above becomes null.
            this.locale = "en-US";
        } else {
            this.locale = locale;
        }
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("AuthUserDto(id=").append(this.id).append(", email=").append(this.email).append(", username=").append(this.username).append(", roles=").append(this.roles).append(", tenantId=").append(this.tenantId).append(", mineId=").append(this.mineId).append(", locale="), this.locale, ")");
    }

    @Override
    public final int hashCode() {
        // Folds id, email, username, roles and tenantId in that order, each step given the
        // multiplier 31, and then mixes in mineId (0 when null) and locale.
        int hash = ErrorLogger.hashString(ErrorLogger.hashList(ErrorLogger.hashString(ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.email), 31, this.username), 31, this.roles), 31, this.tenantId);
        int withMineId = (hash + (this.mineId == null ? 0 : this.mineId.hashCode())) * 31;
        return this.locale.hashCode() + withMineId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthUserDto)) {
            return false;
        }
        AuthUserDto otherUser = (AuthUserDto) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!v5.p_2.a(this.id, otherUser.id)) {
            return false;
        }
        if (!v5.p_2.a(this.email, otherUser.email)) {
            return false;
        }
        if (!v5.p_2.a(this.username, otherUser.username)) {
            return false;
        }
        if (!v5.p_2.a(this.roles, otherUser.roles)) {
            return false;
        }
        if (!v5.p_2.a(this.tenantId, otherUser.tenantId)) {
            return false;
        }
        if (!v5.p_2.a(this.mineId, otherUser.mineId)) {
            return false;
        }
        return v5.p_2.a(this.locale, otherUser.locale);
    }

    static {
        Companion = new AuthUserDto$Companion();
        // Only index 3 (roles) is filled, built around StringSerializer; the other elements use
        // serializers chosen directly in AuthUserDtoSerializer.
        serializers = new KSerializer[]{null, null, null, new S5.c_2(StringSerializer.INSTANCE, 0), null, null, null};
    }
}
