/*
 * Bridges the numeric theme to Compose types. CabDimens turns Dimens floats into Dp once, when it
 * is first loaded. CabColors and CabPalette convert the stored Long colours on every read from the
 * instance they were built with. The two accessor objects build those wrappers from the current
 * composition locals, so they must be read inside composition.
 */
package c5

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The cab theme as the Kotlin composables read it (Compose types): the same values as Dimens,
 * AppColors, StatusColors and AppTypography, which the Java composables read as raw numbers.
 */

/** The sizes of keys, cards and gaps. */
object CabDimens {
    /** gap between the cells of a grid or keypad */
    val gridGap: Dp = Dimens.spacingMedium.dp
    /**
     * Several sizes share a token. Cards and keys both use cardCorner, badges use chipCorner and
     * iconGap uses chipSpacing. Changing one Dimens value moves every size built from it.
     */
    val cardCorner: Dp = Dimens.cardCorner.dp
    val badgeCorner: Dp = Dimens.chipCorner.dp
    val keyCorner: Dp = Dimens.cardCorner.dp
    val toggleCorner: Dp = Dimens.buttonCorner.dp
    val touchTarget: Dp = Dimens.minTouchHeight.dp
    val pressInset: Dp = Dimens.pressedInset.dp
    val iconGap: Dp = Dimens.chipSpacing.dp
}

/** The text styles of the Kotlin composables. */
object CabTypography {
    /** small upper-case labels (badges, counts) */
    val label: TextStyle get() = AppTypography.labelStyle.real
}

/** The palette of the current theme, as Compose colours. */
class CabColors(private val colors: AppColors, private val onAccentColor: Color) {
    /**
     * Color(ULong) takes the stored bits as a packed colour, undoing AppColors.argb.
     */
    val outline: Color get() = Color(colors.outline.toULong())
    val card: Color get() = Color(colors.cardSurface.toULong())
    /** the fill of disabled keys and count badges */
    val subtle: Color get() = Color(colors.track.toULong())
    val muted: Color get() = Color(colors.textMuted.toULong())
    /**
     * muted and onSubtle both read textMuted, so they are the same colour.
     */
    val onSubtle: Color get() = Color(colors.textMuted.toULong())
    /** content on the primary (accent) colour */
    val onAccent: Color get() = onAccentColor
}

/** The badge colours (a flag on a code card), from the status colours. */
class CabPalette(private val colors: StatusColors) {
    /**
     * Badges take the warning pair: the banner background as fill and the icon colour as text.
     */
    val badgeFill: Color get() = Color(colors.warningBackground.toULong())
    val badgeText: Color get() = Color(colors.warningIcon.toULong())
}

/** `LocalCabColors.current`: the palette that ThemeLocals.LocalAppColors provides. */
object LocalCabColors {
    /**
     * A new wrapper is built on each read from the provided AppColors and Material's onPrimary.
     * The cast assumes the local carries AppColors.
     */
    val current: CabColors
        @Composable @ReadOnlyComposable
        get() = @Suppress("UNCHECKED_CAST") CabColors((ThemeLocals.LocalAppColors.real as CompositionLocal<AppColors>).current, MaterialTheme.colorScheme.onPrimary)
}

/** `LocalCabPalette.current`: the status colours that ThemeLocals.LocalStatusColors provides. */
object LocalCabPalette {
    /**
     * A new palette is built on each read. The cast assumes the local carries StatusColors.
     */
    val current: CabPalette
        @Composable @ReadOnlyComposable
        get() = @Suppress("UNCHECKED_CAST") CabPalette((ThemeLocals.LocalStatusColors.real as CompositionLocal<StatusColors>).current)
}

/** Whether the dark theme is on; the Java composables read it as ThemeLocals.LocalDarkTheme. */
val LocalDarkTheme = staticCompositionLocalOf { false }
