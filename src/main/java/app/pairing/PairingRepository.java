/*
 * Keeps one encoded pairing record in a Preferences DataStore under blobKey. Load, save and delete
 * each wrap their own suspend block in CoroutineHelpers.withContext on the given dispatcher and
 * pass back either its result or the suspended marker. At construction, two flows are built over
 * the store's data: pairingFlow, which getPairingFlow exposes, and dataFlow.
 */
package app.pairing;

import app.equipment.DevicePairing;

import base.UnitValue;

import concurrent.CoroutineHelpers;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.Continuation;


import flowops.RepositoryFlow;

import kotlinx.coroutines.flow.Flow;
import flows.FlowWrapper;

import kotlinx.serialization.json.Json;


import runtime.Checks;

import app.dbkey.CryptoHelper;

import suspension.CoroutineState;

// Repositorio de pairing: persiste el blob de emparejamiento en el DataStore. La lectura y
// el guardado corren en el dispatcher recibido.
public final class PairingRepository implements PairingStore {

    /**
     * The same key is set by SaveValueContinuation and removed by ClearBlobContinuation.
     */
    public static final Preferences.Key<String> blobKey = PreferencesKeys.stringKey("device_pairing_blob");

    public final DataStore<Preferences> dataStore;
    public final CryptoHelper crypto;
    public final Json json;
    public final CoroutineDispatcher scope;

    /** Flow del blob derivado de los datos del DataStore. */
    public final RepositoryFlow pairingFlow;
    public final FlowWrapper dataFlow;

    public PairingRepository(
            DataStore<Preferences> dataStore,
            CryptoHelper crypto,
            Json json,
            CoroutineDispatcher scope) {
        // scope is not checked like the other three arguments, yet every suspend method passes it
        // to withContext.
        Checks.checkParameter("dataStore", dataStore);
        Checks.checkParameter("crypto", crypto);
        Checks.checkParameter("json", json);
        this.dataStore = dataStore;
        this.crypto = crypto;
        this.json = json;
        this.scope = scope;
        Flow data = dataStore.getData();
        this.pairingFlow = new RepositoryFlow(data, 10, this);
        Flow data1 = dataStore.getData();
        this.dataFlow = new FlowWrapper(data1, 16);
    }

    /**
     * Unlike saveBlob, this returns whatever withContext yields, whether that is the loaded value
     * or the suspended marker.
     */
    public final Object getLastBlob(Continuation continuation) {
        LoadBlobContinuation loadBlobContinuation = new LoadBlobContinuation(this, null);
        return CoroutineHelpers.withContext(this.scope, loadBlobContinuation, continuation);
    }

    public final Object saveBlob(DevicePairing claimedDevice, Continuation continuation) {
        SaveClaimContinuation saveClaimContinuation = new SaveClaimContinuation(claimedDevice, this, null);
        Object objWithContext = CoroutineHelpers.withContext(this.scope, saveClaimContinuation, continuation);
        // Only the suspended marker is passed on; any other value from the save block is dropped
        // and Unit is returned instead.
        if (objWithContext == CoroutineState.COROUTINE_SUSPENDED) {
            return objWithContext;
        }
        return UnitValue.INSTANCE;
    }

    public final Flow getPairingFlow() {
        return this.pairingFlow;
    }

    /**
     * Removes the blob and its key on the scope dispatcher; returns the pairing removed, or null.
     */
    public final Object deleteBlob(Continuation continuation) {
        return CoroutineHelpers.withContext(this.scope, new DeleteBlobContinuation(this, null), continuation);
    }
}
