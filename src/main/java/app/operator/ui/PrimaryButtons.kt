/*
 * Wraps Material 3's Button with the app's defaults. A null modifier, shape or text style is
 * unwrapped and replaced by the theme's value. Colours left as Color.Unspecified fall back to the
 * theme's button colours. loading both disables the button and swaps the label for a spinner.
 */
@file:JvmName("PrimaryButtons")

package app.operator.ui

import M.Unwrap
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The screens' main action: a filled button at least [minHeight] tall (a gloved hand's touch
 * target), showing [text] or, while [loading], a spinner instead; [containerColor],
 * [contentColor] and [disabledContainerColor] default to the theme's (Color.Unspecified keeps them),
 * [shape] and [textStyle] to the theme's button shape and label style.
 */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    minHeight: Dp = 56.dp,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    shape: Any? = null,
    textStyle: Any? = null,
) {
    // Read once so that each Unspecified colour below takes the theme's matching value; colours
    // not passed in the second call, such as the disabled content colour, keep buttonColors' own
    // defaults.
    val defaults = ButtonDefaults.buttonColors()
    Button(
        onClick = onClick,
        modifier = Y.o_2.unwrap(modifier).heightIn(min = minHeight),
        enabled = enabled && !loading,
        shape = (Unwrap.real(shape) as Shape?) ?: ButtonDefaults.shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (containerColor == Color.Unspecified) defaults.containerColor else containerColor,
            contentColor = if (contentColor == Color.Unspecified) defaults.contentColor else contentColor,
            disabledContainerColor = if (disabledContainerColor == Color.Unspecified) defaults.disabledContainerColor else disabledContainerColor,
        ),
    ) {
        if (loading) {
            // The spinner uses onPrimary whatever contentColor was passed, and it is 22 dp inside
            // the 56 dp default height.
            CircularProgressIndicator(Modifier.size(22.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
        } else {
            Text(text, style = (Unwrap.real(textStyle) as TextStyle?) ?: MaterialTheme.typography.labelLarge)
        }
    }
}
