package app.operator

/** How an operator's sign-in by registration number ended ([OperatorLogin.login]). */
sealed interface OperatorLoginResult {
    /** no active operator of the company has this registration number */
    data object NotFound : OperatorLoginResult

    /** the shift is open for this operator */
    data class Started(val operatorId: String, val fullName: String) : OperatorLoginResult

    /** the shift could not open: [reason] is the failed precondition */
    data class Refused(val reason: SessionStartResult) : OperatorLoginResult
}
