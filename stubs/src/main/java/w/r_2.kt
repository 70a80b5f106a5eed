package w

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** Adapter: androidx.compose.foundation.layout.BoxWithConstraintsScope under its shrunk name (`a` is maxWidth, `maxHeight` maxHeight, in dp). */
class r_2(@JvmField val real: BoxWithConstraintsScope) : M.Unwrap {
    override fun unwrap(): Any = real

    /** maxWidth */
    fun a(): Float = real.maxWidth.value

    fun maxHeight(): Float = real.maxHeight.value
}
