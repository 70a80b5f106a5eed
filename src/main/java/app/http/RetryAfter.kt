package app.http

import app.liveness.ResponseParsing
import retrofit2.Response

/** The server's Retry-After in milliseconds, or null when it gave none (or not in seconds). */
fun Response<*>.retryAfterMillis(): Long? = ResponseParsing.parseRetryAfter(this)?.let { it * 1_000L }
