/*
 * Logs an operator in by checking the registration number, looking it up in the roster, and then
 * opening a shift session. Each outcome is reported to analytics. A failed lookup returns
 * NotFound, a refused session returns Refused with the session's reason, and a started session
 * returns Started once a background stability task has been launched.
 */
package app.operator

import app.analytics.AnalyticsLogger
import app.analytics.InsertAndPruneTask
import app.analytics.LogRepository as StabilityMonitor
import app.network.OperatorLookupJob
import app.network.OperatorRosterRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OperatorLogin(private val operatorRosterRepository: OperatorRosterRepository, private val operatorShiftSession: OperatorShiftSession, private val stabilityMonitor: StabilityMonitor, private val appScope: CoroutineScope, private val analytics: AnalyticsLogger) {
    suspend fun login(registrationNumber: String, companyId: String): OperatorLoginResult {
        val number = registrationNumber
        val id = companyId
        // Only numbers of 3 to 15 digit characters go to the lookup, for example "12345". Input
        // such as "12" or "12a45" skips the roster and ends as NotFound.
        val entry = if (number.length in 3..15 && number.all { it.isDigit() }) {
            val scope = operatorRosterRepository.scope
            withContext(scope) { OperatorLookupJob(operatorRosterRepository)(number, id) }
        } else {
            null
        }
        val rosterEntry = entry
        if (rosterEntry == null) {
            analytics.trackStringEvent("operator_login_failed", mapOf("reason" to "not_found"))
            return OperatorLoginResult.NotFound
        }
        val openResult = operatorShiftSession.open(rosterEntry.operatorId, rosterEntry.fullName)
        if (openResult == SessionStartResult.STARTED) {
            // This task is launched on appScope and not awaited, so login returns without waiting
            // for the insert-and-prune work to finish.
            appScope.launch(stabilityMonitor.scope) {
                InsertAndPruneTask(stabilityMonitor).invoke()
            }
            analytics.trackEvent("operator_login_succeeded")
            return OperatorLoginResult.Started(rosterEntry.operatorId, rosterEntry.fullName)
        }
        return when (openResult) {
            SessionStartResult.STARTED -> "not_found"
            // Each refusal reason is mapped to an analytics string, while the returned result
            // carries the raw SessionStartResult.
            SessionStartResult.NO_SUPERVISOR_SESSION -> "session_expired"
            SessionStartResult.NOT_PAIRED -> "unpaired"
        }.let {
            analytics.trackStringEvent("operator_login_failed", mapOf("reason" to it))
            OperatorLoginResult.Refused(openResult)
        }
    }
}
