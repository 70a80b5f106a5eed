package app.network

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.work.impl.constraints.ConstraintsState
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

/** Log a failed current-code read and emit no code instead. */
suspend fun <T> FlowCollector<T?>.currentCodeReadFailed(error: Throwable) {
    ErrorLogger.logError(error, "current-code stream read failed: ", "CurrentCode")
    // Emitting null keeps the collector alive with no code instead of ending the flow with the
    // error.
    emit(null)
}

/** Log a failed read of the stored session data and emit empty preferences instead. */
suspend fun FlowCollector<Preferences>.SessionReadErrorHandler(error: Throwable) {
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
    emit(emptyPreferences())
}

/** Emit empty preferences after an I/O failure; any other failure is rethrown. */
suspend fun FlowCollector<Preferences>.ioReadErrorHandler(error: Throwable) {
    // Non-I/O errors still fail the flow.
    if (error !is IOException) throw error
    emit(emptyPreferences())
}

/** Emit the first state that is not met, or met when every state is. */
suspend fun FlowCollector<ConstraintsState>.firstUnmetConstraint(states: Array<ConstraintsState>) {
    // Array order decides which unmet state is reported; an empty array yields met.
    emit(states.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet)
}
