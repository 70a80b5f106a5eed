// Stand-in for the backend server: one open server-sent-events response (text/event-stream), fed from a queue
// until the client goes away or the server closes it; a comment line every few seconds keeps it alive.
package backend

import com.sun.net.httpserver.HttpExchange
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonObject

internal class EventStream(private val exchange: HttpExchange) {
    private val frames = LinkedBlockingQueue<String>()

    @Volatile
    private var open = true

    /** Queues `id:` / `event:` / `data:` lines; the data is one line of JSON. */
    fun send(id: Long, event: String, data: JsonObject) {
        if (open) frames.offer("id: $id\nevent: $event\ndata: $data\n\n")
    }

    fun close() {
        open = false
        frames.offer(END)
    }

    /** Runs on the exchange's thread until the stream ends. */
    fun run() {
        exchange.responseHeaders.add("Content-Type", "text/event-stream; charset=utf-8")
        exchange.responseHeaders.add("Cache-Control", "no-store")
        try {
            exchange.sendResponseHeaders(200, 0)
            val out = exchange.responseBody
            fun write(text: String) {
                out.write(text.toByteArray(Charsets.UTF_8))
                out.flush()
            }
            write(": connected\n\n")
            while (open) {
                val frame = frames.poll(KEEP_ALIVE_SECONDS, TimeUnit.SECONDS) ?: ": keep-alive\n\n"
                if (frame == END) break
                write(frame)
            }
        } catch (_: IOException) {
            // The client went away.
        } finally {
            open = false
            exchange.close()
        }
    }

    private companion object {
        const val END = ""
        const val KEEP_ALIVE_SECONDS = 10L
    }
}
