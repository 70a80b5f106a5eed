package app.state

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The hour-meter reading as the operator types it on the key pad (digits and one decimal comma,
 * "1234,5") and as the notices show it back.
 */
object NumberParser {
    /** The reading in [text] ("1234,5"; a decimal dot is taken too), or null when it is no number. */
    @JvmStatic
    fun parseDouble(text: String): Double? = text.replace(',', '.').toDoubleOrNull()

    /** [value] with a decimal comma and at most one decimal place: 1234.5 gives "1234,5", 1234.0 gives "1234". */
    @JvmStatic
    fun format(value: Double): String = DecimalFormat("0.#", DecimalFormatSymbols(Locale.forLanguageTag("pt-BR"))).format(value)
}
