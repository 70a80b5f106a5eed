@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:JvmName("ClickSupport")

package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Adapter: Modifier.clickable(interactionSource, indication = null, enabled, onClick) (the screens draw their
 * own pressed look) and colorResource(id) (`colorFor`, the colour as its packed long) under readable names.
 */
fun clickable(modifier: Modifier, enabled: Boolean, interactionSource: Any?, onClick: () -> Unit): modifier.UiModifier =
    Y.o_2.of(Y.o_2.unwrap(modifier).clickable(M.Unwrap.real(interactionSource) as MutableInteractionSource?, null, enabled, onClick = onClick))

fun colorFor(id: Int, composer: Composer): Long {
    // what colorResource(id) reads: the colour from the current context's resources and theme
    val context = composer.consume(LocalContext)
    return Color(context.resources.getColor(id, context.theme)).value.toLong()
}
