package S0

import M.Unwrap
import androidx.compose.ui.unit.Density

/** Adapter: androidx.compose.ui.unit.Density(density, fontScale) (DensityImpl) under its shrunk name. */
class c_2(density: Float, fontScale: Float) : Density by Density(density, fontScale), Unwrap {
    override fun unwrap(): Any = Density(density, fontScale)
    /**
     * Equal only to another c_2 with the same density and font scale, never to a library Density
     * built from those values.
     */
    override fun equals(other: Any?) = other is c_2 && other.density == density && other.fontScale == fontScale
    override fun hashCode() = density.hashCode() * 31 + fontScale.hashCode()
}
