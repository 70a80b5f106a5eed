@file:JvmName("W_2")

package l1

import M.Unwrap
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.foundation.BorderKt.border(width, color, shape); e is collectIsPressedAsState, g compose-ui's findNearestAncestor(key). */
@JvmName("d")
fun d(modifier: Modifier, width: Dp, color: Color, shape: Any): Y.o_2 =
    Y.o_2.of(Y.o_2.unwrap(modifier).border(width, color, Unwrap.real(shape) as Shape))

/** InteractionSource.collectIsPressedAsState() (the shrunk call passes no changed flags) */
@JvmName("e")
fun e(interactionSource: InteractionSource, composer: Composer): M.X0_2 =
    PressedState.of(interactionSource, composer)

/** Plumbing of [e]: the composable read, reached from Java with the composer the file hands in. */
@Composable
@JvmName("collectPressed")
fun collectPressed(interactionSource: InteractionSource): M.X0_2 =
    M.X0_2(interactionSource.collectIsPressedAsState())

/** findNearestAncestor(key): the nearest ancestor traversable node under that key. */
@JvmName("g")
fun g(node: DelegatableNode, key: Any?): TraversableNode? = node.findNearestAncestor(key)
