package G0

import androidx.compose.ui.text.AnnotatedString

/**
 * Adapter: androidx.compose.ui.text.AnnotatedString.Builder under its shrunk name. `g` is the
 * builder's own text buffer (its private `text`, which the files append to directly, as the
 * builder's `append(String)` does); `a` addStyle, `d` pushStyle, `c` pop(index), `e`
 * toAnnotatedString.
 */
class c_2 {
    private val real = AnnotatedString.Builder()

    /** the builder's text buffer */
    @JvmField val g: StringBuilder = TEXT.get(real) as StringBuilder

    /** addStyle(style, start, end) */
    fun a(style: C_2, start: Int, end: Int) = real.addStyle(style.real, start, end)

    /** pushStyle(style), the index to pop */
    fun d(style: C_2): Int = real.pushStyle(style.real)

    /** pop(index) */
    fun c(index: Int) = real.pop(index)

    /** toAnnotatedString */
    fun e(): f = f(real.toAnnotatedString())

    private companion object {
        val TEXT = AnnotatedString.Builder::class.java.getDeclaredField("text").apply { isAccessible = true }
    }
}
