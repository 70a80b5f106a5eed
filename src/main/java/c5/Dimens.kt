package c5

/** The cab's spacing and corner sizes, in dp. */
object Dimens {
    /** inner padding of bordered cards */
    @JvmField val Padding = 12f
    /** corner radius of the large rounded cards */
    @JvmField val RadiusXLarge = 16f
    /** gap between the items of a row */
    @JvmField val Spacing = 10f
}
