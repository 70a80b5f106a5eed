package M

/**
 * Adapter machinery: a value of a shrunk Compose type (Modifier, TextStyle, shapes, measure
 * policies, local maps…) that stands for a real Compose value; adapters hand `unwrap()` on.
 */
interface Unwrap {
    fun unwrap(): Any?

    companion object {
        /** The real Compose value behind [value] (the value itself when it is one). */
        @JvmStatic
        fun real(value: Any?): Any? = if (value is Unwrap) value.unwrap() else value
    }
}
