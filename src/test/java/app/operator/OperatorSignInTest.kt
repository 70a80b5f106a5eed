/*
 * Drives operator sign-in by registration number on the cab network. CabShift wires a shift
 * session, a roster repository over the operator DAO, and OperatorLogin over both. Its init signs
 * the supervisor in and resolves the roster of co-1 for mine-1 before any test call. Tests pair
 * the tablet themselves, so the first sign-in can check the refusal when unpaired, and the
 * inactivity test ages the shift start by hand instead of waiting.
 */
package app.operator

import app.analytics.AnalyticsLogger
import app.analytics.LogRepository
import app.api.FleetService
import app.di.NoOpHandler
import app.network.CabNetwork
import app.network.OperatorRosterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The operator's shift by registration number, on the network of [net] (the supervisor signed in, the roster of co-1 synced). */
class CabShift(val net: CabNetwork) {
    /**
     * This one handler is given to the session and the log repository, and the inactivity test
     * gives it to the checker too.
     */
    val clock = NoOpHandler()
    val session = OperatorShiftSession(net.sessionStore, net.pairingStore, clock)
    val roster = OperatorRosterRepository(net.api<FleetService>(), net.db.getOperatorDao(), T5.c_2(net.json), Dispatchers.IO)
    val analytics = AnalyticsLogger(net.context)
    val login = OperatorLogin(roster, session, LogRepository(net.db.getMessageDao(), clock, Dispatchers.IO), net.scope, analytics)

    /**
     * The supervisor signs in first, and the roster for co-1 in mine-1 is resolved before any
     * login looks a number up.
     */
    init {
        net.signIn()
        runBlocking { roster.resolveVerdict("co-1", "mine-1") }
    }

    /**
     * Blocks on the login for company co-1 and returns its OperatorLoginResult.
     */
    fun signIn(registrationNumber: String) = runBlocking { login.login(registrationNumber, "co-1") }
}

@RunWith(RobolectricTestRunner::class)
class OperatorSignInTest {
    @Test
    fun anOperatorOpensAShiftByRegistrationNumberOnAPairedTablet() = CabNetwork().use { net ->
        val cab = CabShift(net)
        // Not paired yet: the shift does not open.
        assertEquals(OperatorLoginResult.Refused(SessionStartResult.NOT_PAIRED), cab.signIn("10234"))
        net.pairIn("mine-1")
        // Once paired, neither 12 nor 30112 matches a roster entry: each gives NotFound rather
        // than a refusal.
        assertEquals(OperatorLoginResult.NotFound, cab.signIn("12"))
        assertEquals(OperatorLoginResult.NotFound, cab.signIn("30112"))

        // Only 10234 matches; the result carries the operator id and full name, and the session
        // then holds that operator's shift.
        assertEquals(OperatorLoginResult.Started("op-1", "Juan Pérez Rojas"), cab.signIn("10234"))
        assertEquals("op-1", cab.session.getCurrentShift()?.operatorId)
    }

    @Test
    fun twelveHoursWithoutActivityEndTheShift() = CabNetwork().use { net ->
        val cab = CabShift(net)
        net.pairIn("mine-1")
        cab.signIn("10234")
        val checker = ShiftInactivityChecker(cab.session, cab.clock, cab.analytics)
        // Right after sign-in the shift is fresh, so this check leaves it open.
        checker.checkInactivity()
        assertEquals("op-1", cab.session.getCurrentShift()?.operatorId)

        // Moves the shift start back by 12 × 3,600,000 ms = 43,200,000 ms, so the next check finds
        // twelve hours without activity and closes the shift.
        cab.session.shiftStartMillis -= 12 * 3_600_000L
        checker.checkInactivity()
        assertNull(cab.session.getCurrentShift())
    }
}
