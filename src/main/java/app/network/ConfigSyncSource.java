/*
 * Holds the fleet service, the json value and the scope that configuration sync reads, all as
 * final fields set once in the constructor; it defines no methods of its own.
 */
package app.network;

import app.api.FleetService;

public final class ConfigSyncSource
{
    public final FleetService registryApi;
    public final T5.c_2 json;
    public final G5.s_2 scope;
    
    public ConfigSyncSource(final FleetService registryApi, final T5.c_2 json, final G5.s_2 scope) {
        v5.p_2.f("registryApi", registryApi);
        v5.p_2.f("json", json);
        this.registryApi = registryApi;
        this.json = json;
        this.scope = scope;
    }
}
