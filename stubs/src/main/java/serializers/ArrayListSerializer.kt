package serializers

import kotlinx.serialization.KSerializer

/** Adapter: kotlinx.serialization.internal.ArrayListSerializer under a readable name, the same as S5.c_2. */
class ArrayListSerializer(element: KSerializer<*>, kind: Int) : S5.c_2(element, kind)
