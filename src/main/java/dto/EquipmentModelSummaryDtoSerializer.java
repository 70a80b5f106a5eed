/*
 * Reads and writes EquipmentModelSummaryDto through kotlinx.serialization using a four-element
 * descriptor and the singleton INSTANCE. deserialize collects the elements in whatever order the
 * decoder returns them and marks bit 1<<index for each one. It then passes the values and the mask
 * to the DTO's mask constructor, which checks for id and fills the other defaults. serialize
 * always writes id, and writes each optional element only when it departs from that default or the
 * encoder asks for defaults.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EquipmentModelSummaryDtoSerializer implements GeneratedSerializer {
    public static final EquipmentModelSummaryDtoSerializer INSTANCE = new EquipmentModelSummaryDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // Indexes 0..3 here are also the switch cases and the mask bit positions, and id alone is
        // marked non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.EquipmentModelSummaryDto", INSTANCE, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("equipmentTypeCode", true);
        serialDescriptor.addElement("tankLiters", true);
        serialDescriptor.addElement("isActive", true);
        descriptor = serialDescriptor;
    }

    private EquipmentModelSummaryDtoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor; the two middle elements are nullable to match the nullable
        // decode and encode calls.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final EquipmentModelSummaryDto deserialize(Decoder decoder) {
        v5.p_2.f("decoder", decoder);
        SerialDescriptor serialDescriptor = EquipmentModelSummaryDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // reading stays 1, so only the -1 index or an exception leaves the loop.
        int reading = 1;
        int seenMask = 0;
        // false is only a placeholder here: if bit 8 is never set, the constructor stores true
        // instead.
        boolean isActive = false;
        String id = null;
        String equipmentTypeCode = null;
        Integer tankLiters = null;
        decodeLoop: while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                default: {
                    // Any index outside 0..3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                case -1: {
                    break decodeLoop;
                }
                case 0: {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    equipmentTypeCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, equipmentTypeCode);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    // This is a nullable decode, so an explicit null still sets bit 4 and
                    // tankLiters stays null.
                    tankLiters = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, tankLiters);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    isActive = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    // This is the last case, so falling off the switch works the same as a break.
                    seenMask |= 8;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input holding id and isActive=false gives mask 1|8 = 9, so the constructor keeps false;
        // with id alone the mask is 1 and isActive becomes true.
        return new EquipmentModelSummaryDto(seenMask, id, equipmentTypeCode, tankLiters, isActive);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (EquipmentModelSummaryDto) value);
    }

    public final void serialize(Encoder encoder, EquipmentModelSummaryDto equipmentModelSummaryDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", equipmentModelSummaryDto);
        SerialDescriptor serialDescriptor = EquipmentModelSummaryDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, equipmentModelSummaryDto.id);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || equipmentModelSummaryDto.equipmentTypeCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, equipmentModelSummaryDto.equipmentTypeCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || equipmentModelSummaryDto.tankLiters != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, equipmentModelSummaryDto.tankLiters);
        }
        // isActive defaults to true, so only false is written unless the encoder asks for
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !equipmentModelSummaryDto.isActive) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, equipmentModelSummaryDto.isActive);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
