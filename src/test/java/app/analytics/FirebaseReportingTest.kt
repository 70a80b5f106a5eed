/*
 * Checks that thrown errors reach the Crashlytics records with the custom keys set before, and
 * that analytics events are kept only once a client is attached and only until it opts out.
 */
package app.analytics

import androidx.test.core.app.ApplicationProvider
import app.crashlytics.CrashlyticsLogger
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.FirebaseRecords
import tracking.AnalyticsClient

@RunWith(RobolectricTestRunner::class)
class FirebaseReportingTest {
    /**
     * The application context is shared by the setup and both tests.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** What FirebaseInitProvider does at a device's start (Robolectric doesn't start the manifest's providers). */
    @Before
    fun start() {
        // Initialises only when no app exists yet, since initialising the default app a second
        // time throws.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // Clears the recorded crashes and events, so each test sees only its own.
        FirebaseRecords.clear()
    }

    @Test
    fun aReportedThrowableReachesCrashlyticsWithTheKeysSetBefore() {
        CrashlyticsLogger.getInstance().setCustomKey("mine_id", "mine-7")
        val error = IllegalStateException("catalog sync failed")
        CrashReporter.reportThrowable(error)
        val crash = FirebaseRecords.crashes().single()
        assertEquals(error, crash.throwable)
        // The keys must equal exactly the one set above.
        assertEquals(mapOf("mine_id" to "mine-7"), crash.keys)
    }

    @Test
    fun eventsReachAnalyticsOnceTheClientIsSetAndAllHonourTheOptOut() {
        val logger = AnalyticsLogger(context)
        // The logger has no client yet, so this event is dropped.
        logger.trackEvent("dropped_before_client")
        val client = AnalyticsClient(context)
        logger.client = client
        logger.trackNumericEvent("device_binding_rejected", mapOf("status" to 403))
        // After opting out, both the plain and the string-keyed event are dropped.
        client.setOptedOut(true)
        logger.trackEvent("operator_login_succeeded")
        logger.trackStringEvent("session_ended", mapOf("cause" to "SignOff"))
        // Only the numeric event sent between attaching the client and opting out remains, with
        // its properties as JSON.
        assertEquals(
            listOf("device_binding_rejected" to """{"status":403}"""),
            FirebaseRecords.events().map { it.name to it.properties.toString() },
        )
    }
}
