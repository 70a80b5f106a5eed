/*
 * Starts MainActivity through the compose rule, then walks from the splash through a refused and
 * an accepted sign-in. A screenshot is written at each of the three screens reached. Every wait
 * polls up to 60 seconds for a node, so each shot is taken only once its screen is showing.
 */
package io.fenrotec.cab

import android.view.PixelCopy
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the launcher's activity shows the splash, which routes an unpaired cab to the sign-in,
 * where a supervisor signs in against the server stand-in. Screens reached are written to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * createAndroidComposeRule launches the activity before the test body runs, so the first shot
     * catches what shows right after launch.
     */
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    /** A PixelCopy of the activity's window (Compose's captureToImage hangs under Robolectric). */
    private fun shot(name: String) {
        windowShot(compose.activity.window, name)
    }

    @Test
    fun splashThenSignInThenSupervisorSignsIn() {
        shot("start-splash")
        // The email field appearing marks the splash having routed on to the sign-in.
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag("auth_email")).fetchSemanticsNodes().isNotEmpty() }
        shot("start-sign-in")
        // an empty field can't be submitted; a wrong password shows the server's refusal
        compose.onNode(hasTestTag("auth_submit")).assertIsNotEnabled()
        compose.onNode(hasTestTag("auth_email")).performTextInput("supervisor@fenrotec.example")
        compose.onNode(hasTestTag("auth_password")).performTextInput("wrong")
        compose.onNode(hasTestTag("auth_submit")).performClick()
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag("auth_error")).fetchSemanticsNodes().isNotEmpty() }
        // The refused password is still in the field, so it is cleared before the right one goes
        // in.
        compose.onNode(hasTestTag("auth_password")).performTextClearance()
        compose.onNode(hasTestTag("auth_password")).performTextInput("Faena2026!")
        compose.onNode(hasTestTag("auth_submit")).performClick()
        // signed in, an unpaired tablet goes on to the mine choice, listed by the server
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Mina Cerro Fenro").fetchSemanticsNodes().isNotEmpty() }
        shot("start-signed-in")
    }
}
