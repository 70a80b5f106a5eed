package G0

import M.Unwrap
import androidx.compose.ui.text.AnnotatedString

/** Adapter: androidx.compose.ui.text.AnnotatedString under its shrunk name, holding the real string. */
class f(@JvmField val real: AnnotatedString) : Unwrap {
    /** AnnotatedString(text, spanStyles, paragraphStyles) with the shrunk defaults mask (the style lists left to their defaults) */
    @Suppress("UNUSED_PARAMETER")
    constructor(text: String, spanStyles: List<*>?, mask: Int) : this(AnnotatedString(text))

    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is f && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
