package app.operator2

/**
 * An operator event held back while an overlay is open, with the notice shown for it; it goes to
 * the outbox when the overlay closes or the next event is recorded.
 */
class PendingEvent(
    @JvmField val kind: String,
    @JvmField val payloadJson: String,
    @JvmField val capturedAtMs: Long,
    @JvmField val noticeId: Long,
)
