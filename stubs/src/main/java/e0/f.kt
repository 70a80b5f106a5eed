package e0

import androidx.compose.ui.geometry.Size

/** Adapter: androidx.compose.ui.geometry.Size's helpers under a shrunk name. */
object f {
    /** Size.minDimension */
    @JvmStatic
    @JvmName("c")
    fun c(size: Size): Float = size.minDimension
}
