/*
 * Declares one Retrofit suspend call that fetches the Wi-Fi network list for the mine named in
 * X-Mine-Id.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

import dto.WifiNetworkListResponseDto;

public interface WifiNetworkApi {
    @GET("/api/v1/devices/wifi-networks")
    Object getWifiNetworks(@Header("X-Mine-Id") String mineId, Continuation<? super Response<WifiNetworkListResponseDto>> continuation);
}
