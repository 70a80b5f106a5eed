/*
 * Launches MainActivity on a fresh app and checks that a broadcast with the launch action,
 * addressed to the keeper's package, has been sent.
 */
package io.fenrotec.cab.keeper

import android.app.Application
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.liveness.loopUntil
import io.fenrotec.cab.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CabLaunchTest {
    @Test
    fun aFreshInstallTellsTheKeeperItLaunched() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Polls until a broadcast the app has sent matches both the action and the target package.
        // The result is asserted only after the scenario closes, so a failure still closes it.
        val launched = loopUntil {
            shadowOf(app).broadcastIntents.any { it.action == "io.fenrotec.tablet.cab.action.CAB_LAUNCHED" && it.component?.packageName == "io.fenrotec.tablet" }
        }
        scenario.close()
        assertTrue(launched)
    }
}
