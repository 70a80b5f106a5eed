package J

import androidx.compose.material3.ColorScheme

/** Adapter: androidx.compose.material3.ColorScheme under its shrunk name; its colours as packed longs. */
class w_2(scheme: ColorScheme) : material.Formats(
    scheme.primary.value.toLong(), scheme.onPrimary.value.toLong(), scheme.surfaceVariant.value.toLong(),
    scheme.onSurface.value.toLong(), scheme.error.value.toLong(),
) {
    /** primary */
    @JvmField val a = scheme.primary.value.toLong()
    /** onPrimary */
    @JvmField val b = scheme.onPrimary.value.toLong()
    /** surface */
    @JvmField val p = scheme.surface.value.toLong()
    /** onSurface */
    @JvmField val q = scheme.onSurface.value.toLong()
    /** error */
    @JvmField val w = scheme.error.value.toLong()
}
