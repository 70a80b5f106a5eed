/*
 * Gives the rect asked for, else the node's size at the origin; kind is ignored.
 */
package A

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * Adapter: the bounds lambda of foundation's DelegatableNode.scrollIntoView(rect)
 * (ScrollIntoView__ScrollIntoViewRequesterKt$scrollIntoView$2, package-private in the library):
 * the rect asked for, else the node's own size as a rect at the origin. kind 0 is that lambda.
 */
class l_2(private val rect: Rect?, @Suppress("UNUSED_PARAMETER") kind: Int, private val coordinates: LayoutCoordinates) : () -> Rect {
    override fun invoke(): Rect = rect ?: coordinates.size.toSize().toRect()
}
