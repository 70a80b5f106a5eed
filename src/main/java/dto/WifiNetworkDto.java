/*
 * Describes one Wi-Fi network with a required SSID and security string, an optional password, and
 * a hidden flag. The mask constructor used by WifiNetworkDtoSerializer requires bits 1 and 2,
 * turns an absent password into null and turns an absent hidden flag into false. equals and
 * hashCode compare all four fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.WifiNetworkDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wi-Fi network entry. `password` is nullable; `hidden` defaults to false
 * when absent.
 */
@kotlinx.serialization.Serializable
public final class WifiNetworkDto {

    @NotNull
    public final String ssid;
    @NotNull
    public final String security;
    @Nullable
    public final String password;
    public final boolean hidden;

    @NotNull
    public String toString() {
        return "WifiNetworkDto(ssid=" + this.ssid + ", security=" + this.security + ", password=" + this.password + ", hidden=" + this.hidden + ")";
    }

    public int hashCode() {
        // Combines ssid, security, password and hidden with multiplier 31, counting a null
        // password as 0 and hashing hidden through Boolean.hashCode.
        int result = this.ssid.hashCode();
        int i = result * 31;
        int i31Result = i + this.security.hashCode();
        int i32Result = i31Result * 31;
        int raw = this.password == null ? 0 : this.password.hashCode();
        return ((i32Result + raw) * 31) + Boolean.hashCode(this.hidden);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiNetworkDto)) {
            return false;
        }
        WifiNetworkDto wifiNetworkDto = (WifiNetworkDto) other;
        if (!Intrinsics.areEqual(this.ssid, wifiNetworkDto.ssid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.security, wifiNetworkDto.security)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, wifiNetworkDto.password)) {
            return false;
        }
        return this.hidden == wifiNetworkDto.hidden;
    }

    /** Deserialization constructor; {@code seen} marks which fields were present. */
    public WifiNetworkDto(int seen, String ssid, String security, String password, boolean hidden) {
        // The mask must contain both 1 (ssid) and 2 (security). A mask of 13 is 1 | 4 | 8, so 13 &
        // 3 = 1 and construction fails for the missing security.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, WifiNetworkDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ssid = ssid;
        this.security = security;
        if ((seen & 4) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        // Bit 8 stands for hidden. An absent flag becomes false, so a missing key and an explicit
        // false decode the same way.
        if ((seen & 8) == 0) {
            this.hidden = false;
        } else {
            this.hidden = hidden;
        }
    }

    @NotNull
    public static final WifiNetworkDto$Companion Companion = new WifiNetworkDto$Companion();
}
