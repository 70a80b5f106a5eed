@file:JvmName("ModifierEffectsAdapter")

package effects

import M.Unwrap
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Adapter plumbing for `effects.ModifierEffects`: border(width, color, shape) and collectIsPressedAsState. */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Any): modifier.UiModifier =
    Y.o_2.of(Y.o_2.unwrap(modifier).border(width, color, Unwrap.real(shape) as Shape))

@Composable
@JvmName("collectPressed")
fun collectPressed(interactions: InteractionSource): runtime.ValueState = M.X0_2(interactions.collectIsPressedAsState())
