package fueling;

import android.util.Base64;
import kotlinx.coroutines.BuildersKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.core.DataStore;
import app.dbkey.CryptoHelper;
import kotlinx.coroutines.flow.Flow;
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
    public static final x1.e_2 OPEN_BLOB_KEY = new x1.e_2("open_fueling_blob");
    public static final x1.e_2 OPEN_QUARANTINE_KEY = new x1.e_2("open_fueling_quarantine");

    public volatile int decryptFailures;
    public final DataStore dataStore;
    public final CryptoHelper blobCrypto;
    public final Json json;
    public final CoroutineScope scope;
    public final Flow journalFlow;

    public JournalDao(DataStore dataStore, CryptoHelper crypto, Json json, CoroutineScope scope) {
        this.dataStore = dataStore;
        this.blobCrypto = crypto;
        this.json = json;
        this.scope = scope;
        this.journalFlow = JournalTasksKt.journalFlow(dataStore.getData(), this);
    }

    /**
     * Runs LoadTasks on this DAO's scope; the result may be the suspension marker instead of a
     * value.
     */
    public Object readJournal(kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(this.scope.getCoroutineContext(),
                new LoadTasks(this, null),
                continuation);
    }

    public Object writeEntry(final OpenFueling entry, kotlin.coroutines.Continuation continuation) {
        // UpsertEntryBlock wraps the entry for the block that stores it on this DAO's scope.
        Object result = BuildersKt.withContext(this.scope.getCoroutineContext(), new WithContextCoroutine(this, new UpsertEntryBlock(entry), null), continuation);
        // Callers only ever get the suspension marker or Unit; any value the block returns is
        // dropped.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Decodes the stored blob: Base64, then decrypt, then JSON list of entries.
    public static SnapshotPart decodeJournal(JournalDao jd, String blob) {
        // Three outcomes. Bad Base64 or JSON that fails to parse gives CorruptSnapshot, read the same as
        // no entries. A failed decrypt gives UndecryptableSnapshot. Otherwise the parsed entries are
        // returned.
        Object raw;
        try {
            // Malformed Base64 throws; it is caught and turned into a failure value, not rethrown.
            raw = Base64.decode(blob, 2);
        } catch (Throwable e) {
            raw = ResultKt.createFailure(e);
        }
        byte[] decoded = (byte[]) (raw instanceof Result.Failure ? null : raw);
        SnapshotPart sp = CorruptSnapshot.INSTANCE;
        if (decoded != null) {
            // A null result means the bytes could not be decrypted under this alias.
            byte[] plaintext = jd.blobCrypto.decrypt("fenrotec_open_fueling", decoded);
            if (plaintext == null) {
                sp = UndecryptableSnapshot.INSTANCE;
            } else {
                Object result;
                try {
                    // The plaintext must be UTF-8 JSON holding a list of OpenFueling objects.
                    List entries = (List) jd.json.decodeFromString(new String(plaintext, Charsets.UTF_8), new ListSerializer(OpenFueling.Companion.serializer(), 0));
                    result = new EntriesOutcome(entries);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (!(result instanceof Result.Failure)) {
                    sp = (SnapshotPart) result;
                }
            }
        }
        return sp;
    }
}
