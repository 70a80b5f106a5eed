/*
 * Turns long-lived server-sent-event HTTP responses into cold flows that run on the IO dispatcher.
 * Each collection rotates the token if needed, opens a new call through connect, and feeds the
 * body to readEvents line by line. connect ties the blocking call to the collector's job, so
 * stopping the collector cancels the network read.
 */
package device.signal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.job
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The device stream: connects (rotating a token near expiry first), reports CONNECTED, then one nudge for each
 * event, until the server closes the stream or the collector stops. A refused connection is logged by
 * [DeviceStreamHost.logStreamFailure] and ends the flow.
 */
fun DeviceStreamHost.nudges(): Flow<DeviceNudge> = flow {
    // Runs on every collection before the request is built, so each reconnect can get a fresh
    // token.
    tokenPreflight.rotateIfNearExpiry()
    connect(client.real, DeviceStreamHost.createDeviceRequest(this@nudges).real) { response ->
        if (!response.isSuccessful) {
            // A refused stream emits nothing, not even CONNECTED, and the flow then completes
            // normally.
            DeviceStreamHost.logStreamFailure(this@nudges, response.code, response.body?.string())
            return@connect
        }
        emit(StateNudge(DeviceConnectionState.CONNECTED))
        readEvents(response) { data -> emit(NudgeParser.parse(data)) }
    }
}.flowOn(Dispatchers.IO)

/**
 * The messaging stream of one equipment: CONNECTED once the server accepts it, MESSAGE_CHANGED for each event (the
 * thread is to be fetched again), DISCONNECTED when the stream ends or is refused.
 */
fun MessagingStream.changes(equipmentId: String): Flow<ConnectionState> = flow {
    tokenPreflight.rotateIfNearExpiry()
    connect(client.real, MessagingStream.createMessagingRequest(this@changes, equipmentId).real) { response ->
        if (response.isSuccessful) {
            emit(ConnectionState.CONNECTED)
            readEvents(response) { emit(ConnectionState.MESSAGE_CHANGED) }
        }
        // Reached after a refusal or after the body ends. A read failure throws past this line, so
        // no DISCONNECTED is emitted in that case.
        emit(ConnectionState.DISCONNECTED)
    }
}.flowOn(Dispatchers.IO)

@OptIn(InternalCoroutinesApi::class)
/** Opens [request] and hands the response to [block]; the call is cancelled when the collector stops. */
private suspend fun <T> FlowCollector<T>.connect(client: OkHttpClient, request: okhttp3.Request, block: suspend FlowCollector<T>.(Response) -> Unit) {
    val call: Call = client.newCall(request)
    // A blocking read does not see the coroutine cancelled: cancelling the call ends the read.
    val stop = currentCoroutineContext().job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { call.cancel() }
    try {
        call.execute().use { block(it) }
    } catch (e: java.io.IOException) {
        // A call cancelled because the collector stopped ends quietly.
        if (!call.isCanceled()) throw e
    } finally {
        // Disposing the handler releases it from the job once connect returns. The cancel after it
        // also covers an exception thrown by block.
        stop.dispose()
        call.cancel()
    }
}

/**
 * Reads a `text/event-stream` body: `data:` lines gather into one event, which a blank line ends and hands to
 * [onEvent]; comment lines (`:`), `id:` and `event:` lines carry no data of their own.
 */
private suspend fun readEvents(response: Response, onEvent: suspend (String) -> Unit) {
    // A response with no body ends reading without any event.
    val source = response.body?.source() ?: return
    val data = StringBuilder()
    while (true) {
        // At the end of the body this returns, so a data block not closed by a blank line is
        // dropped.
        val line = source.readUtf8Line() ?: return
        when {
            line.isEmpty() -> if (data.isNotEmpty()) {
                onEvent(data.toString())
                data.setLength(0)
            }
            line.startsWith("data:") -> {
                if (data.isNotEmpty()) data.append('\n')
                // Only one leading space is stripped. "data:  x" gives " x", and "data: a"
                // followed by "data: b" joins as "a\nb".
                data.append(line.removePrefix("data:").removePrefix(" "))
            }
        }
    }
}
