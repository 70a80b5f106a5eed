/*
 * Resolves one equipment's current code from the owner's freshly loaded state and returns null if
 * loading or resolving throws. Cancellation still propagates.
 */
package app.network

import app.equipment.EquipmentCurrentCode
import logging.ErrorLogger
import java.util.concurrent.CancellationException

internal class ReadCurrentCodeLambda(
    private val owner: CurrentCodeLocalSource,
    private val key: String,
) {
    suspend operator fun invoke(): EquipmentCurrentCode? =
        try {
            owner.resolveCurrentCode(
                state = owner.loadCurrentCode(),
                equipmentId = key,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The error is logged and swallowed, so callers see a failure the same as a null
            // result.
            ErrorLogger.logError(error, "current-code read failed: ", "CurrentCode")
            null
        }
}
