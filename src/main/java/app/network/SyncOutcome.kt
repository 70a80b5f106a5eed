package app.network

/**
 * What one outbox send came to: its [status], the HTTP status when the server answered, and the
 * server's Retry-After in seconds when it gave one.
 */
data class SyncOutcome(
    val status: SendStatus,
    val httpCode: Int?,
    val retryAfterSeconds: Long?,
)
