/*
 * Runs the current-code store clear while holding the owner's pairing transition lock.
 */
package app.network

class ClearCodeTransactionLambda(
    private val owner: CurrentCodeLocalSource,
) {
    suspend operator fun invoke() {
        owner.pairingTransitionLock.withLock {
            CurrentCodeStoreClear(owner).invoke()
        }
    }
}
