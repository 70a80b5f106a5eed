/*
 * serializer() returns wifi.WifiNetworkEntrySerializer.INSTANCE, named in full rather than
 * imported, as a raw KSerializer.
 */
package io.fenrotec.cab.data.wifi;

import kotlinx.serialization.KSerializer;

public final class DataStoreWifiNetworkStore$WifiNetworkEntry$Companion {
    public final KSerializer serializer() {
        return wifi.WifiNetworkEntrySerializer.INSTANCE;
    }
}
