package R5

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/** Adapter: kotlinx.serialization.encoding.CompositeDecoder under its shrunk name, over the real one. */
class a_2(@JvmField val real: CompositeDecoder) : CompositeDecoder by real {
    /** decodeElementIndex */
    fun C(descriptor: SerialDescriptor): Int = real.decodeElementIndex(descriptor)

    /** decodeLongElement */
    fun D(descriptor: SerialDescriptor, index: Int): Long = real.decodeLongElement(descriptor, index)

    /** endStructure */
    fun b(descriptor: SerialDescriptor) = real.endStructure(descriptor)

    /** decodeNullableSerializableElement */
    fun <T : Any> d(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previous: T?): T? =
        real.decodeNullableSerializableElement(descriptor, index, deserializer, previous)

    /** decodeIntElement */
    fun e(descriptor: SerialDescriptor, index: Int): Int = real.decodeIntElement(descriptor, index)

    /** decodeDoubleElement */
    fun h(descriptor: SerialDescriptor, index: Int): Double = real.decodeDoubleElement(descriptor, index)

    /** decodeBooleanElement */
    fun q(descriptor: SerialDescriptor, index: Int): Boolean = real.decodeBooleanElement(descriptor, index)

    /** decodeSerializableElement */
    fun <T> r(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previous: T?): T =
        real.decodeSerializableElement(descriptor, index, deserializer, previous)

    /** decodeStringElement */
    fun u(descriptor: SerialDescriptor, index: Int): String = real.decodeStringElement(descriptor, index)
}
