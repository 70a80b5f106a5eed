/*
 * Unlike material3's AlertDialog, `shape` arrives as Any? and whatever Unwrap.real returns is cast
 * to Shape, so a non-null value that is not a Shape fails with ClassCastException; a null shape or
 * properties gives AlertDialogDefaults.shape or DialogProperties(), as the library's defaults do.
 */
@file:JvmName("Dialogs")

package material

import M.Unwrap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/**
 * Adapter plumbing for `material.DialogKit`: material3's AlertDialog with its own parameters and
 * defaults (so the shrunk defaults mask applies by position), and IconButton without defaults.
 */
@Composable
@JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier? = null,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Any? = null,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties? = null,
) = AlertDialog(
    onDismissRequest, confirmButton, Y.o_2.unwrap(modifier), dismissButton, icon, title, text,
    (Unwrap.real(shape) as Shape?) ?: AlertDialogDefaults.shape, containerColor, iconContentColor, titleContentColor, textContentColor,
    tonalElevation, properties ?: DialogProperties(),
)

@Composable
@JvmName("iconButton")
fun iconButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit,
) = IconButton(onClick, Y.o_2.unwrap(modifier), enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content)
