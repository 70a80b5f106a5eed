package app.network

class ClearCodeTransactionLambda(
    private val owner: CurrentCodeRepository3,
) {
    suspend operator fun invoke() {
        // The clear runs under the same lock as pairing so they cannot overlap.
        owner.pairingTransitionLock.withLock {
            EquipmentSyncLambda(kind = 0, target = owner).invoke()
        }
    }
}
