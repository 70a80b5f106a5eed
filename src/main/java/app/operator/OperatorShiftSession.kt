/*
 * Holds the current operator shift as observable state and opens a shift only while a supervisor
 * session exists and the device is paired. open checks both conditions, publishes a new Active
 * shift with a random id, refreshes the activity timestamp, and then checks again, withdrawing the
 * shift if either condition was lost in the meantime. touch, ensureOpen and clearShift let other
 * code keep the shift alive or end it.
 */
package app.operator

import android.util.Log
import app.time.TimeSource
import app.pairing.PairingStore
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OperatorShiftSession(private val sessionStore: SessionStore, private val pairingStore: PairingStore, private val timeSource: TimeSource) {
    private val currentShift: MutableStateFlow<Active?> = MutableStateFlow(null)
    val shiftFlow: StateFlow<Active?> = currentShift.asStateFlow()
    /**
     * Every touch sets this to the wall-clock time, including the touches made through ensureOpen,
     * so it holds the time of the latest activity.
     */
    @JvmField var shiftStartMillis: Long = 0
    suspend fun open(operatorIdParam: String, operatorNameParam: String): SessionStartResult {
        val preConditionsMiss = checkPreconditions()
        if (preConditionsMiss != null) {
            Log.w("OperatorShift", "refusing to open a shift: $preConditionsMiss")
            return preConditionsMiss
        } else {
            val shiftId = UUID.randomUUID().toString()
            currentShift.value = Active(operatorIdParam, operatorNameParam, shiftId)
            touch()
            // This second check catches a logout or unpairing that happened after the first check.
            // In that case the shift that was just published is cleared before the refusal is
            // returned.
            val preConditionsMissAfterStart = checkPreconditions()
            if (preConditionsMissAfterStart != null) {
                Log.w("OperatorShift", "shift pre-conditions were revoked while it was opening ($preConditionsMissAfterStart) -> discarding it")
                currentShift.value = null
                return preConditionsMissAfterStart
            } else {
                return SessionStartResult.STARTED
            }
        }
    }
    fun clearShift() {
        currentShift.value = null
    }
    fun getCurrentShift(): Active? = currentShift.value
    /** Keeps the current shift open for its inactivity timer (a fueling counts as activity). */
    fun ensureOpen() {
        if (currentShift.value != null) touch()
    }
    fun touch() {
        shiftStartMillis = System.currentTimeMillis()
    }
    /**
     * A logged-out supervisor session is checked first, so pairing is only consulted while a
     * session exists. A null from getLastBlob means not paired.
     */
    suspend fun checkPreconditions(): SessionStartResult? {
        if (sessionStore.stateFlow.value == SessionState.LOGGED_OUT) {
            return SessionStartResult.NO_SUPERVISOR_SESSION
        } else {
            val blob = pairingStore.getLastBlob()
            return if (blob == null) SessionStartResult.NOT_PAIRED else null
        }
    }
}
