package R5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/** Adapter: kotlinx.serialization.encoding.Encoder under its shrunk name, over the real encoder. */
class d_2(@JvmField val real: Encoder) : Encoder by real {
    /** beginStructure */
    fun c(descriptor: SerialDescriptor): b_2 = b_2(real.beginStructure(descriptor))
}
