@file:JvmName("a_2")

package androidx.compose.foundation

import M.Unwrap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Adapter: androidx.compose.foundation.BackgroundKt.background(color, shape) under a shrunk name. */
@JvmName("a")
fun a(modifier: Modifier, color: Color, shape: Any): Y.o_2 =
    Y.o_2.of(Y.o_2.unwrap(modifier).background(color, Unwrap.real(shape) as Shape))

/**
 * Adapter: androidx.compose.foundation.ClickableKt.clickable(enabled, onClickLabel, role, onClick)
 * with the shrunk defaults mask (bit 0 enabled, 1 onClickLabel, 2 role).
 */
@JvmName("d")
fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Y.o_2 =
    Y.o_2.of(
        Y.o_2.unwrap(modifier).clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        ),
    )

/**
 * Adapter: androidx.compose.foundation.ClickableKt.clickable(interactionSource, indication, enabled,
 * onClickLabel, role, onClick) with the shrunk defaults mask (bit 2 enabled, 3 onClickLabel, 4 role).
 */
@JvmName("c")
fun c(
    modifier: Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
    mask: Int,
): Y.o_2 =
    Y.o_2.of(
        Y.o_2.unwrap(modifier).clickable(
            interactionSource = interactionSource,
            indication = Unwrap.real(indication) as Indication?,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            onClick = onClick,
        ),
    )
