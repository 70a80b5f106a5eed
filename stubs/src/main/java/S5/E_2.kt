package S5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

/** Adapter: kotlinx.serialization.internal.LinkedHashMapSerializer under its shrunk name (the files pass kind 1). */
@Suppress("UNCHECKED_CAST")
open class E_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int) :
    kotlinx.serialization.a_2<Map<Any?, Any?>>,
    KSerializer<Map<Any?, Any?>> by MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)
