package app.window

import android.view.View
import android.view.Window

/** The activity's window and its content view, whose insets [WindowInsetsApplier] applies. */
class WindowHost(@JvmField val window: Window, @JvmField val view: View)
