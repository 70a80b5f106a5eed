package R5

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** Adapter: kotlinx.serialization.encoding.CompositeEncoder under its shrunk name, over the real one. */
class b_2(@JvmField val real: CompositeEncoder) : CompositeEncoder by real {
    /** encodeStringElement */
    fun A(descriptor: SerialDescriptor, index: Int, value: String) = real.encodeStringElement(descriptor, index, value)

    /** encodeBooleanElement */
    fun D(descriptor: SerialDescriptor, index: Int, value: Boolean) = real.encodeBooleanElement(descriptor, index, value)

    /** endStructure */
    fun b(descriptor: SerialDescriptor) = real.endStructure(descriptor)

    /** encodeNullableSerializableElement */
    fun <T : Any> d(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
        real.encodeNullableSerializableElement(descriptor, index, serializer, value)

    /** encodeLongElement */
    fun m(descriptor: SerialDescriptor, index: Int, value: Long) = real.encodeLongElement(descriptor, index, value)

    /** encodeDoubleElement */
    fun o(descriptor: SerialDescriptor, index: Int, value: Double) = real.encodeDoubleElement(descriptor, index, value)

    /** encodeIntElement, with the index and value first */
    fun r(index: Int, value: Int, descriptor: SerialDescriptor) = real.encodeIntElement(descriptor, index, value)

    /** shouldEncodeElementDefault; the files pass no index, and the formats answer alike for every index */
    fun v(descriptor: SerialDescriptor): Boolean = real.shouldEncodeElementDefault(descriptor, 0)

    /** encodeSerializableElement */
    fun <T> y(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
        real.encodeSerializableElement(descriptor, index, serializer, value)
}
