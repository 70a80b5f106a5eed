/*
 * Gathers what pairing sync works with: the area DAO, the fleet service, the pairing store, the
 * json value, the scope, and a serializer for nested double lists that is built once in the
 * constructor and reused.
 */
package app.network;

import app.api.FleetService;
import dao.AreaDao;
import app.pairing.PairingStore;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DoubleCompanionObject;

public final class PairingSyncRepository
{
    public final AreaDao localStore;
    public final FleetService registryApi;
    public final PairingStore pairingStore;
    public final T5.c_2 json;
    public final G5.s_2 scope;
    public final S5.c_2 nestedListSerializer;
    
    public PairingSyncRepository(final AreaDao localStore, final FleetService registryApi, final PairingStore pairingStore, final T5.c_2 json, final G5.s_2 scope) {
        v5.p_2.f("registryApi", registryApi);
        v5.p_2.f("pairingStore", pairingStore);
        v5.p_2.f("json", json);
        // localStore and scope are stored without being passed to v5.p_2.f, unlike registryApi,
        // pairingStore and json.
        this.localStore = localStore;
        this.registryApi = registryApi;
        this.pairingStore = pairingStore;
        this.json = json;
        this.scope = scope;
        // Serializer for a list of lists of doubles (an area's ring of [longitude, latitude] points).
        this.nestedListSerializer = new S5.c_2(new S5.c_2(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE), 0), 0);
    }
}
