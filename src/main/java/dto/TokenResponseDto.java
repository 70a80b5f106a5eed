/*
 * Holds two token strings, an integer expiresIn and an AuthUserDto. Every field is required, so
 * the mask constructor accepts only a mask with all of the low four bits set and applies no
 * defaults.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.TokenResponseDto$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class TokenResponseDto {

    public final String accessToken;
    public final String refreshToken;
    public final int expiresIn;
    public final AuthUserDto user;
    public static final TokenResponseDto$Companion Companion = new TokenResponseDto$Companion();

    // All four fields are required; seen must have bits 0-3 set.
    public TokenResponseDto(int seen, String accessToken, String refreshToken, int expiresIn, AuthUserDto user) {
        // Example: seen 7 (binary 0111, user missing) gives 7 & 15 = 7, not 15, so S5.b0_2.j is
        // called and the constructor does not return normally.
        if (15 != (seen & 0xf)) {
            S5.b0_2.j(seen, 15, TokenResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.user = user;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenResponseDto)) {
            return false;
        }
        TokenResponseDto other = (TokenResponseDto) o;
        if (!v5.p_2.a(this.accessToken, other.accessToken)) {
            return false;
        }
        if (!v5.p_2.a(this.refreshToken, other.refreshToken)) {
            return false;
        }
        if (this.expiresIn != other.expiresIn) {
            return false;
        }
        return v5.p_2.a(this.user, other.user);
    }

    @Override
    public final int hashCode() {
        // No field gets a null guard here, unlike the optional fields of the other DTOs, because
        // all four are required.
        int result = this.accessToken.hashCode();
        result = result * 31 + this.refreshToken.hashCode();
        result = result * 31 + Integer.hashCode(this.expiresIn);
        result = result * 31 + this.user.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TokenResponseDto(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresIn=" + this.expiresIn + ", user=" + this.user + ")";
    }
}
