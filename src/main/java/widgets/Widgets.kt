/*
 * Supplies the Compose building blocks shared by several Java-hosted screens: a status line, a
 * header, the main action button and a clip helper. Each takes the screen's modifier as nullable
 * and passes it through Y.o_2.unwrap. actionButton hands every argument on to the app's primary
 * button, except that a minHeight of 0 dp is replaced by the 56 dp default.
 */
@file:JvmName("Widgets")

package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import c5.AppTypography

/*
 * The small pieces that the mine choice, checklist loading and mandatory update bodies
 * (app/checklist/UpdateScreenContent) are built from.
 */

/** A status line: [text] in the muted colour, with a spinner before it while [loading]. */
@Composable
@JvmName("statusMessage")
fun statusMessage(text: String, modifier: Modifier?, loading: Boolean = false) {
    // Items are spaced by c5.Dimens.spacingSmall in dp and centred vertically, so the spinner
    // lines up with the text.
    Row(Y.o_2.unwrap(modifier), horizontalArrangement = Arrangement.spacedBy(c5.Dimens.spacingSmall.dp), verticalAlignment = Alignment.CenterVertically) {
        // The spinner exists only while loading, so the text shifts right by the spinner's 20 dp
        // plus the spacing when loading turns on.
        if (loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        // onSurfaceVariant gives the muted colour the status line is meant to have.
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
    }
}

/** A screen's header: the small [overline] above the [title], and a [body] line under it. */
@Composable
@JvmName("screenHeader")
fun screenHeader(overline: String, title: String, body: String, modifier: Modifier?) {
    // The three lines are spaced by c5.Dimens.chipSpacing in dp.
    Column(Y.o_2.unwrap(modifier), verticalArrangement = Arrangement.spacedBy(c5.Dimens.chipSpacing.dp)) {
        // The overline is upper-cased with Kotlin's locale-independent uppercase() and drawn in
        // the primary colour.
        Text(overline.uppercase(), color = MaterialTheme.colorScheme.primary, style = AppTypography.overline.real)
        // The title sets no colour, so it takes the headline style's colour or the ambient content
        // colour.
        Text(title, style = AppTypography.headline.real)
        // The body line uses the same muted colour and style as the status line.
        Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
    }
}

/** The screen's action: the app's main button (app.operator.ui.PrimaryButtons.PrimaryButton). */
@Composable
@JvmName("actionButton")
fun actionButton(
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
) = app.operator.ui.PrimaryButton(
    text, onClick, modifier, enabled, loading, if (minHeight.value == 0f) 56.dp else minHeight,
    containerColor, contentColor, disabledContainerColor, shape, textStyle,
)

/** Modifier.clip(shape) (the library's, handed on through e6.l_2). */
fun clip(modifier: Modifier, shape: Any): Y.o_2 = e6.l_2.Y(modifier, shape)
