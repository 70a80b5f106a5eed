package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Adapter: androidx.compose.runtime.State under a readable name (implemented by `M.X0_2`). */
interface ValueState : State<Any?>

/** Adapter: androidx.compose.runtime.MutableState under a readable name (implemented by `M.c0_2`). */
interface MutableValueState : ValueState, MutableState<Any?>

/** Adapter: androidx.compose.runtime.MutableState under the checklist effects' name (implemented by `M.c0_2`). */
interface MutableState : MutableValueState
