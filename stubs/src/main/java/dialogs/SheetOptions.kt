package dialogs

import androidx.compose.ui.window.DialogProperties

/**
 * Adapter: androidx.compose.ui.window.DialogProperties under a readable name, as the pickers build
 * it (`SheetOptions(3)`, also met as `V0.r_2(3)`): a dialog that takes the full width instead of the
 * platform's default dialog width.
 */
class SheetOptions(@Suppress("UNUSED_PARAMETER") flags: Int) {
    /**
     * The flags are ignored; only usePlatformDefaultWidth differs from DialogProperties' defaults.
     */
    @JvmField val real = DialogProperties(usePlatformDefaultWidth = false)
}
