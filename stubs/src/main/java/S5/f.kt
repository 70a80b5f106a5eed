package S5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Adapter: kotlinx.serialization.internal.BooleanSerializer under its shrunk name (`a` is its instance). */
class f private constructor() : kotlinx.serialization.a_2<Boolean>, KSerializer<Boolean> by Boolean.serializer() {
    companion object {
        @JvmField
        val a = f()
    }
}
