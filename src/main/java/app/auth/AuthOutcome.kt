/*
 * Declares the marker type for authentication results, and a holder whose AtomicReference lets any
 * thread read or swap the latest one.
 */
package app.auth

import java.util.concurrent.atomic.AtomicReference

/** What the last authentication step ended with (the holder keeps only the latest). */
interface AuthOutcome

/** The latest [AuthOutcome] a collector handed on; null until the first. */
class AuthOutcomeHolder {
    @JvmField val outcome = AtomicReference<AuthOutcome?>(null)
}
