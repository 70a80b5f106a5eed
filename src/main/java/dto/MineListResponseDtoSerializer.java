/*
 * Converts MineListResponseDto to and from kotlinx.serialization formats, under the serial name
 * set in the static block. Decoding reads elements in whatever order the format reports them and
 * records each field it finds in a bit mask. That mask goes to the DTO constructor, which supplies
 * defaults for absent fields. Encoding writes a field only when it differs from its default or the
 * format asks for defaults, so both directions agree on what an omitted field means.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.MineListResponseDto$Companion;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MineListResponseDtoSerializer implements GeneratedSerializer {

	public static final MineListResponseDtoSerializer INSTANCE = new MineListResponseDtoSerializer();

	public static final int $stable = 8;
	private static final SerialDescriptor descriptor;

	static {
		// Both elements are added as optional (true), which lets input omit either field and lets
		// serialize skip fields holding default values.
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.MineListResponseDto", INSTANCE, 2);
		pluginDescriptor.addElement("data", true);
		pluginDescriptor.addElement("total", true);
		descriptor = pluginDescriptor;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	private MineListResponseDtoSerializer() {
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The order must match the descriptor's element indices: index 0 is the list and index 1
		// is the int.
		return new KSerializer[]{MineListResponseDto.serializers[0], IntSerializer.INSTANCE};
	}

	@Override
	public final MineListResponseDto deserialize(Decoder decoder) {
		SerialDescriptor descriptor = MineListResponseDtoSerializer.descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		KSerializer[] serializers = MineListResponseDto.serializers;
		List data = null;
		boolean reading = true;
		int seen = 0;
		int total = 0;
		while (reading) {
			// A return of -1 ends the loop. Index 0 is data and 1 is total, and any other index
			// throws UnknownFieldException.
			int index = compositeDecoder.decodeElementIndex(descriptor);
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				// The list decoded so far is passed as the previous value, so a repeated data key
				// is decoded with it at hand.
				data = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], data);
				seen |= 1;
			} else if (index != 1) {
				throw new UnknownFieldException(index);
			} else {
				total = compositeDecoder.decodeIntElement(descriptor, 1);
				seen |= 2;
			}
		}
		compositeDecoder.endStructure(descriptor);
		// For example, input containing only total 3 leaves seen at 2. The constructor then sets
		// data to the empty list and total to 3.
		return new MineListResponseDto(seen, total, data);
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		serialize(encoder, (MineListResponseDto) value);
	}

	public final void serialize(Encoder encoder, MineListResponseDto value) {
		SerialDescriptor descriptor = MineListResponseDtoSerializer.descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		MineListResponseDto$Companion companion = MineListResponseDto.Companion;
		boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
		List data = value.data;
		// For example, a value with an empty list and a total of 0 encodes with neither field
		// unless the encoder asks for defaults.
		if (shouldEncodeElementDefault || !Intrinsics.areEqual(data, EmptyList.INSTANCE)) {
			compositeEncoder.encodeSerializableElement(descriptor, 0, MineListResponseDto.serializers[0], data);
		}
		boolean shouldEncodeElementDefault1 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
		int total = value.total;
		if (shouldEncodeElementDefault1 || total != 0) {
			compositeEncoder.encodeIntElement(descriptor, 1, total);
		}
		compositeEncoder.endStructure(descriptor);
	}
}
