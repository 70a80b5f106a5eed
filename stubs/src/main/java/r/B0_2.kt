package r

import M.Unwrap
import androidx.compose.foundation.ScrollState

/** Adapter: androidx.compose.foundation.ScrollState under its shrunk name. */
class B0_2(@JvmField val real: ScrollState) : Unwrap {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is B0_2 && other.real === real
    override fun hashCode() = System.identityHashCode(real)
}
