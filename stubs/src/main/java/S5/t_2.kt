package S5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Adapter: kotlinx.serialization.internal.DoubleSerializer under its shrunk name (`a` is its instance). */
class t_2 private constructor() : kotlinx.serialization.a_2<Double>, KSerializer<Double> by Double.serializer() {
    companion object {
        @JvmField
        val a = t_2()
    }
}
