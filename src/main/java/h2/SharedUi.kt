/*
 * Draws one text line in the shared body style. Its colour is the theme's primary text colour,
 * read from the app colour local when the line composes.
 */
@file:JvmName("SharedUi")

package h2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A line of the shift's code records: [text] in the cab's body style and text colour. */
@Composable
fun ShiftCodeRecordsText(text: String) {
    Text(
        text,
        color = Color((c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors).textPrimary.toULong()),
        style = c5.AppTypography.body.real,
    )
}
