/*
 * Holds the theme's composition locals. They are static locals, so providing a new value
 * recomposes the whole provided subtree rather than only the composables that read it.
 */
package c5

import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals of the cab's theme; without a provider they give the light theme. */
object ThemeLocals {
    @JvmField val LocalAppColors = M.Y0_2(staticCompositionLocalOf { AppColors.Light })
    @JvmField val LocalAccentColors = M.Y0_2(staticCompositionLocalOf { AccentColors.Light })
    @JvmField val LocalStatusColors = M.Y0_2(staticCompositionLocalOf { StatusColors.Light })
    @JvmField val LocalBlockingColors = M.Y0_2(staticCompositionLocalOf { BlockingColors.Light })
    @JvmField val LocalCodeColors = M.Y0_2(staticCompositionLocalOf { CodeColors.Light })
    /** whether the dark theme is on (a Boolean) */
    @JvmField val LocalDarkTheme = M.Y0_2(c5.LocalDarkTheme)
}
