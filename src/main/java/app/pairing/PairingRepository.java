package app.pairing;

import app.equipment.ClaimedDevice;

import base.UnitValue;

import concurrent.CoroutineHelpers;
import concurrent.Dispatcher;

import continuation.Resumable;

import coroutines.ContinuationFrame;

import datastore.PrefStore;

import flowops.RepositoryFlow;

import flows.FlowSource;
import flows.FlowWrapper;

import json.JsonFormat;

import prefs.PrefKey;

import runtime.Checks;

import security.CryptoHelper;

import suspension.CoroutineState;

// Repositorio de pairing: persiste el blob de emparejamiento en el DataStore. La lectura y
// el guardado corren en el dispatcher recibido.
public final class PairingRepository implements PairingStore {

    /**
     * Single preferences key under which the whole pairing blob is stored; save and clear both use
     * it.
     */
    public static final PrefKey blobKey = new PrefKey("device_pairing_blob");

    public final PrefStore dataStore;
    public final CryptoHelper crypto;
    public final JsonFormat json;
    /**
     * Read and save run on this dispatcher; it is not null-checked like the other dependencies.
     */
    public final Dispatcher scope;

    /** Flow del blob derivado de los datos del DataStore. */
    public final RepositoryFlow lastBlob;
    public final FlowWrapper dataFlow;

    public PairingRepository(
            PrefStore dataStore,
            CryptoHelper crypto,
            JsonFormat json,
            Dispatcher scope) {
        Checks.checkParameter("dataStore", dataStore);
        Checks.checkParameter("crypto", crypto);
        Checks.checkParameter("json", json);
        this.dataStore = dataStore;
        this.crypto = crypto;
        this.json = json;
        this.scope = scope;
        // Both flows read the same DataStore data source, each with its own wrapper.
        FlowSource data = dataStore.getData();
        this.lastBlob = new RepositoryFlow(data, 10, this);
        FlowSource data1 = dataStore.getData();
        this.dataFlow = new FlowWrapper(data1, 16);
    }

    /**
     * Loads the blob on the scope dispatcher and returns its result, or the suspension marker.
     */
    public final Object getLastBlob(Resumable continuation) {
        LoadBlobContinuation loadBlobContinuation = new LoadBlobContinuation(this, null);
        return CoroutineHelpers.withContext(this.scope, loadBlobContinuation, continuation);
    }

    public final Object saveBlob(ClaimedDevice claimedDevice, ContinuationFrame continuation) {
        SaveClaimContinuation saveClaimContinuation = new SaveClaimContinuation(claimedDevice, this, null);
        Object objWithContext = CoroutineHelpers.withContext(this.scope, saveClaimContinuation, continuation);
        // While suspended the marker must be passed up unchanged; a completed save returns Unit.
        if (objWithContext == CoroutineState.COROUTINE_SUSPENDED) {
            return objWithContext;
        }
        return UnitValue.INSTANCE;
    }
}
