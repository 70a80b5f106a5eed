package Y

import M.Unwrap
import androidx.compose.ui.Modifier

/**
 * Adapter: androidx.compose.ui.Modifier under its shrunk name; it is the real modifier it holds
 * (every Modifier member is handed on), so it can go to library code as it is.
 */
open class o_2(@JvmField val real: Modifier) : Modifier by real, Y.Modifier, modifier.UiModifier, ui.Modifier, Unwrap {
    override fun unwrap(): Any = real

    /** then */
    fun j(other: Modifier): o_2 = of(real.then(unwrap(other)))

    override fun equals(other: Any?) = other is o_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        /** The real modifier behind [modifier]. */
        @JvmStatic
        fun unwrap(modifier: Modifier?): Modifier = (modifier as? o_2)?.real ?: modifier ?: Modifier

        /** The adapter over [modifier]. */
        @JvmStatic
        fun of(modifier: Modifier): o_2 = modifier as? o_2 ?: o_2(modifier)
    }
}
