package app.textinput

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import coordinates.LayoutPosition

/**
 * Adapter: foundation's LegacyTextFieldState (internal to the library) under a readable name, as far as
 * the files read it: its last text layout and the text field's layout coordinates (both public types).
 */
class TextFieldState(private val layout: TextLayoutResult?, private val coordinates: LayoutCoordinates?) {
    /**
     * Each call wraps anew, so two calls never return the same object.
     */
    fun layoutHolder(): TextLayoutHolder? = layout?.let { TextLayoutHolder(it) }

    fun coordinates(): LayoutPosition? = coordinates?.let { LayoutPosition(it) }
}
