package app.operator2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

public class ResultUpdateCoroutine(
    private val viewModel: OperatorLoginViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
            // Cancellation is rethrown so the coroutine still stops; any other failure becomes a
            // null result.
            val r = runCatching { viewModel.loadPickerResult() }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
            viewModel.uiState.update { state ->
                val pick = state.picker
                // The result is applied only while the sheet is still shown, so a closed sheet is
                // not reopened or altered.
                if (pick.showSheet) state.copy(picker = pick.copy(result = r)) else state
            }
    }
}
