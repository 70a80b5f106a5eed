/*
 * Lays out a route card's text as a column centred vertically in the card, padded by
 * RenmeZaComponents.contentPadding on the sides and 8 dp above and below. The title row, caption
 * and status are stacked 2 dp apart. The caption and status lines are added only when their values
 * are non-null, so a card shows one, two or three lines.
 */
@file:JvmName("RouteOptionCard")

package app.renmeza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A route option card's body: the title (with the active dot before it when the route is the
 * declared one), the caption under it and the status or mark line; a compact card uses a smaller title.
 */
@Composable
@JvmName("content")
fun content(label: RouteLabel, compact: Boolean, titleColor: Long, statusText: String?, showActiveIndicator: Boolean, subtitleColor: Long) {
    // The colors arrive as Long and are turned back into Color through their unsigned packed
    // value, so the caller must pass a Color's value reinterpreted as Long, not an ARGB integer.
    val title = Color(titleColor.toULong())
    val subtitle = Color(subtitleColor.toULong())
    val small = RenmeZaComponents.labelTextStyle.real
    Column(
        Modifier.fillMaxSize().padding(horizontal = RenmeZaComponents.contentPadding.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            if (showActiveIndicator) {
                // The dot uses the title color and the shared icon size.
                Box(Modifier.size(RenmeZaComponents.iconSize.dp).background(title, CircleShape))
            }
            Text(
                label.title,
                color = title,
                fontSize = if (compact) 18.sp else 22.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        label.caption?.let { Text(it, color = subtitle, style = small, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        // The status line has the caption's color and style but no ellipsis setting.
        statusText?.let { Text(it, color = subtitle, style = small, maxLines = 1) }
    }
}
