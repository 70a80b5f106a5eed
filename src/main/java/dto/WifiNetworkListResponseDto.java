/*
 * Wraps a list of network records, decoded through the list serializer in $childSerializers, and
 * falls back to an empty list when mask bit 0 is clear. equals, hashCode and toString depend only
 * on that list.
 */
package dto;

import kotlin.collections.EmptyList;

import io.fenrotec.cab.data.remote.dto.WifiNetworkListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import runtime.Checks;

import serializers.ArrayListSerializer;

@Serializable
public final class WifiNetworkListResponseDto {
    public static final WifiNetworkListResponseDto$Companion Companion = new WifiNetworkListResponseDto$Companion();

    /**
     * Slot 0 serializes items as a list whose elements are handled by WifiNetworkDtoSerializer.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(WifiNetworkDtoSerializer.INSTANCE, 0)};

    public final List items;

    public WifiNetworkListResponseDto(int seen, List list) {
        // An absent list becomes the shared empty list, so hashCode can call items.hashCode()
        // without a null test for that case.
        if ((seen & 1) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiNetworkListResponseDto)) {
            return false;
        }
        WifiNetworkListResponseDto wifiNetworkListResponseDto = (WifiNetworkListResponseDto) obj;
        if (!Checks.areEqual(this.items, wifiNetworkListResponseDto.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "WifiNetworkListResponseDto(items=" + this.items + ")";
    }
}
