@file:JvmName("b_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.ui.focus.FocusDirection

/**
 * Adapter: compose-ui's FocusDirection under its shrunk name. The value class reaches the files boxed;
 * a is its equality with a raw direction value (7 Enter, 8 Exit).
 */
fun a(direction: Any, value: Int): Boolean = (direction as FocusDirection) == FocusDirection(value)
