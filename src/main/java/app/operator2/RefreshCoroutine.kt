package app.operator2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.Logs

public class RefreshCoroutine(
    private val viewModel: OperatorLoginViewModel,
    private val query: String
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
            try {
                viewModel.codeRepository
                    .refreshCurrentCode(query)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Other refresh failures are only logged; the current code stays as it was.
                Logs
                    .logFailure(e, "current-code refresh failed: ", "OperatorLogin")
            }
    }
}
