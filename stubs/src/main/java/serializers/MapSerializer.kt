package serializers

import kotlinx.serialization.KSerializer

/** Adapter: kotlinx.serialization.internal.LinkedHashMapSerializer under a readable name, the same as S5.E_2. */
class MapSerializer(key: KSerializer<*>, value: KSerializer<*>, kind: Int) : S5.E_2(key, value, kind)
