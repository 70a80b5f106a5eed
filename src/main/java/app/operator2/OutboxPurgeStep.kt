package app.operator2

/**
 * Runs the pairing view model's outbox purge.
 */
internal suspend fun OutboxPurgeStep(vm: PairingViewModel) {
    // Runs in the caller's context, so the dispatcher is chosen by the launcher.
    runOutboxPurge(vm)
}
