package c5

/** The cab's spacing, sizes and corner sizes, in dp. */
object Dimens {
    /** inner padding of bordered cards */
    @JvmField val Padding = 12f
    /** corner radius of the large rounded cards */
    @JvmField val RadiusXLarge = 16f
    /** gap between the items of a row */
    @JvmField val Spacing = 10f
    /** small gaps (between list items) */
    @JvmField val spacingSmall = 8f
    /** large gaps (a screen's vertical padding) */
    @JvmField val spacingLarge = 16f
    /** the largest gaps (a screen's horizontal padding) */
    @JvmField val spacingXLarge = 24f
    /** medium gaps (between the parts of a header) */
    @JvmField val spacingMedium = 12f
    /** corner radius of captions, progress bars and small badges */
    @JvmField val smallCorner = 4f
    /** corner radius of chips */
    @JvmField val chipCorner = 8f
    /** corner radius of buttons */
    @JvmField val buttonCorner = 10f
    /** corner radius of cards */
    @JvmField val cardCorner = 12f
    /** horizontal padding inside a chip */
    @JvmField val chipPadding = 10f
    /** gap between an icon and the text of a chip */
    @JvmField val chipSpacing = 6f
    /** the narrowest a text button gets */
    @JvmField val buttonMinWidth = 96f
    /** the least height of a touch target (gloved hands in a cab) */
    @JvmField val minTouchHeight = 56f
    /** the side of an icon button */
    @JvmField val iconButtonSize = 48f
    /** how far a pressed key sinks in */
    @JvmField val pressedInset = 2f
    /** the gap above the splash loader */
    @JvmField val loaderTopPadding = 24f
    /** the gap between the sections of a screen */
    @JvmField val sectionSpacing = 24f
    /** the height of a full-width action button */
    @JvmField val buttonHeight = 56f
    /** the gap between a toast and the bottom of the screen */
    @JvmField val bottomPadding = 32f
    /** horizontal padding of a sheet's header row (the loader picker's) */
    @JvmField val headerPadding = 16f
    /** the gap between a list's "more" indicator and the bottom of its box */
    @JvmField val indicatorBottomPadding = 8f
}
