package M0

import M.Unwrap
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** Adapter: androidx.compose.ui.text.input.VisualTransformation under its shrunk name, holding the real one. */
open class I_2(@JvmField val real: VisualTransformation) : Unwrap {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is I_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Adapter: androidx.compose.ui.text.input.PasswordVisualTransformation() under its shrunk name. */
class t_2 : I_2(PasswordVisualTransformation())
