@file:JvmName("d_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

/**
 * Adapter: compose-ui's FocusInteropUtils (focus/FocusInteropUtils.android.kt) under its shrunk name:
 * J is toAndroidFocusDirection (of the boxed FocusDirection), E requestInteropFocus.
 */
fun J(direction: Any): Int? = (direction as FocusDirection).toAndroidFocusDirection()

fun E(view: View, direction: Int, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
