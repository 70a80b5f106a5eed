package S5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Adapter: kotlinx.serialization.internal.LongSerializer under its shrunk name (`a` is its instance). */
class O_2 private constructor() : kotlinx.serialization.a_2<Long>, KSerializer<Long> by Long.serializer() {
    companion object {
        @JvmField
        val a = O_2()
    }
}
