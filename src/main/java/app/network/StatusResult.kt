package app.network

/** The outcome of an assignment sync ([AssignmentSync.fetchBinding]). */
enum class StatusResult {
    /** The equipment is on a cycle; its assignment is stored. */
    BOUND,

    /** The server knows no cycle for the equipment; the stored assignment is dropped. */
    UNBOUND,

    /** No answer to go by (a failure or an empty body); the stored assignment stays. */
    UNKNOWN,
}
