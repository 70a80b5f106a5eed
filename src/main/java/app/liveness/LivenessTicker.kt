/*
 * Runs one gate's beat loop. Each round sends a beat when the device has internet, then waits
 * until the interval passes or the owner's conflated channel delivers a wake, whichever comes
 * first. A beat posts the gate's equipment to its mine through the owner's API. The owner's
 * lastBeatAt is recorded only on a successful response. The loop ends only when its coroutine is
 * cancelled.
 */
package app.liveness

import android.util.Log
import dto.LivenessBeatDto
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Response

/**
 * The beats of one open gate ([OpenSignal]): one at once, then one every [INTERVAL_MS] (the
 * interval the beat declares) or earlier when [LivenessTicker2.signal] wakes it, until the gate
 * changes and the ticks are cancelled.
 */
class LivenessTicker(private val owner: LivenessTicker2, private val gate: OpenSignal) {
    suspend fun run() {
        while (true) {
            tick()
            // withTimeoutOrNull returns null on timeout instead of throwing. The wait starts after
            // the beat has finished, so without wakes the beats are 5 s plus the send time apart.
            withTimeoutOrNull(INTERVAL_MS) { owner.wake.receive() }
        }
    }

    /** One beat, when there is a network to send it on. */
    suspend fun tick() {
        // While offline the round sends nothing and logs nothing, and the wait still follows.
        if (!owner.connectivityMonitor.hasInternet()) return
        sendBeat()
    }

    /**
     * Posts the beat for the gate's equipment in its mine; true when the server took it. A 401
     * here means the client's token rotation already failed: the session's end is the
     * authenticator's, the beat only waits for the next gate.
     */
    suspend fun sendBeat(): Boolean {
        val response = try {
            owner.api.postDeviceLiveness(gate.mineId, LivenessBeatDto(gate.equipmentId, null)) as Response<*>
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Log.w(TAG, "liveness beat not sent: ${e.javaClass.simpleName}")
            return false
        }
        if (response.isSuccessful) {
            // Only a successful response moves lastBeatAt.
            owner.lastBeatAt = owner.timeSource.currentTimeMillis()
            return true
        }
        Log.w(TAG, "liveness beat refused (status=${response.code()})")
        return false
    }

    companion object {
        private const val TAG = "LivenessTicker"
        /** 5 s, the `livenessIntervalSec` every beat declares. */
        const val INTERVAL_MS = 5_000L
    }
}
