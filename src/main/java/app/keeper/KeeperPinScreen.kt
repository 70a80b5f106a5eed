/*
 * Wraps content in the cab theme. The darkTheme flag picks matching app, accent and status colour
 * sets and a Material colour scheme. The three sets go into the theme's composition locals
 * together with the flag, and MaterialTheme runs inside them. The overload for Java callers adapts
 * its held lambda and calls the composable overload.
 */
package app.keeper

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import c5.AccentColors
import c5.AppColors
import c5.LocalDarkTheme
import c5.StatusColors
import c5.ThemeLocals

/**
 * The cab's theme around the activity's content (under the keeper's kiosk-exit hotspot): the light
 * or dark palette in the theme's locals and the Material colour scheme made from it.
 */
object KeeperPinScreen {
    /** [show] for the Java callers, whose content is a composable lambda held as `U.b_2`. */
    @Composable
    @JvmStatic
    fun show(darkTheme: Boolean, content: U.b_2) = show(darkTheme) { content.k(M.p_2.wrap(currentComposer), 0) }

    /**
     * All four choices follow the one flag, so composables that read the locals and those that
     * read MaterialTheme always see the same palette.
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(darkTheme: Boolean, content: @Composable () -> Unit) {
        val colors = if (darkTheme) AppColors.Dark else AppColors.Light
        val accent = if (darkTheme) AccentColors.Dark else AccentColors.Light
        val status = if (darkTheme) StatusColors.Dark else StatusColors.Light
        val scheme = if (darkTheme) theme.Palette.dark else theme.Palette.light
        CompositionLocalProvider(
            (ThemeLocals.LocalAppColors.real as ProvidableCompositionLocal<AppColors>) provides colors,
            (ThemeLocals.LocalAccentColors.real as ProvidableCompositionLocal<AccentColors>) provides accent,
            (ThemeLocals.LocalStatusColors.real as ProvidableCompositionLocal<StatusColors>) provides status,
            LocalDarkTheme provides darkTheme,
        ) {
            // MaterialTheme sits inside the provider, so the content can read both the locals and
            // the scheme.
            MaterialTheme(colorScheme = scheme, content = content)
        }
    }
}
