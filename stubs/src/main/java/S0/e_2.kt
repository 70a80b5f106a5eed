package S0

import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.ui.unit.Dp boxed (`g` is the value) and its equality. */
class e_2(@JvmField val g: Float) {
    override fun equals(other: Any?) = other is e_2 && other.g == g
    override fun hashCode() = g.hashCode()

    companion object {
        /** Dp.equals-impl0 */
        @JvmStatic
        @JvmName("a")
        fun a(first: Dp, second: Dp): Boolean = first == second
    }
}
