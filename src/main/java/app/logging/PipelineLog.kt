/*
 * Writes warning logs that keep the failure's stack trace.
 */
@file:JvmName("PipelineLog")

package app.logging

import android.util.Log

/**
 * Logs a failed best-effort step (a cache clear, an audit enqueue, a refresh) as a warning under
 * [tag]: [prefix] followed by the failure's type and message; the caller goes on.
 */
fun logPipelineError(prefix: String, tag: String, error: Throwable) {
    // For example, prefix "clear: " with an IOException "gone" logs "clear: IOException: gone".
    Log.w(tag, prefix + error.javaClass.simpleName + ": " + error.message, error)
}
