package R5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/** Adapter: kotlinx.serialization.encoding.Decoder under its shrunk name, over the real decoder. */
class c_2(@JvmField val real: Decoder) : Decoder by real {
    /** beginStructure */
    fun c(descriptor: SerialDescriptor): a_2 = a_2(real.beginStructure(descriptor))
}
