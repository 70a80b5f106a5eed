/*
 * Builds a Material 3 Button from packed colour values. The caller's modifier gets minimum-size
 * constraints, the button's four colours come from three colour arguments, and the content is an
 * optional icon followed by the label. The composable keeps no state; clicks go straight to
 * onClick.
 */
@file:JvmName("ActionButtons")

package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The operator screens' large filled action button (the fueling's conclude, the home's primary
 * action): [label] in [textStyle] on [containerColor], [disabledContainerColor] while not
 * [enabled], at least [minWidth] dp wide and a gloved finger high, with an optional leading
 * [icon] (a composable lambda). Colours are packed Compose colours (`Color.value`); [selected]
 * marks the current choice, which its callers show by disabling the button.
 */
@Composable
fun ActionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean = false,
    minWidth: Float,
    containerColor: Long,
    disabledContainerColor: Long,
    contentColor: Long,
    icon: Any? = null,
    textStyle: G0.K_2,
) {
    // One content colour serves both states: disabled content uses the same colour at 70 % alpha
    // instead of taking a separate argument.
    val content = Color(contentColor.toULong())
    // The minimum height is Dimens.buttonHeight, the same height the checklist's answer buttons
    // use, so the operator screens' buttons line up.
    Button(
        onClick = onClick,
        modifier = Y.o_2.unwrap(modifier).defaultMinSize(minWidth = minWidth.dp, minHeight = c5.Dimens.buttonHeight.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(containerColor.toULong()),
            contentColor = content,
            disabledContainerColor = Color(disabledContainerColor.toULong()),
            disabledContentColor = content.copy(alpha = 0.7f),
        ),
    ) {
        // icon is typed Any? and cast here without a check, so a non-null value that is not a
        // composable lambda throws ClassCastException when the button draws.
        @Suppress("UNCHECKED_CAST")
        (icon as (@Composable () -> Unit)?)?.let {
            // The 8 dp spacer is drawn only with an icon, so without one the label starts at the
            // button's content edge.
            it()
            Spacer(Modifier.width(8.dp))
        }
        Text(label, style = textStyle.real)
    }
}
