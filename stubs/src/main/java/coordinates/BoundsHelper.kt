@file:JvmName("BoundsHelper")

package coordinates

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize

/** Adapter: the local bounds of androidx.compose.ui.layout.LayoutCoordinates, Rect(Offset.Zero, size). */
fun boundsOf(coordinates: LayoutPosition): geometry.Bounds =
    geometry.Bounds(Rect(androidx.compose.ui.geometry.Offset.Zero, coordinates.real.size.toSize()))
