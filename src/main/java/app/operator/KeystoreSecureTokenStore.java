/*
 * Keeps session secrets in SharedPreferences. Each value is UTF-8 encoded, passed to
 * CryptoHelper.encrypt with its own preference key as the alias, Base64 encoded and stored under
 * that same key. readSecureString runs these steps backwards and turns a missing entry,
 * undecodable Base64 or a null decrypt result into null. saveSession writes both tokens, the user
 * serialized to JSON as a UserBlob, and the last online auth time in one commit, and removes the
 * rotation retry entry in the same batch.
 */
package app.operator;

import android.content.SharedPreferences;
import android.util.Base64;

import app.equipment.AuthenticatedUser;
import app.dbkey.CryptoHelper;

import kotlinx.serialization.json.Json;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class KeystoreSecureTokenStore {
    public final CryptoHelper crypto;
    public final Json json;
    public final SharedPreferences prefs;

    public KeystoreSecureTokenStore(SharedPreferences sharedPreferences, CryptoHelper cryptoHelper, Json json) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        Intrinsics.checkNotNullParameter(cryptoHelper, "crypto");
        Intrinsics.checkNotNullParameter(json, "json");
        this.prefs = sharedPreferences;
        this.crypto = cryptoHelper;
        this.json = json;
    }

    public final String readSecureString(String key) {
        String string = this.prefs.getString(key, null);
        if (string == null) {
            return null;
        }
        Object decoded;
        try {
            // Decoding is wrapped so malformed Base64 becomes a Result.Failure, which is mapped to
            // null below instead of escaping; flag 2 is the same flag encryptValue encodes with.
            decoded = Base64.decode(string, 2);
        } catch (Throwable error) {
            decoded = ResultKt.createFailure(error);
        }
        if (decoded instanceof Result.Failure) {
            decoded = null;
        }
        byte[] encrypted = (byte[]) decoded;
        if (encrypted == null) {
            return null;
        }
        // The preference key is reused as the crypto alias, so only values stored by encryptValue
        // with that same key as alias can decrypt here.
        byte[] decrypt = this.crypto.decrypt(key, encrypted);
        if (decrypt != null) {
            return new String(decrypt, Charsets.UTF_8);
        }
        return null;
    }

    public final void saveSession(String accessToken, String refreshToken, AuthenticatedUser user, long lastAuthAt) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Object companion = UserBlob.Companion;
        // user is not null-checked, so a null user throws on the first field read, before anything
        // is written.
        UserBlob userBlob = new UserBlob(user.id, user.email, user.tenantId, user.mineId, user.locale, user.username, user.roles);
        Json json = this.json;
        json.getClass();
        String userJson = json.encodeToString(UserBlob.Companion.serializer(), userBlob);
        // All writes go through one editor and a synchronous commit(), so the tokens, the user
        // blob, the timestamp and the retry-key removal are applied together; lastAuthAt is stored
        // as a plain long, not encrypted.
        this.prefs.edit().putString("fenrotec_access_token", encryptValue("fenrotec_access_token", accessToken)).putString("fenrotec_refresh_token", encryptValue("fenrotec_refresh_token", refreshToken)).putString("fenrotec_session_user", encryptValue("fenrotec_session_user", userJson)).putLong("fenrotec_last_online_auth_at", lastAuthAt).remove("fenrotec_rotation_retry_key").commit();
    }

    public final String encryptValue(String alias, String value) {
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Encoding order is UTF-8 bytes, then encrypt under the alias, then Base64 with flag 2;
        // readSecureString undoes these steps in reverse.
        String encodeToString = Base64.encodeToString(this.crypto.encrypt(alias, bytes), 2);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }
}
