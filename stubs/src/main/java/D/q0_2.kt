package D

import M.Unwrap
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Adapter: androidx.compose.foundation.text.KeyboardOptions under its shrunk name, built from the
 * shrunk constructor (autoCorrectEnabled, keyboardType, imeAction, mask: bit 1 leaves the auto
 * correction at its default); the types come as their values (KeyboardType 1 Text … 7 Password,
 * ImeAction 6 Next, 7 Done).
 */
class q0_2(autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, mask: Int) : Unwrap {
    @JvmField val real = KeyboardOptions(
        autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrectEnabled,
        keyboardType = KEYBOARD_TYPES.first { it.hashCode() == keyboardType },
        imeAction = IME_ACTIONS.first { it.hashCode() == imeAction },
    )

    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is q0_2 && other.real == real
    override fun hashCode() = real.hashCode()

    private companion object {
        val KEYBOARD_TYPES = listOf(
            KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
        )
        val IME_ACTIONS = listOf(
            ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done,
        )
    }
}
