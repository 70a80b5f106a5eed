package l0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Adapter: androidx.compose.ui.graphics.vector.ImageVector.Builder under its shrunk name; the
 * constructor is its `$default` form (name, tint and auto-mirror left at their defaults), [b] is build.
 */
class e_2(
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    @Suppress("UNUSED_PARAMETER") autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    @JvmField val real = ImageVector.Builder(
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
    )

    /** build() */
    fun b(): f = f(real.build())

    companion object {
        /** addPath(pathData, fill = fill) with the other attributes at their defaults */
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, fill: f0.O_2, name: Any?, fillAlpha: Float, stroke: Int, strokeAlpha: Int, defaults: Int): e_2 {
            // Only the path data and fill reach addPath: name, fill alpha, stroke and stroke alpha
            // are dropped whatever is passed, and the same builder is returned for chaining.
            @Suppress("UNCHECKED_CAST")
            builder.real.addPath(pathData as List<PathNode>, fill = fill.real)
            return builder
        }
    }
}
