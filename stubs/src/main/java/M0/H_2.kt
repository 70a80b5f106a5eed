package M0

import androidx.compose.ui.text.input.VisualTransformation

/** Adapter: androidx.compose.ui.text.input.VisualTransformation.Companion under its shrunk name (`g` is None). */
object H_2 {
    @JvmField val g = I_2(VisualTransformation.None)
}
