package fueling;

import android.util.Base64;
import app.coroutines.api.CoroutineDelays;
import app.coroutines.api.CoroutineFailure;
import app.coroutines.api.CoroutineResults;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.api.CoroutineUnit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.impl.CoroutineSuspendState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.datastore.DataStore;
import app.datastore.DataStoreKey;
import app.dbkey.CryptoHelper;
import app.network.CoroutineAdapter;
import app.network.PairingCallbacks;
import app.serial.Json;
import app.serial.gen.ListSerializer;
import kotlin.text.Charsets;
import java.util.List;

/**
 * Stores the open fueling journal as one encrypted, Base64-encoded blob in the data store.
 */
public final class JournalDao implements JournalSource {

    /**
     * Key under which the encrypted, Base64-encoded journal blob is stored.
     */
    public static final DataStoreKey<String> OPEN_BLOB_KEY = new DataStoreKey<>("open_fueling_blob");
    public static final DataStoreKey<String> OPEN_QUARANTINE_KEY = new DataStoreKey<>("open_fueling_quarantine");

    public volatile int state;
    public final DataStore dataStore;
    public final CryptoHelper blobCrypto;
    public final Json json;
    public final CoroutineScope scope;
    public final CoroutineAdapter journalFlow;

    public JournalDao(DataStore dataStore, CryptoHelper crypto, Json json, CoroutineScope scope) {
        this.dataStore = dataStore;
        this.blobCrypto = crypto;
        this.json = json;
        this.scope = scope;
        this.journalFlow = new CoroutineAdapter(dataStore.flow(), 8, this);
    }

    /**
     * Runs LoadTasks on this DAO's scope; the result may be the suspension marker instead of a
     * value.
     */
    public Object readJournal(ContinuationImpl continuation) {
        return CoroutineDelays.withContext(this.scope,
                new LoadTasks(this, null),
                continuation);
    }

    public Object writeEntry(final OpenFueling entry, SuspendLambda continuation) {
        // PairingCallbacks wraps the entry for the block that stores it on this DAO's scope.
        Object result = CoroutineDelays.withContext(this.scope, new WithContextCoroutine(this, new PairingCallbacks(12, entry), null), continuation);
        // Callers only ever get the suspension marker or Unit; any value the block returns is
        // dropped.
        if (result != CoroutineSuspendState.COROUTINE_SUSPENDED) {
            result = CoroutineUnit.INSTANCE;
        }
        if (result == CoroutineSuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return CoroutineUnit.INSTANCE;
    }

    // Decodes the stored blob: Base64, then decrypt, then JSON list of entries.
    public static SnapshotPart decodeJournal(JournalDao jd, String blob) {
        // Three outcomes. Bad Base64 or JSON that fails to parse gives EmptyJournal, the same as
        // no entries. A failed decrypt gives UnreadableJournal. Otherwise the parsed entries are
        // returned.
        Object raw;
        try {
            // Malformed Base64 throws; it is caught and turned into a failure value, not rethrown.
            raw = Base64.decode(blob, 2);
        } catch (Throwable e) {
            raw = CoroutineResults.createFailure(e);
        }
        byte[] decoded = (byte[]) (raw instanceof CoroutineFailure ? null : raw);
        SnapshotPart sp = EmptyJournal.INSTANCE;
        if (decoded != null) {
            // A null result means the bytes could not be decrypted under this alias.
            byte[] plaintext = jd.blobCrypto.decrypt("fenrotec_open_fueling", decoded);
            if (plaintext == null) {
                sp = UnreadableJournal.INSTANCE;
            } else {
                Object result;
                try {
                    // The plaintext must be UTF-8 JSON holding a list of OpenFueling objects.
                    List entries = (List) jd.json.decodeFromString(new String(plaintext, Charsets.UTF_8), new ListSerializer(OpenFueling.Companion.serializer(), 0));
                    result = new EntriesOutcome(entries);
                } catch (Throwable e) {
                    result = CoroutineResults.createFailure(e);
                }
                if (!(result instanceof CoroutineFailure)) {
                    sp = (SnapshotPart) result;
                }
            }
        }
        return sp;
    }
}
