/*
 * Checks when LocationPermissionRequest calls its granted callback. With coarse location granted
 * through the Robolectric shadow, q calls the callback once for a non-null pairing id and never
 * for a null one. The callback counts its calls in granted.
 */
package app.pairing.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationAskTest {
    @Test
    fun onlyAPairedTabletWithLocationGrantedGoesOn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var granted = 0
        val onGranted = object : u5.a_2 { override fun a(): Any? { granted++; return Unit } }
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        // Not paired yet: nothing is asked and nothing goes on.
        LocationPermissionRequest(null, app, onGranted, null, null).q(Unit)
        assertEquals(0, granted)
        // Paired, with coarse location granted: the capture is told to go on.
        LocationPermissionRequest("pairing-1", app, onGranted, null, null).q(Unit)
        assertEquals(1, granted)
    }
}
