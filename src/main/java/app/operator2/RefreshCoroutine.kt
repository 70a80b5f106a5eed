/*
 * Refreshes the current code for the given query. Cancellation is rethrown so the caller's scope
 * can stop, and any other exception is logged under the OperatorLogin tag instead of being
 * propagated.
 */
package app.operator2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.logging.logPipelineError

public class RefreshCoroutine(
    private val viewModel: PairingViewModel,
    private val query: String
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
            try {
                viewModel.currentCodeRepository
                    .refreshCurrentCode(query)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logPipelineError("current-code refresh failed: ", "OperatorLogin", e)
            }
    }
}
