package coordinates

import androidx.compose.ui.layout.LayoutCoordinates

/** Adapter: androidx.compose.ui.layout.LayoutCoordinates under a readable name (offsets packed); it holds the real coordinates. */
class LayoutPosition(@JvmField val real: LayoutCoordinates) {
    /** localToRoot(offset) */
    fun toRoot(offset: Long): Long = pack(real.localToRoot(geometry.of(offset)))

    /** localToRoot(offset); with Offset.Zero it is positionInRoot() */
    fun positionInRoot(offset: Long): Long = toRoot(offset)

    private fun pack(o: androidx.compose.ui.geometry.Offset): Long =
        (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
