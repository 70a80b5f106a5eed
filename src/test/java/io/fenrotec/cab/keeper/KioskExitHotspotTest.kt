/*
 * Puts the hotspot over an empty screen tagged "screen" and counts how often the lambda passed in
 * runs. A tap at (10, 10) and a long press at the centre must not run it. A long press at (10, 10)
 * must run it exactly once.
 */
package io.fenrotec.cab.keeper

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import app.ui2.FleetUiSupport
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KioskExitHotspotTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun onlyALongPressStartingInTheTopStartCornerAsksForTheKeepersPinGate() {
        var exits = 0
        compose.setContent { FleetUiSupport.KioskExitHotspot(u5.a_2 { exits++ }, Modifier.testTag("screen")) {} }
        val screen = compose.onNodeWithTag("screen")
        // (10, 10) is measured from the node's top-left corner. A plain tap there is not a long
        // press.
        screen.performTouchInput { click(Offset(10f, 10f)) }
        screen.performTouchInput { longClick(center) }
        assertEquals(0, exits)

        screen.performTouchInput { longClick(Offset(10f, 10f)) }
        assertEquals(1, exits)
    }
}
