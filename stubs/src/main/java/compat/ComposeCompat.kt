@file:JvmName("ComposeCompatAdapter")

package compat

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.window.Dialog

/** Adapter plumbing for `compat.ComposeCompat`: Dialog(onDismissRequest, properties, content) and Offset(x, y). */

/** Dialog(onDismissRequest, properties, content) */
@Composable
@JvmName("showSheet")
fun showSheet(onDismissRequest: () -> Unit, properties: dialogs.SheetOptions, content: @Composable () -> Unit) =
    Dialog(onDismissRequest, properties.real, content)

/** Offset(x, y), packed */
@JvmName("packOffset")
fun packOffset(x: Float, y: Float): Offset = Offset(x, y)
