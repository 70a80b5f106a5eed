package S5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Adapter: kotlinx.serialization.internal.StringSerializer under its shrunk name (`a` is its instance). */
class p0_2 private constructor() : kotlinx.serialization.a_2<String>, KSerializer<String> by String.serializer() {
    companion object {
        @JvmField
        val a = p0_2()
    }
}
