package app.network

import android.util.Log
import java.util.concurrent.CancellationException

internal class ClearLocalCodeLambda(
    private val owner: CurrentCodeRepository3,
    private val key: String,
) {
    suspend operator fun invoke(): Any {
        return try {
            // A journal entry with 0 is uploaded for the key; cancellation is rethrown, and other
            // errors are only logged.
            owner.uploadJournal(JournalRequest(key, 0))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("CurrentCode", "current-code local clear failed: ${error.javaClass.simpleName}")
        }
    }
}
