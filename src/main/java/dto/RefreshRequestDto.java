/*
 * Carries a refresh token and an optional device id, and has two constructors: one that takes a
 * mask for the serializer and one for direct use. The mask constructor requires bit 0
 * (refreshToken) and sets deviceId to null when bit 1 is clear. The direct constructor passes
 * refreshToken to v5.p_2.f and stores deviceId as given.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.RefreshRequestDto$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class RefreshRequestDto {

  public static final RefreshRequestDto$Companion Companion = new RefreshRequestDto$Companion();

  public final String refreshToken;
  public final String deviceId;

  /** Used by the serializer; bit n of {@code seen} marks property n as present. */
  public RefreshRequestDto(int seen, String refreshToken, String deviceId) {
    // With seen = 2 (deviceId alone) the check fails and construction does not complete; with seen
    // = 1, deviceId is set to null.
    if ((seen & 1) != 1) {
      S5.b0_2.j(seen, 1, RefreshRequestDtoSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.refreshToken = refreshToken;
      if ((seen & 2) == 0) {
        this.deviceId = null;
      } else {
        this.deviceId = deviceId;
      }

    }
  }

  public RefreshRequestDto(String refreshToken, String deviceId) {
    // No mask is involved here, so a null deviceId is stored directly rather than through the
    // absent-property branch.
    v5.p_2.f("refreshToken", refreshToken);
    this.refreshToken = refreshToken;
    this.deviceId = deviceId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RefreshRequestDto)) return false;
    RefreshRequestDto that = (RefreshRequestDto) o;
    if (!v5.p_2.a(this.refreshToken, that.refreshToken)) return false;
    if (!v5.p_2.a(this.deviceId, that.deviceId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // refreshToken is hashed without a null guard; deviceId contributes 0 when null.
    int result = this.refreshToken.hashCode();
    result = 31 * result + (this.deviceId == null ? 0 : this.deviceId.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "RefreshRequestDto(refreshToken=" + this.refreshToken + ", deviceId=" + this.deviceId + ")";
  }
}
