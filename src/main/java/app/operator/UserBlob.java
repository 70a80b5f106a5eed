/*
 * Serializable snapshot of an authenticated user, which KeystoreSecureTokenStore.saveSession
 * encodes to JSON. The public constructor requires every field except mineId to be non-null. The
 * mask constructor is the one UserBlobSerializer.deserialize calls, with one bit per decoded
 * field. CHILD_SERIALIZERS holds an entry only for roles.
 */
package app.operator;

import S5.b0_2;

import logging.ErrorLogger;

import io.fenrotec.cab.data.session.KeystoreSecureTokenStore$UserBlob$Companion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserBlob {
    /**
     * saveSession obtains the serializer through this companion.
     */
    public static final KeystoreSecureTokenStore$UserBlob$Companion Companion = new KeystoreSecureTokenStore$UserBlob$Companion();
    /**
     * Only index 2, roles, has an entry, built from StringSerializer; UserBlobSerializer reads
     * that slot both to encode and to decode roles.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, new S5.c_2(StringSerializer.INSTANCE, 0), null, null, null, null};
    public final String email;
    public final String locale;
    public final String mineId;
    public final List roles;
    public final String tenantId;
    public final String id;
    public final String username;

    /**
     * Argument order is not the serial order: roles is the last argument here but the third serial
     * element, so positional callers must place it last.
     */
    public UserBlob(String id, String email, String tenantId, String mineId, String locale, String username, List roles) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(roles, "roles");
        Intrinsics.checkNotNullParameter(tenantId, "tenantId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(username, "username");
        this.id = id;
        this.email = email;
        this.roles = roles;
        this.tenantId = tenantId;
        this.mineId = mineId;
        this.locale = locale;
        this.username = username;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserBlob)) {
            return false;
        }
        UserBlob userBlob = (UserBlob) other;
        return Intrinsics.areEqual(this.id, userBlob.id) && Intrinsics.areEqual(this.email, userBlob.email) && Intrinsics.areEqual(this.roles, userBlob.roles) && Intrinsics.areEqual(this.tenantId, userBlob.tenantId) && Intrinsics.areEqual(this.mineId, userBlob.mineId) && Intrinsics.areEqual(this.locale, userBlob.locale) && Intrinsics.areEqual(this.username, userBlob.username);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in serial order: id, email, roles, tenantId, then
        // mineId (0 when null) and locale, with username's hash added last.
        int combineHash = ErrorLogger.hashString(ErrorLogger.hashList(ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.email), 31, this.roles), 31, this.tenantId);
        String mineId = this.mineId;
        return this.username.hashCode() + ErrorLogger.hashString((combineHash + (mineId == null ? 0 : mineId.hashCode())) * 31, 31, this.locale);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserBlob(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", roles=");
        sb.append(this.roles);
        sb.append(", tenantId=");
        sb.append(this.tenantId);
        sb.append(", mineId=");
        sb.append(this.mineId);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", username=");
        return ErrorLogger.finishWithString(sb, this.username, ")");
    }

    /**
     * Skips the null checks of the public constructor; values arrive as decoded, with mask bit
     * 1<<n set when element n was present.
     */
    public UserBlob(int mask, String id, String email, String tenantId, String mineId, String locale, String username, List roles) {
        // The six required elements are bits 1 to 32, which sum to 63. For example, a blob missing
        // id gives mask 62; 62 & 63 is not 63, so construction does not complete.
        if (63 != (mask & 63)) {
            b0_2.j(mask, 63, UserBlobSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.email = email;
        this.roles = roles;
        this.tenantId = tenantId;
        this.mineId = mineId;
        this.locale = locale;
        // Bit 64 marks username; without it, username defaults to "", which matches the encoder,
        // since it may omit an empty username.
        if ((mask & 64) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
    }
}
