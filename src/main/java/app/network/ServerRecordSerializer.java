/*
 * Converts ServerRecord to and from any kotlinx.serialization format through one shared descriptor
 * of eleven indexed elements. serialize always writes the six required elements and writes each
 * optional one only when the encoder asks for defaults or the value differs from its default.
 * deserialize accepts elements in whatever order the input gives and records each arrival as a
 * bit. It leaves the required-field check and the defaults to ServerRecord's mask constructor.
 * childSerializers has to list element serializers in the same index order as the descriptor.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import S5.b0_2;
import kotlinx.serialization.UnknownFieldException;
import v5.Intrinsics;

public final class ServerRecordSerializer implements GeneratedSerializer<ServerRecord> {
    private static final SerialDescriptor descriptor;
    /**
     * The sole instance, because the constructor is private; ServerRecord's mask constructor also
     * reads the descriptor through it.
     */
    public static final ServerRecordSerializer INSTANCE = new ServerRecordSerializer();
    public static final int $stable = 8;

    private ServerRecordSerializer() {
    }

    static {
        // Elements get indices 0 to 10 in the order added, and serialize, deserialize and
        // childSerializers all use those indices. The bit for index i is 1 << i, so inserting or
        // reordering an element shifts every later index and mask bit. The serial name is a fixed
        // string, not taken from this class's package.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.repository.ServerRecord", INSTANCE, 11);
        pluginGeneratedSerialDescriptor.addElement("equipmentId", false);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("codeId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        // The true flag marks an element optional, so decoding accepts input without it; the five
        // optional elements are group, groupCode, logout, operatorId and codeStartedAtMs.
        pluginGeneratedSerialDescriptor.addElement("group", true);
        pluginGeneratedSerialDescriptor.addElement("groupCode", true);
        pluginGeneratedSerialDescriptor.addElement("logout", true);
        pluginGeneratedSerialDescriptor.addElement("occurredAtMs", false);
        pluginGeneratedSerialDescriptor.addElement("operatorId", true);
        pluginGeneratedSerialDescriptor.addElement("codeStartedAtMs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ServerRecord value) {
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", value);
        SerialDescriptor serialDescriptor = descriptor;
        // Required elements 0 to 4 and 8 are written unconditionally; beginStructure is paired
        // with the endStructure call below, which closes the object.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.equipmentId);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.token);
        beginStructure.encodeStringElement(serialDescriptor, 2, value.codeId);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.name);
        beginStructure.encodeStringElement(serialDescriptor, 4, value.type);
        // An optional element is skipped when it holds its default and the encoder does not ask
        // for defaults. With a Json that leaves encodeDefaults off, a record with group null and
        // logout false writes neither key, and decoding restores both defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.group != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.group);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.groupCode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.groupCode);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.logout) {
            beginStructure.encodeBooleanElement(serialDescriptor, 7, value.logout);
        }
        beginStructure.encodeLongElement(serialDescriptor, 8, value.occurredAtMs);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.operatorId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.operatorId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || value.codeStartedAtMs != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, value.codeStartedAtMs);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public ServerRecord deserialize(Decoder decoder) {
        Intrinsics.f("decoder", decoder);
        SerialDescriptor serialDescriptor = descriptor;
        // Locals start at the same defaults the mask constructor applies; occurredAtMs starts at
        // 0, but a missing value is caught by the mask check, not by that 0.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String operatorId = null;
        String equipmentId = null;
        String token = null;
        String codeId = null;
        String name = null;
        String type = null;
        String group = null;
        String groupCode = null;
        long occurredAtMs = 0L;
        int mask = 0;
        boolean logout = false;
        boolean reading = true;
        Long codeStartedAtMs = null;
        while (reading) {
            // -1 means no elements remain; other values are descriptor indices, so keys may arrive
            // in any order, and if an index is reported twice the later value wins while its bit
            // stays set.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    equipmentId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    token = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    codeId = beginStructure.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    name = beginStructure.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    type = beginStructure.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                // An explicit null in the input still sets bit 5, which leaves group null just as
                // an absent key would.
                case 5:
                    group = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, group);
                    mask |= 32;
                    continue;
                case 6:
                    groupCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, groupCode);
                    mask |= 64;
                    continue;
                case 7:
                    logout = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    occurredAtMs = beginStructure.decodeLongElement(serialDescriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    operatorId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, operatorId);
                    mask |= 512;
                    continue;
                case 10:
                    codeStartedAtMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, codeStartedAtMs);
                    mask |= 1024;
                    continue;
                // Any index outside 0 to 10 has no element in the descriptor and fails decoding
                // with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Input with only the six required keys yields mask 1+2+4+8+16+256 = 287 and passes;
        // dropping occurredAtMs gives 31, which the constructor rejects.
        return new ServerRecord(mask, equipmentId, token, codeId, name, type, group, groupCode, logout, occurredAtMs, operatorId, codeStartedAtMs);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }
}
