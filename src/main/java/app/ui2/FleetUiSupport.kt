package app.ui2

import app.equipment.FailureReason
import app.errors.failureReasonOf
import retrofit2.Response

/** Helpers of the fleet screens (the network-facing part). */
object FleetUiSupport {
    /** The failure a refused registry call shows as. */
    @JvmStatic
    fun mapHttpError(response: Response<*>?, json: Any?): FailureReason = failureReasonOf(response, json)
}
