/*
 * Guards a store write behind a pairing check. invoke reads the last pairing blob, and only when
 * it still names equipmentId does it replace the stored state's server part with snapshot, keeping
 * the local record as it was.
 */
package app.network

import android.util.Log

/**
 * The server snapshot's write into the current-code store, run under the pairing transition lock:
 * the step of the merged lambda `PairingCoroutine` (kind 0, which stays out of the build) that
 * [CurrentCodeRefresh] hands on to. True when the pairing is still [equipmentId]'s.
 */
internal class CurrentCodeSnapshotUpdate(
    private val repo: CurrentCodeLocalSource,
    private val equipmentId: String,
    private val snapshot: ServerRecord?,
) {
    /**
     * No stored blob gives a null id, which never equals equipmentId, so a cleared pairing also
     * drops the response.
     */
    suspend fun invoke(): Boolean {
        // Drop the response if the pairing vanished or changed while the request was in flight.
        if (repo.pairingStore.getLastBlob()?.equipmentId != equipmentId) {
            Log.w("CurrentCode", "current-code response dropped: the pairing changed mid-request")
            return false
        }
        // The snapshot may be null, which clears the stored server code.
        repo.updateCurrentCode { current -> current.copy(server = snapshot) }
        return true
    }
}
