/*
 * Adapts the c5 theme's raw numbers and locals into Compose types for the Kotlin composables.
 * Dimens converts sizes to Dp once, TextStyles unwraps the typography on each read, and the two
 * palettes turn packed Long colours into Color. The Local objects read c5's ThemeLocals inside
 * composition and build a fresh palette on every read, so they follow the current theme.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import c5.AccentColors
import c5.AppColors
import c5.AppTypography
import c5.BlockingColors
import c5.StatusColors
import c5.ThemeLocals

/*
 * The cab theme as the operator home's Kotlin composables name it (Compose types): the values of
 * c5's Dimens, AppTypography and palettes, which the Java composables read as raw numbers.
 */

/** The gaps and corners of the home's cards and banners. */
object Dimens {
    /**
     * Evaluated once, when the object is first used, by converting c5's plain numbers to Dp.
     */
    val spacingSmall: Dp = c5.Dimens.spacingSmall.dp
    val spacingMedium: Dp = c5.Dimens.spacingMedium.dp
    /** the gap between a banner's icon and its title */
    val bannerIconGap: Dp = c5.Dimens.chipSpacing.dp
    /** the corner of a progress bar */
    val progressCorner: Dp = c5.Dimens.smallCorner.dp
}

/** The home's text styles. */
object TextStyles {
    /**
     * A getter rather than a stored value, so each read goes back to AppTypography.
     */
    val caption: TextStyle get() = AppTypography.caption.real
    val label: TextStyle get() = AppTypography.labelStyle.real
}

/**
 * The signal colours: [primary] the cab's accent (operation, progress by default), [warning] the
 * status warning (operational stop), [alert] the blocking red (maintenance, the home's alert
 * banners), [progress] the fill of progress bars.
 */
class AccentPalette(accent: AccentColors, status: StatusColors, blocking: BlockingColors) {
    /**
     * primary and progress both take the accent, so they always match.
     */
    val primary: Color = color(accent.accent)
    val progress: Color = color(accent.accent)
    val warning: Color = color(status.warningIcon)
    val alert: Color = color(blocking.blockingText)
}

/** The surface colours: the screen [background], [divider] and [track] lines, text, and the [highlight] of a KPI value. */
class SurfacePalette(colors: AppColors, accent: AccentColors) {
    val background: Color = color(colors.background)
    val divider: Color = color(colors.border)
    val track: Color = color(colors.track)
    val textPrimary: Color = color(colors.textPrimary)
    val textSecondary: Color = color(colors.secondaryText)
    /** a KPI's figure: the accent, set apart from the text around it */
    val highlight: Color = color(accent.accent)
}

/** `LocalAccentColors.current`: the signal colours of the current theme (c5's ThemeLocals). */
object LocalAccentColors {
    /**
     * ReadOnlyComposable lets this be read during composition without a group of its own. Each
     * read builds a new AccentPalette from three theme locals.
     */
    val current: AccentPalette
        @Composable @ReadOnlyComposable
        get() = AccentPalette(local(ThemeLocals.LocalAccentColors), local(ThemeLocals.LocalStatusColors), local(ThemeLocals.LocalBlockingColors))
}

/** `LocalSurfaceColors.current`: the surface colours of the current theme (c5's ThemeLocals). */
object LocalSurfaceColors {
    /**
     * Reads two locals on each access; the accent local is shared with LocalAccentColors, so
     * highlight and primary match.
     */
    val current: SurfacePalette
        @Composable @ReadOnlyComposable
        get() = SurfacePalette(local(ThemeLocals.LocalAppColors), local(ThemeLocals.LocalAccentColors))
}

/**
 * Treats the Long bit for bit as Compose's packed Color value, not as an ARGB int.
 */
private fun color(packed: Long): Color = Color(packed.toULong())

/**
 * The cast to CompositionLocal<T> is unchecked, so a wrong T only fails where the value is used.
 */
@Suppress("UNCHECKED_CAST")
@Composable @ReadOnlyComposable
private fun <T> local(local: M.Y0_2): T = (local.real as CompositionLocal<T>).current
