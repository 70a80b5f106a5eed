package f0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Adapter: androidx.compose.ui.graphics.SolidColor under its shrunk name (the colour as a packed long). */
class O_2(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}
