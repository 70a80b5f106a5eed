/*
 * Sets up the activity window for full-screen use. Decor fitting is turned off before the bars are
 * hidden, so the content fills the areas the bars leave.
 */
package app.window

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The cab's kiosk window: the content draws under the system bars, which stay hidden. */
object WindowInsetsApplier {
    @JvmStatic
    fun applyInsets(window: Window, view: View) {
        // Without this, the layout would stay inset by the bar areas even while the bars are
        // hidden.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, view)
        // A swipe shows the bars for a moment; they hide again by themselves.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
