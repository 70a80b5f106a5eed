/*
 * Provides two reusable Material 3 controls: a selectable, bordered tile and a filled button. Both
 * read theme values from composition locals each time they compose, so a change of those values
 * recomposes them with the new colours and sizes. Both also start from the caller's modifier
 * before adding a minimum height.
 */
@file:JvmName("ShiftCodeRecords")

package h2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Shared operator-screen controls: the start tiles of the fuel layer and the notices' action button.
 */

/**
 * A large tile that starts an action ([label], [testTag]): bordered in the cab's accent, filled
 * with it when [selected], dimmed while not [enabled]. [compact] tiles (a narrow box) use a smaller
 * text and height.
 */
@Composable
fun ActionTile(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    testTag: String,
    modifier: Modifier,
    compact: Boolean,
) {
    // The accent fills a selected tile and also draws every tile's border, so selected and
    // unselected tiles differ in fill but share the outline colour.
    val accent = Color((c5.ThemeLocals.LocalAccentColors.real.current as c5.AccentColors).accent.toULong())
    val colors = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
    // Minimum height is 72 dp for compact tiles and 112 dp otherwise. Longer content can still
    // make the tile taller.
    Surface(
        onClick = onClick,
        enabled = enabled,
        modifier = Y.o_2.unwrap(modifier).defaultMinSize(minHeight = if (compact) 72.dp else 112.dp).testTag(testTag),
        shape = RoundedCornerShape(c5.Dimens.cardCorner.dp),
        color = if (selected) accent else Color(colors.surface.toULong()),
        border = BorderStroke(2.dp, accent.copy(alpha = if (enabled) 1f else 0.4f)),
    ) {
        // The 12 dp padding sits inside the border, and the label is centred both ways.
        Box(Modifier.padding(12.dp), contentAlignment = Alignment.Center) {
            // A disabled tile's text drops to 50% alpha while its border drops to 40%.
            Text(
                label,
                color = Color(colors.textPrimary.toULong()).copy(alpha = if (enabled) 1f else 0.5f),
                fontSize = if (compact) 16.sp else 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The filled action button of the operator's notices: [text] in [textStyle] (a `G0.K_2`, else the
 * theme's label style), raised by [elevation] dp; [contentPadding] is the button's own unless given
 * (a `PaddingValues`).
 */
@Composable
fun renderActionButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    elevation: Float = 0f,
    contentPadding: Any? = null,
    textStyle: Any? = null,
) {
    // Minimum height comes from the shared touch-height dimension. With the default elevation of
    // 0, the button is drawn flat.
    Button(
        onClick = onClick,
        modifier = Y.o_2.unwrap(modifier).defaultMinSize(minHeight = c5.Dimens.minTouchHeight.dp),
        enabled = enabled,
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation.dp),
        contentPadding = contentPadding as? androidx.compose.foundation.layout.PaddingValues ?: ButtonDefaults.ContentPadding,
    ) {
        Text(text, style = (textStyle as? G0.K_2)?.real ?: MaterialTheme.typography.labelLarge)
    }
}
