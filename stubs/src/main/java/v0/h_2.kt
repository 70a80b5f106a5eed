package v0

import M.Unwrap
import androidx.compose.ui.layout.ContentScale

/** Adapter: androidx.compose.ui.layout.ContentScale under its shrunk name (`a` is Fit). */
class h_2(@JvmField val real: ContentScale) : Unwrap {
    override fun unwrap(): Any = real

    companion object {
        @JvmField val a = h_2(ContentScale.Fit)
    }
}
