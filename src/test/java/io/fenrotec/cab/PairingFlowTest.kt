/*
 * Walks the supervisor's pairing through MainActivity on a landscape tablet: sign-in, mine choice,
 * equipment choice and confirmation. It then checks the server's claim, the stored pairing and the
 * cached cycle catalog. The Android rule starts the activity itself, so connectivity is set
 * through its application, and the application is cast to TestFenroTecApplication to reach the
 * server and the component's providers. Screens are captured with windowShot once the UI idles.
 */
package io.fenrotec.cab

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.liveness.online
import app.pairing.PairingStore
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The pairing: a supervisor signs in on an unpaired tablet, picks the mine and then the equipment the
 * server lists, pairs, and the tablet goes on to the operator sign-in. Screens reached are written to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class PairingFlowTest {
    /**
     * createAndroidComposeRule starts MainActivity before the test body runs, which is why the
     * test sets connectivity through the running activity's application.
     */
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private fun shot(name: String) {
        // Waiting for idle first makes the shot show a settled composition.
        compose.waitForIdle()
        windowShot(compose.activity.window, name)
    }

    private fun waitFor(tag: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun supervisorPairsTheTabletToEquipment() {
        online(compose.activity.application)
        waitFor("auth_email")
        compose.onNode(hasTestTag("auth_email")).performTextInput("supervisor@fenrotec.example")
        compose.onNode(hasTestTag("auth_password")).performTextInput("Faena2026!")
        compose.onNode(hasTestTag("auth_submit")).performClick()
        waitFor("mine_mine-1")
        compose.onNode(hasTestTag("mine_mine-1")).performClick()
        shot("pairing-mine")
        compose.onNode(hasTestTag("mine_continue")).performClick()
        // the equipment of that mine, listed by the server
        waitFor("equipment_row_eq-cam-101")
        compose.onNode(hasTestTag("equipment_row_eq-cam-101")).performClick()
        shot("pairing-equipment")
        compose.onNode(hasTestTag("equipment_confirm")).performClick()
        // paired, the tablet goes on to the operator sign-in
        val title = compose.activity.getString(R.string.operator_login_title)
        compose.waitUntil(60_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        shot("pairing-operator-sign-in")
        // the server holds the claim, the tablet its stored pairing
        val app = compose.activity.application as TestFenroTecApplication
        // Exactly one claim, and it pairs eq-cam-101 with mine-1.
        assertEquals(listOf("eq-cam-101" to "mine-1"), app.server.pairings.map { it.equipmentId to it.mineId })
        // The !! fails the test if no pairing was stored.
        val stored = runBlocking { (app.component.pairingStoreProvider.get() as PairingStore).getLastBlob() }!!
        assertEquals(listOf("eq-cam-101", "CAM-101", "mine-1"), listOf(stored.equipmentId, stored.equipmentTag, stored.mineId))
        // the pairing fetched the mine's cycle catalog; a change pushed 5 s later is cached once its interval has passed
        val db = app.component.provider2.get() as FenroTecDatabase_Impl
        fun version() = db.openHelper.readableDatabase.query("SELECT versionNo FROM cycles WHERE cycleConfigId = 'cyc-1'")
            .use { if (it.moveToFirst()) it.getInt(0) else null }
        // Version 3 is cyc-1 as the server first served it; the wait ends once that version is
        // cached.
        compose.waitUntil(60_000) { version() == 3 }
        // The real 5 s sleep places the update at least that long after the first fetch.
        Thread.sleep(5_000)
        app.server.updateCycleConfig("cyc-1", buildJsonObject { put("name", "Fase 1 a Chancador 2") })
        // The update should raise the version to 4, and the wait expects the app's next catalog
        // fetch to cache it within 60 s.
        compose.waitUntil(60_000) { version() == 4 }
    }
}
