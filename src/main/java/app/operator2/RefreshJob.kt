/*
 * Starts a sync through the view model's pairing store.
 */
package app.operator2

internal suspend fun refreshJob(vm: OperatorHomeViewModel) {
    vm.pairingStore.launchSync()
}
