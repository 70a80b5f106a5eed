package M

import androidx.compose.runtime.CompositionLocalMap

/** Adapter: androidx.compose.runtime.CompositionLocalMap (Composer.currentCompositionLocalMap). */
class n0_2(@JvmField val real: CompositionLocalMap) : Unwrap, runtime.CompositionLocalMap {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is n0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
