package c5

/** The spacing of full screens and forms, in dp. */
object Spacing {
    /** the padding around a screen's content */
    @JvmField val screenPadding = 24f
    /** the gap between the fields of a form */
    @JvmField val formGap = 16f
}
