/*
 * Draws a header row that spans the width, with 12 dp of vertical padding and the test tag
 * app_header. The row holds a 36 dp mark painted on a canvas, then a bold titleLarge wordmark, an
 * optional subtitle and optional trailing content. Its children are centred vertically and spaced
 * 12 dp apart.
 */
@file:JvmName("Headers")

package composehelpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * The app's header above a set-up screen: the mine mark and the "MineOS" wordmark (as the splash
 * shows them), with an optional [subtitle] after it; [title] replaces the wordmark's text when given.
 */
@Composable
@JvmName("appHeader")
fun appHeader(
    title: String? = null,
    subtitle: String? = null,
    modifier: Modifier? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // Both theme locals hold untyped values and are cast here, so a theme that provides another
    // type fails the cast during composition.
    val colors = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
    val accent = (c5.ThemeLocals.LocalAccentColors.real.current as c5.AccentColors).accent
    Row(
        Y.o_2.unwrap(modifier).fillMaxWidth().padding(vertical = 12.dp).testTag("app_header"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The mark is painted in the primary text colour, so it always matches the wordmark's
        // text.
        androidx.compose.foundation.Canvas(Modifier.size(36.dp)) { splash.SplashMarkPainter(colors.textPrimary).m(this) }
        // A given title shows as plain text with no accent span. Only the default wordmark colours
        // its second part in the accent.
        val wordmark = title?.let { androidx.compose.ui.text.AnnotatedString(it) } ?: buildAnnotatedString {
            append("Mine")
            // The accent is a packed Long, and toULong keeps its bits, so Color reads the same
            // packed value.
            withStyle(SpanStyle(color = androidx.compose.ui.graphics.Color(accent.toULong()))) { append("OS") }
        }
        Text(wordmark, style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold))
        if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        // trailing is invoked last, so it follows the subtitle in the row.
        trailing?.invoke()
    }
}
