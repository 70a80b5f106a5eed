package app.operator2

import kotlinx.coroutines.flow.collect

/** Observe pending-outbox count and mirror it into the UI state. */
internal suspend fun observeOutboxJob(vm: OperatorHomeViewModel) {
    vm.outboxRepository.observePendingCount().collect { n ->
        vm.uiState.value = vm.uiState.value.copy(bufferEvents = n)
    }
}
