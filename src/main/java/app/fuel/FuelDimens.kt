package app.fuel

/** The widths (dp) the fuel layer's keypad screens lay their columns out by. */
object FuelDimens {
    /** the keypad column (the keypad is 360 dp wide) */
    @JvmField val keypadWidth = 360f
    /** a side panel (the adjustment's type and direction, the conclude form's summary) */
    @JvmField val panelWidth = 320f
    /** the adjustment's summary column */
    @JvmField val summaryWidth = 280f
    /** the gap between columns */
    @JvmField val gutter = 24f
}
