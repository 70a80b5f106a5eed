package units

import androidx.compose.ui.unit.Density

/** Adapter: androidx.compose.ui.unit.Density under a readable name; it is the real density it holds. */
class DensityScale(@JvmField val real: Density) : Density by real
