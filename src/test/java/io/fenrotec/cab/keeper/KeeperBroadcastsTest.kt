/*
 * Checks that each keeper broadcast is recorded only when the sender's uid is the keeper's,
 * reading the result back through the app's own stores. deliver resolves the manifest's receiver
 * for the intent, builds it by reflection and gives it a pending result carrying the sender uid.
 * It then calls onReceive directly on the test thread. Stored writes land later, so eventually
 * re-reads until a value shows. Validity windows are tested by advancing Robolectric's system
 * clock.
 */
package io.fenrotec.cab.keeper

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.liveness.awaitThat
import app.update.CabUpdateGate
import app.update.CabUpdateProgress
import app.update.GateStateReader
import app.update.StampedCabUpdateProgress
import app.update.UpdateFailureSummary
import app.update.UpdateGateStore
import app.update.UpdatePhase
import app.update.UpdateProgressHolder
import appcontext.ContextModule
import identity.DeviceIdentityStore
import io.fenrotec.cab.FenroTecApplication
import kiosk.KioskStateStore
import kiosk.LockTaskState
import kiosk.LockTaskStateReader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The keeper's broadcasts as the system hands them to the cab: the receiver the manifest names for the
 * action, with the sender's uid on its pending result. The keeper app is installed with its own uid.
 */
@RunWith(RobolectricTestRunner::class)
class KeeperBroadcastsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val component get() = (app as FenroTecApplication).component

    /**
     * Installs a package with uid KEEPER before every test, so that uid belongs to the keeper's
     * package when a receiver checks the sender.
     */
    @Before
    fun installKeeper() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "io.fenrotec.tablet"
            applicationInfo = ApplicationInfo().apply { packageName = "io.fenrotec.tablet"; uid = KEEPER }
        })
    }

    private fun deliver(intent: Intent, senderUid: Int = KEEPER) {
        // Limiting the query to this app's package finds the receiver its manifest declares for
        // the action. single() fails if none or more than one match.
        val name = app.packageManager.queryBroadcastReceivers(Intent(intent).setPackage(app.packageName), 0).single().activityInfo.name
        // A new receiver is made for each delivery, through its no-argument constructor, as the
        // system makes one.
        val receiver = Class.forName(name).getDeclaredConstructor().newInstance() as BroadcastReceiver
        // senderUid goes into the slot that getSendingUid reads back inside onReceive. The other
        // arguments are left empty or zero.
        receiver.pendingResult = BroadcastReceiver.PendingResult(0, null, null, 0, false, false, false, null, 0, 0, senderUid, null)
        // Runs on the test's thread, and any write the receiver hands off finishes later.
        receiver.onReceive(app, intent)
    }

    /**
     * A read that throws counts as no value yet. The loop ends at the first non-null value, which
     * is returned.
     */
    private fun <T> eventually(read: suspend () -> T?): T? {
        var value: T? = null
        // a read racing the write's file rename can fail (DataStore reads without the write's lock): read again
        awaitThat("the receiver's write") { value = runBlocking { runCatching { read() }.getOrNull() }; value != null }
        return value
    }

    @Test
    fun theKioskStateTheKeeperAnnouncesIsRecordedAndHoldsWithinItsWindow() {
        val store = component.kioskStateStoreProvider.get() as KioskStateStore
        val reader = LockTaskStateReader(ContextModule(app), store)
        // Cause 2 from the foreign uid must leave no cause stored at all.
        deliver(Intent("io.fenrotec.cab.action.KIOSK_STATE").putExtra("cause", 2), senderUid = FOREIGN)
        assertNull(runBlocking { store.readCause() })

        deliver(Intent("io.fenrotec.cab.action.KIOSK_STATE").putExtra("cause", 2))
        assertEquals(2, eventually { store.readCause() })
        val snapshot = runBlocking { reader.readState() }
        // Cause 2 from the keeper reads back as an unlock for maintenance.
        assertEquals(LockTaskState.UNLOCKED_MAINTENANCE, snapshot.state)
        // The same state read again keeps its since time.
        assertEquals(snapshot, runBlocking { reader.readState() })

        // 45 minutes on, the keeper's cause is stale: an unlock of no known cause.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(46))
        assertEquals(LockTaskState.UNLOCKED_UNKNOWN, runBlocking { reader.readState() }.state)
    }

    @Test
    fun updateProgressFromTheKeeperIsStampedIntoTheHolder() {
        // State is read right after each delivery with no retry, so the receiver must set it
        // before onReceive returns.
        val holder = component.updateProgressHolderProvider.get() as UpdateProgressHolder
        fun progress(done: Long) = Intent("io.fenrotec.cab.action.UPDATE_PROGRESS")
            .putExtra("target", 1).putExtra("phase", 0).putExtra("bytesDone", done).putExtra("bytesTotal", 100L)
        deliver(progress(40), senderUid = FOREIGN)
        assertNull(holder.state.value)

        deliver(progress(40))
        val stamped = holder.state.value as StampedCabUpdateProgress
        // 40 of 100 bytes: phase 0 comes back as DOWNLOADING, and the Long extras become the
        // progress fields.
        assertEquals(CabUpdateProgress(1, UpdatePhase.DOWNLOADING, 40, 100), stamped.progress)
        // More bytes done than the total is refused; the last sample stays.
        deliver(progress(140))
        // 140 is more than 100, so the held value is still the 40-byte sample, its stamp included.
        assertEquals(stamped, holder.state.value)
    }

    @Test
    fun anUpdateFailureSummaryIsRecordedPerTarget() {
        val store = component.updateFailureSummaryStoreProvider.get() as GateStateReader
        val summary = Intent("io.fenrotec.cab.action.UPDATE_SUMMARY").putExtra("present", true).putExtra("target", 0)
            .putExtra("cause", 2).putExtra("count", 3).putExtra("failureAt", 1_700_000_000_000L).putExtra("decision", 1)
        deliver(summary, senderUid = FOREIGN)
        // From the foreign uid, target 0 keeps the default summary.
        assertEquals(UpdateFailureSummary(), runBlocking { store.readState(0) })

        deliver(summary)
        // Cause 2, count 3, the failure time and decision 1 come from the intent. The four fields
        // the intent lacks stay null.
        val expected = UpdateFailureSummary(2, 3, 1_700_000_000_000L, null, null, 1, null, null)
        // takeIf waits for a cause to be set, because the default summary is not null and would
        // otherwise end the wait at once.
        assertEquals(expected, eventually { store.readState(0).takeIf { it.cause != null } })
        // Target 1 was never sent a summary, so it keeps the default. Summaries stay per target.
        assertEquals(UpdateFailureSummary(), runBlocking { store.readState(1) })
    }

    @Test
    fun theDeviceIdentityTheKeeperAnnouncesIsRecorded() {
        val store = component.deviceIdentityStoreProvider.get() as DeviceIdentityStore
        val identity = Intent("io.fenrotec.cab.action.DEVICE_IDENTITY").putExtra("wifiMac", "AA:BB:CC:DD:EE:0F").putExtra("keeperVersion", " 2.4.1 ")
        deliver(identity, senderUid = FOREIGN)
        // Refused from the foreign uid, so no version is stored.
        assertNull(runBlocking { store.readKeeperVersion() })

        deliver(identity)
        // The version is stored trimmed, so " 2.4.1 " reads back as "2.4.1". The MAC address is
        // kept exactly as sent.
        assertEquals("2.4.1", eventually { store.readKeeperVersion() })
        assertEquals("AA:BB:CC:DD:EE:0F", runBlocking { store.readWifiMac() })
    }

    @Test
    fun anUpdateGateFromTheKeeperBlocksTheGateFlowWithinItsWindow() {
        val store = component.updateGateStoreProvider.get() as UpdateGateStore
        // The current gate is the first value the store's flow gives.
        suspend fun gate() = store.gateFlow.first() as CabUpdateGate
        val gate = Intent("io.fenrotec.cab.action.UPDATE_GATE").putExtra("blocked", true)
            .putExtra("versionName", "2.5.0").putExtra("releaseNotes", "fixes").putExtra("targetVersionCode", 2000)
        deliver(gate, senderUid = FOREIGN)
        // From the foreign uid, the gate stays the default, unblocked one.
        assertEquals(CabUpdateGate(), runBlocking { gate() })

        deliver(gate)
        // Blocked for version code 2000, with the version name and release notes carried over.
        assertEquals(CabUpdateGate(2000, "2.5.0", "fixes", true), eventually { gate().takeIf { it.blocked } })
        // A target within 1..1024 opens the gate again.
        deliver(Intent(gate).putExtra("targetVersionCode", 500))
        // 500 lies within 1..1024, so the whole gate returns to its default, not just the blocked
        // flag.
        assertEquals(CabUpdateGate(), eventually { gate().takeIf { !it.blocked } })
        // Blocked again before the clock moves, so the expiry below is tested on a freshly stored
        // gate.
        deliver(gate)
        assertNotNull(eventually { gate().takeIf { it.blocked } })
        // 45 minutes after it was applied, the stored gate no longer holds.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(46))
        // Read once with no retry. The gate lapses at read time from the clock alone, with no new
        // delivery.
        assertEquals(CabUpdateGate(), runBlocking { gate() })
    }

    private companion object {
        /**
         * Only KEEPER is given to an installed package in this test. FOREIGN belongs to no package
         * the test installs.
         */
        const val KEEPER = 10_077
        const val FOREIGN = 10_078
    }
}
