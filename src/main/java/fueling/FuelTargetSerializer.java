/*
 * Converts FuelTarget to and from any kotlinx.serialization format as a seven-element structure:
 * two required strings, then four nullable strings and a nullable integer. The static descriptor
 * fixes names, indices and optionality, and both directions use it. deserialize walks the elements
 * the decoder reports, stores each in a local and sets its bit. It then passes the mask to
 * FuelTarget's mask constructor, which enforces the required pair and nulls unseen optionals.
 * serialize always writes the required pair, and writes each optional value only when it is
 * non-null or the encoder asks for defaults.
 */
package fueling;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import app.serial.gen.PluginHelper;
import app.serial.gen.SerialDescriptorBuilder;
import kotlinx.serialization.internal.StringSerializer;
import app.util.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for [FuelTarget]. equipmentId and tag are required; the other fields are optional and nullable.
 */
public final class FuelTargetSerializer implements GeneratedSerializer {
    public static final FuelTargetSerializer INSTANCE = new FuelTargetSerializer();

    public static final int $stable;

    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // true marks the last five elements as optional, so a decoder may omit them. Indices 0 to
        // 6 follow this order and match mask bits 1 through 64.
        final SerialDescriptorBuilder builder = new SerialDescriptorBuilder("io.fenrotec.cab.data.fuel.FuelTarget", INSTANCE, 7);
        builder.addElement("equipmentId", false);
        builder.addElement("tag", false);
        builder.addElement("equipmentTypeCode", true);
        builder.addElement("equipmentTypeName", true);
        builder.addElement("equipmentModelId", true);
        builder.addElement("equipmentModelName", true);
        builder.addElement("tankLiters", true);
        descriptor = builder;
    }

    private FuelTargetSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Nullable wrappers let indices 2 to 6 accept null; the one StringSerializer instance is
        // shared by all string slots.
        final KSerializer s = StringSerializer.INSTANCE;
        return new KSerializer[] {
            s,
            s,
            BuiltinSerializersKt.getNullable(s),
            BuiltinSerializersKt.getNullable(s),
            BuiltinSerializersKt.getNullable(s),
            BuiltinSerializersKt.getNullable(s),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return FuelTargetSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelper.EMPTY_SERIALIZERS;
    }

    @Override
    public FuelTarget deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter("decoder", decoder);
        final SerialDescriptor serialDescriptor = FuelTargetSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Locals hold decoded values until the loop ends, and each case ORs in the bit for its
        // index. For example, reading only indices 0, 1 and 6 leaves i = 1+2+64 = 67.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Integer num = null;
        boolean z = true;
        while (z) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
            case -1:
                z = false;
                break;
            case 0:
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
                break;
            case 1:
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
                break;
            case 2:
                // An explicit null in the input still sets bit 4 and gives a null field, the same
                // result as an absent element.
                str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
                break;
            case 3:
                str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                i |= 8;
                break;
            case 4:
                str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                i |= 16;
                break;
            case 5:
                str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str6);
                i |= 32;
                break;
            case 6:
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num);
                i |= 64;
                break;
            // Unknown indices abort decoding instead of being skipped.
            default:
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the constructor runs, so a missing equipmentId or tag
        // surfaces as a missing-field exception only after the whole input is read.
        beginStructure.endStructure(serialDescriptor);
        return new FuelTarget(i, str, str2, str3, str4, str5, str6, num);
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        serialize(encoder, (FuelTarget) value);
    }

    /**
     * The two required strings are written unconditionally.
     */
    public void serialize(final Encoder encoder, final FuelTarget value) {
        Intrinsics.checkNotNullParameter("encoder", encoder);
        Intrinsics.checkNotNullParameter("value", value);
        final SerialDescriptor serialDescriptor = FuelTargetSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.equipmentId);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.tag);
        // Every optional element follows one rule. A null value is omitted unless
        // shouldEncodeElementDefault returns true for that index, and any non-null value is always
        // written. So under an encoder that skips defaults, a target with only tankLiters set
        // encodes indices 0, 1 and 6.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.equipmentTypeCode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.equipmentTypeCode);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.equipmentTypeName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.equipmentTypeName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.equipmentModelId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.equipmentModelId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.equipmentModelName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.equipmentModelName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.tankLiters != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, value.tankLiters);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
