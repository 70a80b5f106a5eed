package S5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Adapter: kotlinx.serialization.internal.IntSerializer under its shrunk name (`a` is its instance). */
class J_2 private constructor() : kotlinx.serialization.a_2<Int>, KSerializer<Int> by Int.serializer() {
    companion object {
        @JvmField
        val a = J_2()
    }
}
