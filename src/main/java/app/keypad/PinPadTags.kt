/*
 * Names the test tags of a keypad's keys, building digit tags per character with a function. For
 * Default, digit('7') gives operator_key_7.
 */
package app.keypad

/**
 * The test tags of a keypad's keys: [digitTag] names each digit key, the others the backspace,
 * submit and confirm keys. The fuel keypads give their own; [Default] is the operator keypad's.
 */
class PinPadTags(
    private val digitTag: (Char) -> String,
    val backspace: String,
    val submit: String,
    val confirm: String,
) {
    fun digit(digit: Char): String = digitTag(digit)

    companion object {
        // One shared instance, exposed to Java as a static field.
        @JvmField
        val Default = PinPadTags({ "operator_key_$it" }, "operator_key_backspace", "operator_key_submit", "operator_key_confirm")
    }
}
