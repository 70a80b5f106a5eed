/*
 * Builds the light and dark material schemes once, when Palette is first used, by copying the
 * library's default scheme and overriding only six roles.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import c5.AccentColors
import c5.AppColors

/** The cab's material colour schemes, light and dark: the accent as primary over the cab's palette ([AppColors]). */
object Palette {
    /**
     * Every role not set in scheme keeps the material default value.
     */
    @JvmField val light: ColorScheme = scheme(lightColorScheme(), AppColors.Light, AccentColors.Light)
    @JvmField val dark: ColorScheme = scheme(darkColorScheme(), AppColors.Dark, AccentColors.Dark)

    /**
     * Each palette value becomes a Color through toULong; onBackground and onSurface both take
     * textPrimary, so text reads alike on either.
     */
    private fun scheme(base: ColorScheme, colors: AppColors, accent: AccentColors): ColorScheme = base.copy(
        primary = Color(accent.accent.toULong()),
        background = Color(colors.background.toULong()),
        surface = Color(colors.surface.toULong()),
        onBackground = Color(colors.textPrimary.toULong()),
        onSurface = Color(colors.textPrimary.toULong()),
        outline = Color(colors.outline.toULong()),
    )
}
