package app.network

/** Where a group of buffered fixes goes: the mine (`X-Mine-Id`) and the equipment of the batch. */
data class UploadTarget(val mineId: String, val equipmentId: String?)

/** How the server took one GPS batch ([app.session.classifyUpload]). */
enum class UploadOutcome { ACCEPTED, GATEWAY_STOP, REJECTED, FORBIDDEN, DEVICE_BINDING_REJECTED, RETRY }

/** One upload's outcome, its HTTP status and the server's Retry-After (429 only). */
data class UploadResult(val outcome: UploadOutcome, val httpStatus: Int?, val retryAfterMs: Long?)

/**
 * A batch the server rejected in this pass, parked: its rows, the status, its shape, the oldest
 * row (the batch's anchor) and how many drains in a row rejected that head.
 */
data class GpsBatch(val ids: Set<Long>, val status: Int?, val shape: String, val oldestId: Long, val streak: Int)
