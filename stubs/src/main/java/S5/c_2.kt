package S5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** Adapter: kotlinx.serialization.internal.ArrayListSerializer under its shrunk name (the files pass kind 0). */
@Suppress("UNCHECKED_CAST")
open class c_2(element: KSerializer<*>, kind: Int) :
    kotlinx.serialization.a_2<List<Any?>>, KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
