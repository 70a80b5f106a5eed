package app.network;

import app.api.FleetService;
import app.data.dao.ChecklistDao;
import app.pairing.PairingStore;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Repository for pairing sync; registryApi, pairingStore and json must be non-null, localStore and
 * scope are not checked.
 */
public final class PairingSyncRepository
{
    public final ChecklistDao localStore;
    public final FleetService registryApi;
    public final PairingStore pairingStore;
    public final T5.c_2 json;
    public final G5.s_2 scope;
    public final S5.c_2 nestedListSerializer;
    
    public PairingSyncRepository(final ChecklistDao localStore, final FleetService registryApi, final PairingStore pairingStore, final T5.c_2 json, final G5.s_2 scope) {
        v5.p_2.f("registryApi", registryApi);
        v5.p_2.f("pairingStore", pairingStore);
        v5.p_2.f("json", json);
        this.localStore = localStore;
        this.registryApi = registryApi;
        this.pairingStore = pairingStore;
        this.json = json;
        this.scope = scope;
        // Serializer for a list of lists built from v5.i_2.a.
        this.nestedListSerializer = BuiltinSerializersKt.a(BuiltinSerializersKt.a(BuiltinSerializersKt.serializer(v5.i_2.a)));
    }
}
