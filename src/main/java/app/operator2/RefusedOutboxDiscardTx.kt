package app.operator2

import app.network.SyncConstants

/**
 * Discards the outbox rows of the operator kinds through the view model's outbox repository.
 *
 * Returns the number of rows discarded, or `-1` when the discard failed.
 */
internal suspend fun RefusedOutboxDiscardTx(viewModel: PairingViewModel): Int = runCatching { viewModel.outboxRepository.discardOutboxByKinds(SyncConstants.operatorCodes) }.getOrDefault(-1)
