package geometry

import androidx.compose.ui.geometry.Rect

/** Adapter: androidx.compose.ui.geometry.Rect under a readable name; it holds the real rect and reads its edges as fields. */
class Bounds(@JvmField val real: Rect) {
    constructor(left: Float, top: Float, right: Float, bottom: Float) : this(Rect(left, top, right, bottom))

    @JvmField val left = real.left
    @JvmField val top = real.top
    @JvmField val right = real.right
    @JvmField val bottom = real.bottom

    /** Rect.translate(offset) */
    fun translate(offset: Long): Bounds = Bounds(real.translate(of(offset)))

    override fun equals(other: Any?) = other is Bounds && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
