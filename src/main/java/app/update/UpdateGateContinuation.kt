/*
 * Saves the given gate record into the receiver's gate store when invoked.
 */
package app.update

import io.fenrotec.cab.update.UpdateGateReceiver

class UpdateGateContinuation(
    private val receiver: UpdateGateReceiver,
    private val gate: CabUpdateGate,
) {
    suspend operator fun invoke() {
        val store = receiver.gateStore
        store.save(gate)
    }
}
