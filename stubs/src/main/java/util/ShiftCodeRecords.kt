@file:JvmName("ShiftCodeRecords")

package util

import android.util.Log
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Adapter: one readable name the shrinker gave several library helpers, each handing on to its own:
 * Mixpanel's MPLog.v / MPLog.w (`logVerbose`, `logWarning`; Mixpanel is not a dependency here, so they
 * log to logcat as MPLog does), the sp / em TextUnit builders (`sp`, `em`, packed longs), Modifier.shadow
 * (`shadow`), and material3's TextButton with a text label (`textButton`: the label, the click, the
 * modifier, a minimum height, colour and style, the last three optional).
 */
fun logVerbose(tag: String, message: String) {
    Log.v(tag, message)
}

fun logWarning(tag: String, message: String) {
    Log.w(tag, message)
}

/** n.sp, as its packed value */
fun sp(value: Int): Long = h2.f.m0(value)

/** n.em, as its packed value */
fun em(value: Double): Long = h2.f.k0(value)

/** Modifier.shadow(elevation, shape) */
fun shadow(modifier: Modifier, elevation: Float, shape: Any?): modifier.UiModifier =
    Y.o_2.of(Y.o_2.unwrap(modifier).shadow(elevation.dp, M.Unwrap.real(shape) as Shape))

@Composable
@JvmName("textButton")
fun textButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    minHeight: Dp = Dp.Unspecified,
    color: Any? = null,
    style: Any? = null,
) {
    val base = Y.o_2.unwrap(modifier)
    TextButton(onClick = onClick, modifier = if (minHeight == Dp.Unspecified) base else base.defaultMinSize(minHeight = minHeight)) {
        val textStyle = M.Unwrap.real(style) as TextStyle?
        if (textStyle != null) Text(text, style = textStyle) else Text(text)
    }
}
