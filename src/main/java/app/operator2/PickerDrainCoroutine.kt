/*
 * Syncs pending work, then drains the picker channel for the current pickerRequest and applies any
 * result. Failures other than cancellation are logged by exception class only, and then dropped.
 */
package app.operator2

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

public class PickerDrainCoroutine(
    private val host: OperatorHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            try {
                host.syncPending()
                // The request is read after syncPending returns, and applyPick is skipped when
                // drain returns null.
                host.pickerChannel.drain(host.uiState.value.pickerRequest)?.let(host::applyPick)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(
                    "OperatorHome",
                    "picker drain failed: ${e.javaClass.simpleName}"
                )
            }
    }
}
