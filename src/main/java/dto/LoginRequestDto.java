/*
 * Holds an email and password, an optional mfaCode string and an optional deviceId. One
 * constructor builds requests in code and always leaves mfaCode null. The other takes a presence
 * mask from decoding and requires email and password. equals, hashCode and toString cover all four
 * fields in declaration order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.LoginRequestDto$Companion;

import logging.ErrorLogger;

import kotlinx.serialization.Serializable;

import runtime.Checks;

import serializers.SerializerHelpers;

import logging.ErrorLogger;

@Serializable
public final class LoginRequestDto {
    public static final LoginRequestDto$Companion Companion = new LoginRequestDto$Companion();

    public final String email;

    public final String password;

    public final String mfaCode;

    public final String deviceId;

    /**
     * email and password pass through Checks.checkNotNullParameter before they are stored, while
     * deviceId may be null.
     */
    public LoginRequestDto(String email, String password, String deviceId) {
        Checks.checkNotNullParameter("email", email);
        Checks.checkNotNullParameter("password", password);
        this.email = email;
        this.password = password;
        this.mfaCode = null;
        this.deviceId = deviceId;
    }

    // Bit n of seen is set when field n was present in the decoded input.
    public LoginRequestDto(int seen, String email, String password, String mfaCode, String deviceId) {
        // Mask 3 requires bits 0 and 1 (email and password). Example: seen = 11 (binary 1011)
        // passes; mfaCode (bit 2, value 4) becomes null and deviceId (bit 3, value 8) is kept.
        if (3 != (seen & 3)) {
            SerializerHelpers.throwMissingFields(seen, 3, LoginRequestDtoSerializer.INSTANCE.getDescriptor());
            // throw null ensures an exception even if the helper returns.
            throw null;
        }
        this.email = email;
        this.password = password;
        if ((seen & 4) == 0) {
            this.mfaCode = null;
        } else {
            this.mfaCode = mfaCode;
        }
        if ((seen & 8) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequestDto)) {
            return false;
        }
        LoginRequestDto loginRequestDto = (LoginRequestDto) obj;
        if (!Checks.areEqual(this.email, loginRequestDto.email) || !Checks.areEqual(this.password, loginRequestDto.password) || !Checks.areEqual(this.mfaCode, loginRequestDto.mfaCode) || !Checks.areEqual(this.deviceId, loginRequestDto.deviceId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: with mfaCode and deviceId both null, each adds 0, so the result is the
        // hashString value multiplied by 31.
        int combineHashString = ErrorLogger.hashString(this.email.hashCode() * 31, 31, this.password);
        String mfaCode = this.mfaCode;
        int hashCode = (combineHashString + (mfaCode == null ? 0 : mfaCode.hashCode())) * 31;
        String deviceId = this.deviceId;
        return hashCode + (deviceId != null ? deviceId.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LoginRequestDto(email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", password=");
        stringBuilder.append(this.password);
        stringBuilder.append(", mfaCode=");
        stringBuilder.append(this.mfaCode);
        stringBuilder.append(", deviceId=");
        return ErrorLogger.finishWithString(stringBuilder, this.deviceId, ")");
    }
}
