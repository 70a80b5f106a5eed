package input

import androidx.compose.ui.platform.ViewConfiguration

/** Adapter: androidx.compose.ui.platform.ViewConfiguration under a readable name; it holds the real one. */
class ViewConfig(@JvmField val real: ViewConfiguration) {
    /** touchSlop */
    fun touchSlop(): Float = real.touchSlop
}
