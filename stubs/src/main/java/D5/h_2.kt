package D5

/** Adapter: kotlin.text.Regex under its shrunk name (`a` is matches). */
class h_2(pattern: String) {
    @JvmField val real = Regex(pattern)

    /** matches(input): the whole input matches */
    fun a(input: CharSequence): Boolean = real.matches(input)
}
