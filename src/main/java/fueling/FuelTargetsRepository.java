/*
 * Persists a FuelTargetList in a preferences DataStore as one string: JSON from the injected Json,
 * encrypted by CryptoHelper under a fixed alias, then Base64 with NO_WRAP, and decryptBlob undoes
 * the last two steps. Sync, read and the token flow are delegated to FuelTargetsCacheKt functions
 * that receive this repository, and clear runs ClearFuelTargets. The static helpers take the
 * repository as an explicit argument.
 */
package fueling;

import android.util.Base64;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.pairing.PairingStore;
import app.dbkey.CryptoHelper;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;
import app.api.FleetService;
import app.time.TimeSource;

public final class FuelTargetsRepository implements FuelTargetRepository
{
    /**
     * Preference key under which SaveTargetsBlobLambda stores the encoded blob.
     */
    public static final Preferences.Key BLOB_KEY = new Preferences.Key("fuel_targets_blob");
    public static final Preferences.Key RECENTS_KEY = new Preferences.Key("fuel_targets_recents");
    public final FleetService registryApi;
    public final PairingStore pairingStore;
    public final DataStore dataStore;
    public final CryptoHelper crypto;
    public final Json json;
    public final TimeSource timeSource;
    public final G5.s_2 observer;
    public final Flow token;

    public FuelTargetsRepository(final FleetService registryApi, final PairingStore pairingStore, final DataStore dataStore,
            final CryptoHelper crypto, final Json json, final TimeSource timeSource, final G5.s_2 observer) {
        this.registryApi = registryApi;
        this.pairingStore = pairingStore;
        this.dataStore = dataStore;
        this.crypto = crypto;
        this.json = json;
        this.timeSource = timeSource;
        this.observer = observer;
        final Flow data = dataStore.getData();
        // Assigned last because this is handed out here, so every other field is already set when
        // targetsFlow receives it.
        this.token = FuelTargetsCacheKt.targetsFlow(data, this);
    }

    // Decodes and decrypts a stored blob; returns null when it cannot be read.
    public static final String decryptBlob(final FuelTargetsRepository repository, final String encoded) {
        Object fallback = null;
        Object result;
        // Any Throwable in the try, such as malformed Base64 from decode, becomes a Result failure
        // and then null, so reading never throws.
        try {
            final CryptoHelper crypto = repository.crypto;
            // Flag 2 is NO_WRAP, the same flag saveBlob uses when encoding.
            final byte[] cipherBytes = Base64.decode(encoded, 2);
            final byte[] plainBytes = crypto.decrypt("fenrotec_fuel_targets", cipherBytes);
            if (plainBytes != null) {
                result = new String(plainBytes, Charsets.UTF_8);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Returns fallback (null) on failure; otherwise it returns the decrypted text, or null
        // when decrypt returned null.
        return (String) (!(result instanceof Result.Failure) ? result : fallback);
    }

    // Serializes, encrypts and stores the targets in the data store.
    public static final Object saveBlob(final FuelTargetsRepository repository, final FuelTargetList targets,
            final kotlin.coroutines.Continuation continuation) {
        final Json json = repository.json;
        // Encoding and encryption run before the DataStore call and outside any try, so their
        // exceptions reach the caller and nothing is stored.
        final byte[] bytes = json.encodeToString(FuelTargetList.Companion.serializer(), targets).getBytes(Charsets.UTF_8);
        final String encoded = Base64.encodeToString(repository.crypto.encrypt("fenrotec_fuel_targets", bytes), 2);
        final SaveTargetsBlobLambda lambda = new SaveTargetsBlobLambda(encoded, null);
        final Object outcome = k1.b_2.k(repository.dataStore, lambda, continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other outcome is
        // reported as Unit.
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
    }

    /** Removes the cached targets table and its key. */
    @Override
    public Object clear(kotlin.coroutines.Continuation continuation) {
        return new ClearFuelTargets(this).invoke(continuation);
    }

    /** Fetches the paired mine's targets from the registry and caches them. */
    @Override
    public Object syncTargets(kotlin.coroutines.Continuation continuation) {
        return FuelTargetsCacheKt.syncTargets(this, continuation);
    }

    /** The cached targets, or null when none are stored or the blob cannot be read. */
    @Override
    public Object readTargets(kotlin.coroutines.Continuation continuation) {
        return FuelTargetsCacheKt.readTargets(this, continuation);
    }
}
