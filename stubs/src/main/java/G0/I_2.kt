package G0

import M.Unwrap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer

/**
 * Adapter: androidx.compose.ui.text.TextMeasurer under its shrunk name: the constructor is
 * TextMeasurer(fontFamilyResolver, density, layoutDirection, cacheSize) and [a] is measure(text,
 * style, maxLines = …) with the shrunk defaults mask (bit 4 set: maxLines left to its default); the
 * result is [Measured], whose `c` is the packed IntSize of the layout.
 */
class I_2(resolver: L0.n_2, density: S0.b_2, layoutDirection: S0.k_2, cacheSize: Int) : Unwrap {
    @JvmField val real = TextMeasurer(resolver.real, density.real, layoutDirection.real, cacheSize)
    override fun unwrap(): Any = real

    /** TextLayoutResult, with its size packed as `c` */
    class Measured(@JvmField val real: TextLayoutResult) {
        @JvmField val c: Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xffffffffL)
    }

    companion object {
        /** measure$default(measurer, text, style, maxLines, mask) */
        @JvmStatic
        fun a(measurer: I_2, text: f, style: K_2, maxLines: Int, mask: Int): Measured =
            Measured(
                if (mask and 16 != 0) measurer.real.measure(text.real, style.real)
                else measurer.real.measure(text.real, style.real, maxLines = maxLines)
            )
    }
}
