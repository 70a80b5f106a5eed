/*
 * Defines the theme's colour sets as plain Long fields, so Java composables can read them as
 * numbers. Each class has a Light and a Dark instance, and ThemeLocals defaults to the Light ones.
 * Every value passes through argb, and the Kotlin side turns it back with Color(value.toULong()).
 * The two instances of each class mirror each other field for field, so a new colour needs an
 * entry in both.
 */
package c5

import androidx.compose.ui.graphics.Color

/**
 * The cab's colour palette (light and dark), read by the screens through
 * [ThemeLocals.LocalAppColors]; each colour is a packed Compose Color (`Color.value`).
 */
class AppColors(
    /** borders of unselected controls */
    @JvmField val outline: Long,
    /** the screen background behind the cards */
    @JvmField val background: Long,
    /** cards, chips and selected buttons */
    @JvmField val surface: Long,
    /** cards set apart from the surface (sheets, pickers) */
    @JvmField val cardSurface: Long,
    /** hairline borders of cards and dividers */
    @JvmField val border: Long,
    /** the unfilled part of progress bars and step badges */
    @JvmField val track: Long,
    /** body text */
    @JvmField val textPrimary: Long,
    /** captions and labels */
    @JvmField val textMuted: Long,
    /** secondary lines under a title */
    @JvmField val secondaryText: Long,
) {
    companion object {
        /**
         * Text colours here are dark over light surfaces; the Dark set below inverts that
         * relation.
         */
        @JvmField val Light = AppColors(
            outline = argb(0xFF9AA3AD),
            background = argb(0xFFF3F5F7),
            surface = argb(0xFFFFFFFF),
            cardSurface = argb(0xFFF8F9FA),
            border = argb(0xFFD6DBE0),
            track = argb(0xFFE2E6EA),
            textPrimary = argb(0xFF1B2128),
            textMuted = argb(0xFF6B7580),
            secondaryText = argb(0xFF4A545E),
        )
        @JvmField val Dark = AppColors(
            outline = argb(0xFF5C6670),
            background = argb(0xFF0F1317),
            surface = argb(0xFF1A2026),
            cardSurface = argb(0xFF20272E),
            border = argb(0xFF2E3740),
            track = argb(0xFF2A323A),
            textPrimary = argb(0xFFE8ECF0),
            textMuted = argb(0xFF8D97A1),
            secondaryText = argb(0xFFB0B9C2),
        )

        /**
         * Compose's Color(Long) puts the 32-bit ARGB word in the upper half of its packed value,
         * with the low bits marking sRGB. A stored value is therefore not the hex literal itself,
         * and comparing it against one fails. The function is internal so the other colour classes
         * of the module can share it.
         */
        internal fun argb(value: Long): Long = Color(value).value.toLong()
    }
}

/** The cab's accent (mine yellow), read through [ThemeLocals.LocalAccentColors]. */
class AccentColors(
    /** completed steps, active dividers, progress bars */
    @JvmField val accent: Long,
) {
    companion object {
        /**
         * The accent differs by theme, so each theme keeps its own tuned yellow.
         */
        @JvmField val Light = AccentColors(accent = AppColors.argb(0xFFE0A100))
        @JvmField val Dark = AccentColors(accent = AppColors.argb(0xFFF2B705))
    }
}

/** The cab's status colours (warnings), read through [ThemeLocals.LocalStatusColors]. */
class StatusColors(
    /** the background of a warning banner */
    @JvmField val warningBackground: Long,
    /** the icon of a warning banner */
    @JvmField val warningIcon: Long,
    /** the text and border of an accent chip (the messaging overlay's eyebrow) */
    @JvmField val accent: Long,
    /** the background of an accent chip */
    @JvmField val accentContainer: Long,
) {
    companion object {
        /**
         * Each theme's accent-chip colour is the same value as AccentColors' accent for that
         * theme, so changing one without the other splits them.
         */
        @JvmField val Light = StatusColors(warningBackground = AppColors.argb(0xFFFFF3DC), warningIcon = AppColors.argb(0xFFD98200), accent = AppColors.argb(0xFFE0A100), accentContainer = AppColors.argb(0xFFFFF6DB))
        @JvmField val Dark = StatusColors(warningBackground = AppColors.argb(0xFF3B2E12), warningIcon = AppColors.argb(0xFFF0A030), accent = AppColors.argb(0xFFF2B705), accentContainer = AppColors.argb(0xFF3A2F0A))
    }
}

/** The colours of a blocking notice (the checklist's non-conforming answer), read through [ThemeLocals.LocalBlockingColors]. */
class BlockingColors(
    /** the notice's text */
    @JvmField val blockingText: Long,
    /** the notice's background */
    @JvmField val blockingBackground: Long,
) {
    companion object {
        /**
         * The Light background here equals CodeColors.Light's third type colour, so the two fills
         * read alike.
         */
        @JvmField val Light = BlockingColors(blockingText = AppColors.argb(0xFFB3261E), blockingBackground = AppColors.argb(0xFFFDE7E4))
        @JvmField val Dark = BlockingColors(blockingText = AppColors.argb(0xFFFFB4AB), blockingBackground = AppColors.argb(0xFF4A1512))
    }
}

/**
 * The backgrounds of the current code's type chip, one per operation type in declaration order
 * (operation, operational stop, maintenance, then two spare types), each a tint of the type's
 * accent (`res/values/colors.xml`) that the type's text colour stays readable on; and the dot of
 * the code-details card. Read through [ThemeLocals.LocalCodeColors].
 */
class CodeColors(
    @JvmField val firstTypeColor: Long,
    @JvmField val secondTypeColor: Long,
    @JvmField val thirdTypeColor: Long,
    @JvmField val fourthTypeColor: Long,
    @JvmField val fifthTypeColor: Long,
    /** the dot beside the paired equipment's details */
    @JvmField val indicator: Long,
) {
    companion object {
        /**
         * The fields are filled positionally by operation type, so reordering the types means
         * reordering these arguments in both themes.
         */
        @JvmField val Light = CodeColors(firstTypeColor = AppColors.argb(0xFFE3F1E4), secondTypeColor = AppColors.argb(0xFFFFF3D6), thirdTypeColor = AppColors.argb(0xFFFDE7E4), fourthTypeColor = AppColors.argb(0xFFE3EEFB), fifthTypeColor = AppColors.argb(0xFFECEFF2), indicator = AppColors.argb(0xFF2E7D32))
        /**
         * In the dark theme, the second and third type colours reuse the StatusColors accent
         * container and the BlockingColors background.
         */
        @JvmField val Dark = CodeColors(firstTypeColor = AppColors.argb(0xFF1E3320), secondTypeColor = AppColors.argb(0xFF3A2F0A), thirdTypeColor = AppColors.argb(0xFF4A1512), fourthTypeColor = AppColors.argb(0xFF16283D), fifthTypeColor = AppColors.argb(0xFF2A323A), indicator = AppColors.argb(0xFF66BB6A))
    }
}
