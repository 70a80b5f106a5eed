package R0

import androidx.compose.ui.text.style.TextAlign

/** Adapter: androidx.compose.ui.text.style.TextAlign boxed (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
open class i_2(@JvmField val value: Int) {
    val real: TextAlign
        get() = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }

    override fun equals(other: Any?) = other is i_2 && other.value == value
    override fun hashCode() = value
}
