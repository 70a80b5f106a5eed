package units

import androidx.compose.ui.unit.IntRect

/** Adapter: androidx.compose.ui.unit.IntRect under a readable name; it holds the real rect. */
class IntBounds(@JvmField val real: IntRect) {
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(IntRect(left, top, right, bottom))

    override fun equals(other: Any?) = other is IntBounds && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
