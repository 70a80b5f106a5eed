package app.network

import android.util.Log
import java.util.concurrent.CancellationException

internal class ClearLocalCodeLambda(
    private val owner: CurrentCodeLocalSource,
    private val key: String,
) {
    suspend operator fun invoke(): Any {
        return try {
            // The equipment's local record is dropped; cancellation is rethrown, and other errors are
            // only logged.
            owner.updateCurrentCode { state -> state.copy(local = state.local?.takeUnless { it.equipmentId == key }) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("CurrentCode", "current-code local clear failed: ${error.javaClass.simpleName}")
        }
    }
}
