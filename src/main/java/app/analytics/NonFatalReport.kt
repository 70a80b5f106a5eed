package app.analytics

/** A non-fatal handed to the crash reporter: only its message tells what happened. */
class NonFatalReport(message: String) : Exception(message)
