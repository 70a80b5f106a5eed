package D

import M.Unwrap
import androidx.compose.foundation.text.KeyboardActions

/**
 * Adapter: androidx.compose.foundation.text.KeyboardActions under its shrunk name, built from the
 * shrunk constructor (mask, onDone): the other actions are left at their defaults; the action gets
 * the keyboard-action scope as `D.o0_2`.
 */
class p0_2(@Suppress("UNUSED_PARAMETER") mask: Int, private val onDone: (Any?) -> Any?) : Unwrap {
    /**
     * mask is ignored; only onDone is set, other actions stay null.
     */
    @JvmField val real = KeyboardActions(onDone = { onDone(o0_2(this)) })

    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is p0_2 && other.onDone == onDone
    override fun hashCode() = onDone.hashCode()
}
