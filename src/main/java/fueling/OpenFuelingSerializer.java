/*
 * kotlinx.serialization serializer for OpenFueling with a fixed 17-element descriptor. Element
 * index, childSerializers slot, presence bit 1 << index and constructor argument position all line
 * up. deserialize accepts elements in any order, records each in a presence mask and hands the
 * mask to OpenFueling's mask constructor, which enforces the six required elements and defaults
 * the rest. serialize always writes the required elements and writes each optional one only when
 * it differs from that default or the format asks for defaults, so decoding its output yields an
 * equal object.
 */
package fueling;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OpenFuelingSerializer implements GeneratedSerializer<OpenFueling>
{
    /**
     * The descriptor's static block passes this instance as the owning serializer, so INSTANCE is
     * declared first and is assigned before that block runs.
     */
    public static final OpenFuelingSerializer INSTANCE = new OpenFuelingSerializer();
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static
    {
        // Capacity 17 must equal the number of addElement calls below, and each call's position is
        // the element index used everywhere else.
        final PluginGeneratedSerialDescriptor local = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.fuel.OpenFueling", INSTANCE, 17);
        // The second argument marks optionality: false for the six required elements (indices 0–4
        // and 13) and true for the rest, matching mask 0x201f in OpenFueling.
        local.addElement("fuelingId", false);
        local.addElement("phase", false);
        local.addElement("kind", false);
        local.addElement("binding", false);
        local.addElement("startedAt", false);
        local.addElement("operatorId", true);
        local.addElement("targetEquipmentId", true);
        local.addElement("targetUnlisted", true);
        local.addElement("targetTag", true);
        local.addElement("gpsLat", true);
        local.addElement("gpsLon", true);
        local.addElement("gpsZ", true);
        local.addElement("requestId", true);
        // startCode sits at index 13 between optional elements, so its required bit is 0x2000, not
        // a low bit.
        local.addElement("startCode", false);
        local.addElement("record", true);
        local.addElement("closing", true);
        local.addElement("continuation", true);
        descriptor = local;
    }

    private OpenFuelingSerializer()
    {
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * Returns one serializer per element index. Optional strings, Doubles and the continuation get
     * nullable wrappers, while required elements and the Boolean, which has a non-null default
     * instead, get plain serializers.
     */
    @Override
    public final KSerializer<?>[] childSerializers()
    {
        final StringSerializer strings = StringSerializer.INSTANCE;
        final KSerializer nullableOperatorId = BuiltinSerializersKt.getNullable(strings);
        final KSerializer nullableTargetEquipmentId = BuiltinSerializersKt.getNullable(strings);
        final KSerializer nullableTargetTag = BuiltinSerializersKt.getNullable(strings);
        final DoubleSerializer doubles = DoubleSerializer.INSTANCE;
        final KSerializer nullableGpsLat = BuiltinSerializersKt.getNullable(doubles);
        final KSerializer nullableGpsLon = BuiltinSerializersKt.getNullable(doubles);
        final KSerializer nullableGpsZ = BuiltinSerializersKt.getNullable(doubles);
        final KSerializer nullableRequestId = BuiltinSerializersKt.getNullable(strings);
        final KSerializer nullableRecord = BuiltinSerializersKt.getNullable(strings);
        final KSerializer nullableClosing = BuiltinSerializersKt.getNullable(strings);
        final KSerializer nullableContinuation = BuiltinSerializersKt.getNullable(FuelingRecordSerializer.INSTANCE);
        // Slot order must follow the descriptor: out[i] is the serializer for element i, for
        // example out[3] is binding and out[13] is startCode.
        final KSerializer[] out = new KSerializer[17];
        out[0] = strings;
        out[1] = strings;
        out[2] = strings;
        out[3] = FuelingBindingSerializer.INSTANCE;
        out[4] = strings;
        out[5] = nullableOperatorId;
        out[6] = nullableTargetEquipmentId;
        out[7] = BooleanSerializer.INSTANCE;
        out[8] = nullableTargetTag;
        out[9] = nullableGpsLat;
        out[10] = nullableGpsLon;
        out[11] = nullableGpsZ;
        out[12] = nullableRequestId;
        out[13] = strings;
        out[14] = nullableRecord;
        out[15] = nullableClosing;
        out[16] = nullableContinuation;
        return out;
    }

    /**
     * OpenFueling declares no type parameters.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers()
    {
        return S5.b0_2.b;
    }

    @Override
    public final OpenFueling deserialize(final Decoder decoder)
    {
        final SerialDescriptor descriptor = OpenFuelingSerializer.descriptor;
        // All locals start as null or false; the constructor ignores those for absent optional
        // elements and refuses absent required ones through the mask.
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        Double gpsLat = null;
        String requestId = null;
        Double gpsZ = null;
        Double gpsLon = null;
        String fuelingId = null;
        String phase = null;
        FuelingRecord continuation = null;
        FuelingBinding binding = null;
        String closing = null;
        String operatorId = null;
        String targetEquipmentId = null;
        String record = null;
        String targetTag = null;
        String startedAt = null;
        String kind = null;
        String startCode = null;
        // bit set of the elements that were present in the input
        int seen = 0;
        boolean targetUnlisted = false;
        // Loop flag, cleared when decodeElementIndex returns -1 (DECODE_DONE) at the end of the
        // structure.
        int reading = 1;
        while (reading != 0) {
            // Elements may arrive in any order; each case stores the value and sets bit 1 <<
            // index, for example index 9 (gpsLat) sets 0x200.
            final int index = composite.decodeElementIndex(descriptor);
            int bit;
            switch (index) {
            case -1:
                reading = 0;
                continue;
            case 0:
                // A repeated element overwrites the local and ORs the same bit again, so
                // duplicates are neither counted nor rejected here.
                fuelingId = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            case 1:
                phase = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
                continue;
            case 2:
                kind = composite.decodeStringElement(descriptor, 2);
                seen |= 4;
                continue;
            case 3:
                binding = (FuelingBinding) composite.decodeSerializableElement(descriptor, 3, FuelingBindingSerializer.INSTANCE, binding);
                seen |= 8;
                continue;
            case 4:
                startedAt = composite.decodeStringElement(descriptor, 4);
                seen |= 0x10;
                continue;
            case 5:
                // Optional elements decode as nullable, so an explicit null sets the presence bit
                // and stores null, giving the same result as omission.
                operatorId = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, operatorId);
                seen |= 0x20;
                continue;
            case 6:
                targetEquipmentId = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, targetEquipmentId);
                seen |= 0x40;
                continue;
            case 7:
                // targetUnlisted is a primitive Boolean element; when its bit 0x80 is absent, the
                // constructor keeps false.
                targetUnlisted = composite.decodeBooleanElement(descriptor, 7);
                seen |= 0x80;
                continue;
            case 8:
                targetTag = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, targetTag);
                seen |= 0x100;
                continue;
            case 9:
                gpsLat = (Double) composite.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, gpsLat);
                seen |= 0x200;
                continue;
            case 10:
                gpsLon = (Double) composite.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, gpsLon);
                seen |= 0x400;
                continue;
            case 11:
                gpsZ = (Double) composite.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, gpsZ);
                seen |= 0x800;
                continue;
            case 12:
                requestId = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, requestId);
                seen |= 0x1000;
                continue;
            case 13:
                startCode = composite.decodeStringElement(descriptor, 13);
                seen |= 0x2000;
                continue;
            case 14:
                record = (String) composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, record);
                seen |= 0x4000;
                continue;
            case 15:
                closing = (String) composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, closing);
                // Cases 15 and 16 leave the switch with bit set (32768 = 0x8000, 65536 = 0x10000)
                // and OR it after the switch, while the other cases OR directly and continue.
                bit = 32768;
                break;
            case 16:
                continuation = (FuelingRecord) composite.decodeNullableSerializableElement(descriptor, 16, FuelingRecordSerializer.INSTANCE, continuation);
                bit = 65536;
                break;
            default:
                // Any index outside 0–16 other than -1 aborts decoding with UnknownFieldException
                // before endStructure is called.
                throw new UnknownFieldException(index);
            }
            seen |= bit;
        }
        // Called after the last element and before construction, so a mask failure is raised only
        // once the input structure has been fully read.
        composite.endStructure(descriptor);
        // The mask goes first; if seen lacks any bit of 0x201f, this constructor does not return
        // an object.
        return new OpenFueling(seen, fuelingId, phase, kind, binding, startedAt, operatorId, targetEquipmentId, targetUnlisted, targetTag, gpsLat, gpsLon, gpsZ, requestId, startCode, record, closing, continuation);
    }

    @Override
    public final void serialize(final Encoder encoder, final OpenFueling value)
    {
        final SerialDescriptor descriptor = OpenFuelingSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Required elements 0–4 are written unconditionally in index order, so these values must
        // be non-null.
        composite.encodeStringElement(descriptor, 0, value.fuelingId);
        composite.encodeStringElement(descriptor, 1, value.phase);
        composite.encodeStringElement(descriptor, 2, value.kind);
        composite.encodeSerializableElement(descriptor, 3, FuelingBindingSerializer.INSTANCE, value.binding);
        composite.encodeStringElement(descriptor, 4, value.startedAt);
        // shouldEncodeElementDefault reports whether the format wants default values written; when
        // it is false, null is treated as the default and skipped. Example: operatorId null with
        // defaults off writes nothing, and decoding restores null.
        final boolean forceOperatorId = composite.shouldEncodeElementDefault(descriptor, 5);
        final String operatorId = value.operatorId;
        if (forceOperatorId || operatorId != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, operatorId);
        }
        final boolean forceTargetEquipmentId = composite.shouldEncodeElementDefault(descriptor, 6);
        final String targetEquipmentId = value.targetEquipmentId;
        if (forceTargetEquipmentId || targetEquipmentId != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, targetEquipmentId);
        }
        final boolean forceTargetUnlisted = composite.shouldEncodeElementDefault(descriptor, 7);
        final boolean targetUnlisted = value.targetUnlisted;
        // For the Boolean, false is the default: true is always written, and false only when the
        // format asks for defaults.
        if (forceTargetUnlisted || targetUnlisted) {
            composite.encodeBooleanElement(descriptor, 7, targetUnlisted);
        }
        final boolean forceTargetTag = composite.shouldEncodeElementDefault(descriptor, 8);
        final String targetTag = value.targetTag;
        if (forceTargetTag || targetTag != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, targetTag);
        }
        final boolean forceGpsLat = composite.shouldEncodeElementDefault(descriptor, 9);
        final Double gpsLat = value.gpsLat;
        if (forceGpsLat || gpsLat != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, gpsLat);
        }
        final boolean forceGpsLon = composite.shouldEncodeElementDefault(descriptor, 10);
        final Double gpsLon = value.gpsLon;
        if (forceGpsLon || gpsLon != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, gpsLon);
        }
        final boolean forceGpsZ = composite.shouldEncodeElementDefault(descriptor, 11);
        final Double gpsZ = value.gpsZ;
        if (forceGpsZ || gpsZ != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, gpsZ);
        }
        final boolean forceRequestId = composite.shouldEncodeElementDefault(descriptor, 12);
        final String requestId = value.requestId;
        if (forceRequestId || requestId != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, requestId);
        }
        // startCode is required, so it is written unconditionally in its index-13 slot between the
        // optional elements.
        composite.encodeStringElement(descriptor, 13, value.startCode);
        final boolean forceRecord = composite.shouldEncodeElementDefault(descriptor, 14);
        final String record = value.record;
        if (forceRecord || record != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, record);
        }
        final boolean forceClosing = composite.shouldEncodeElementDefault(descriptor, 15);
        final String closing = value.closing;
        if (forceClosing || closing != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, closing);
        }
        final boolean forceContinuation = composite.shouldEncodeElementDefault(descriptor, 16);
        final FuelingRecord continuation = value.continuation;
        // When forced, null is written as an explicit null, which deserialize reads back as null
        // with the bit set.
        if (forceContinuation || continuation != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, FuelingRecordSerializer.INSTANCE, continuation);
        }
        composite.endStructure(descriptor);
    }
}
