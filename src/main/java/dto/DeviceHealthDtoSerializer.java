/*
 * Converts DeviceHealthDto values to and from any kotlinx.serialization format as one structure of
 * 62 indexed elements, whose names, order and optional flags are fixed once in the static
 * descriptor. serialize walks the elements from index 0 to 61. It writes non-nullable elements
 * directly, always writes some nullable ones, and skips the rest when they are null unless the
 * format asks for defaults. deserialize accepts elements in whatever order the decoder reports
 * them and keeps each in a local. It records each element's presence in one of two 32-bit masks,
 * then builds the DTO from the masks and values once the decoder signals the end. The descriptor,
 * childSerializers and both methods share one index per element, so an element must sit at the
 * same position in all four.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

/**
 * Holds no per-call state: every encode and decode goes through the single INSTANCE and the shared
 * descriptor, and all working values live in method locals.
 */
public final class DeviceHealthDtoSerializer
implements GeneratedSerializer<DeviceHealthDto> {
    public static final int $stable;
    /**
     * The only instance. The private constructor stops others from being made, and the static
     * block hands this object to the descriptor when it is built.
     */
    @NotNull
    public static final DeviceHealthDtoSerializer INSTANCE;
    /**
     * Built once in the static block. It lists the 62 element names in index order and marks which
     * of them input may leave out.
     */
    @NotNull
    private static final SerialDescriptor descriptor;

    /**
     * Writes the elements in ascending index order between beginStructure and endStructure. The
     * index passed with each value must match the position of its name in the descriptor, or
     * formats that label values by name would put the wrong names on them.
     */
    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull DeviceHealthDto deviceHealthDto) {
        // Kotlin's parameter check throws a NullPointerException naming the parameter before
        // beginStructure runs, so a null argument never leaves a half-opened structure behind.
        Intrinsics.checkNotNullParameter((Object)encoder, (String)"encoder");
        Intrinsics.checkNotNullParameter((Object)deviceHealthDto, (String)"value");
        // Read into a local once; every element call below and the final endStructure pass this
        // same descriptor.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements 0 to 15 are non-nullable strings, an int, a boolean and longs. They are always
        // written with the typed element methods, so the output never lacks them.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, deviceHealthDto.deviceId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, deviceHealthDto.equipmentId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, deviceHealthDto.equipmentTag);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, deviceHealthDto.appVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, deviceHealthDto.osVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, deviceHealthDto.deviceModel);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, deviceHealthDto.locale);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, deviceHealthDto.reportedAt);
        // batteryPct goes out as a plain int exactly as held; for example 87 is written as 87,
        // with no range check here.
        compositeEncoder.encodeIntElement(serialDescriptor, 8, deviceHealthDto.batteryPct);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 9, deviceHealthDto.isCharging);
        // Storage and memory figures are longs, so sizes beyond the int range pass through
        // unchanged.
        compositeEncoder.encodeLongElement(serialDescriptor, 10, deviceHealthDto.storageFreeMb);
        compositeEncoder.encodeLongElement(serialDescriptor, 11, deviceHealthDto.storageTotalMb);
        compositeEncoder.encodeLongElement(serialDescriptor, 12, deviceHealthDto.memAvailableMb);
        compositeEncoder.encodeStringElement(serialDescriptor, 13, deviceHealthDto.thermalStatus);
        compositeEncoder.encodeStringElement(serialDescriptor, 14, deviceHealthDto.connectivity);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, deviceHealthDto.networkQuality);
        // Element 16 is optional. It is written when non-null, or when the encoder's
        // shouldEncodeElementDefault asks for every element. For example, a null gpsAccuracyM with
        // that check returning false leaves the element out entirely, while 3.5f is written as
        // usual.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || deviceHealthDto.gpsAccuracyM != null) {
            // The nullable-element call with FloatSerializer lets the format write an explicit
            // null when the default check forced a write of a null value.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, (SerializationStrategy)FloatSerializer.INSTANCE, (Object)deviceHealthDto.gpsAccuracyM);
        }
        // Required elements resume at 17. Indices 17 to 24 are a string, ints and a long, all
        // written without any check.
        compositeEncoder.encodeStringElement(serialDescriptor, 17, deviceHealthDto.syncState);
        compositeEncoder.encodeIntElement(serialDescriptor, 18, deviceHealthDto.unsyncedGps);
        compositeEncoder.encodeIntElement(serialDescriptor, 19, deviceHealthDto.unsyncedCycles);
        compositeEncoder.encodeIntElement(serialDescriptor, 20, deviceHealthDto.unsyncedOther);
        compositeEncoder.encodeIntElement(serialDescriptor, 21, deviceHealthDto.gpsDiscarded7d);
        compositeEncoder.encodeLongElement(serialDescriptor, 22, deviceHealthDto.oldestUnsyncedAgeSec);
        compositeEncoder.encodeIntElement(serialDescriptor, 23, deviceHealthDto.bufferFillPct);
        compositeEncoder.encodeIntElement(serialDescriptor, 24, deviceHealthDto.consecutiveSyncFailures);
        // The same optional rule as element 16, here for the nullable Double at index 25.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || deviceHealthDto.crashFreePct != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, (SerializationStrategy)DoubleSerializer.INSTANCE, (Object)deviceHealthDto.crashFreePct);
        }
        // Indices 26 to 28 are required ints that sit between the optional elements 25 and 29.
        compositeEncoder.encodeIntElement(serialDescriptor, 26, deviceHealthDto.sessions7d);
        compositeEncoder.encodeIntElement(serialDescriptor, 27, deviceHealthDto.crashes7d);
        compositeEncoder.encodeIntElement(serialDescriptor, 28, deviceHealthDto.codeCatalogSize);
        // Element 29 is an optional nullable string, omitted when null unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 29) || deviceHealthDto.lastCatalogSyncAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.lastCatalogSyncAt);
        }
        // Elements 30 and 31 are nullable but not optional. They have no
        // shouldEncodeElementDefault guard, so they are written every time, as an explicit null
        // when the field is null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 30, (SerializationStrategy)LongSerializer.INSTANCE, (Object)deviceHealthDto.rejectedStreak);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 31, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.lastRejectStatus);
        // Elements 32 to 39 are the eight keeper and cab update failure fields, each optional.
        // When all eight are null and defaults are not requested, none of them appears in the
        // output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 32) || deviceHealthDto.keeperUpdateFailureCause != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 32, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.keeperUpdateFailureCause);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 33) || deviceHealthDto.keeperUpdateFailureCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 33, (SerializationStrategy)LongSerializer.INSTANCE, (Object)deviceHealthDto.keeperUpdateFailureCount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 34) || deviceHealthDto.keeperUpdateFailureAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 34, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.keeperUpdateFailureAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 35) || deviceHealthDto.keeperUpdateCooldownUntil != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 35, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.keeperUpdateCooldownUntil);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 36) || deviceHealthDto.cabUpdateFailureCause != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 36, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.cabUpdateFailureCause);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 37) || deviceHealthDto.cabUpdateFailureCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 37, (SerializationStrategy)LongSerializer.INSTANCE, (Object)deviceHealthDto.cabUpdateFailureCount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 38) || deviceHealthDto.cabUpdateFailureAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 38, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.cabUpdateFailureAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 39) || deviceHealthDto.cabUpdateCooldownUntil != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 39, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.cabUpdateCooldownUntil);
        }
        // Elements 40 to 43 are nullable but always written, so the output holds all four whether
        // or not they carry values.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 40, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.keeperUpdateStopReason);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 41, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.cabUpdateStopReason);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 42, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.keeperUpdateDecision);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 43, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.cabUpdateDecision);
        // Element 44 returns to the optional rule: it is skipped when null unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 44) || deviceHealthDto.updateDecidedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 44, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.updateDecidedAt);
        }
        // Elements 45 to 48 are always written, even as null, in the same way as 40 to 43.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 45, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.silentInstallBits);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 46, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.powerState);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 47, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.powerDrainStreak);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 48, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.kioskState);
        // Elements 49 to 53 are optional strings that follow the null-or-defaults rule one by one,
        // so any subset of them may be missing from the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 49) || deviceHealthDto.kioskStateSince != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 49, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.kioskStateSince);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 50) || deviceHealthDto.wifiSsid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 50, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.wifiSsid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 51) || deviceHealthDto.wifiMac != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 51, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.wifiMac);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 52) || deviceHealthDto.wifiLinkMac != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 52, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.wifiLinkMac);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 53) || deviceHealthDto.keeperVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 53, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.keeperVersion);
        }
        // Elements 54 to 57 are nullable but not optional, so each is written on every call.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 54, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.parkedRows);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 55, (SerializationStrategy)LongSerializer.INSTANCE, (Object)deviceHealthDto.oldestParkedAgeSec);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 56, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.parkedMaxAttempts);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 57, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.locationPermission);
        // Element 58 is an optional Boolean. A null locationEnabled drops out, while false is
        // still written because only null is tested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 58) || deviceHealthDto.locationEnabled != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 58, (SerializationStrategy)BooleanSerializer.INSTANCE, (Object)deviceHealthDto.locationEnabled);
        }
        // Element 59 is always written even when null, unlike its optional neighbours 58 and 60.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 59, (SerializationStrategy)LongSerializer.INSTANCE, (Object)deviceHealthDto.lastFixAgeSec);
        // Elements 60 and 61 close the list as optional elements under the same null-or-defaults
        // rule.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 60) || deviceHealthDto.cycleCatalogSize != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 60, (SerializationStrategy)IntSerializer.INSTANCE, (Object)deviceHealthDto.cycleCatalogSize);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 61) || deviceHealthDto.lastCyclesSyncAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 61, (SerializationStrategy)StringSerializer.INSTANCE, (Object)deviceHealthDto.lastCyclesSyncAt);
        }
        // Must come after element 61 so the format can finish the object, for example by closing a
        // JSON brace; nothing may be encoded after it.
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Private so that INSTANCE, made in the static block, stays the only object of this class.
     */
    private DeviceHealthDtoSerializer() {
    }

    /**
     * The serializer is declared for DeviceHealthDto with no type arguments, so this returns the
     * library's shared empty array.
     */
    @Override
    @NotNull
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Returns one serializer per element, 62 in all, in descriptor order. Elements that may hold
     * null are wrapped with getNullable; for example, index 16 gets a nullable FloatSerializer
     * while index 8 gets the plain IntSerializer.
     */
    @Override
    @NotNull
    public KSerializer<?>[] childSerializers() {
        // These locals only shorten the array below; each holds the library's shared INSTANCE of
        // that primitive serializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Each array position must equal the element index used in serialize and deserialize.
        // Adding an element means updating this array, the descriptor and both methods at the same
        // position.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, booleanSerializer, longSerializer, longSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer)FloatSerializer.INSTANCE), stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, longSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable((KSerializer)DoubleSerializer.INSTANCE), intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)longSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)longSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)longSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)longSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer), BuiltinSerializersKt.getNullable((KSerializer)longSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer)};
    }

    /**
     * Returns the single descriptor built in the static block, so every caller sees the same
     * element names, indices and optional flags.
     */
    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is created before the descriptor because the descriptor constructor takes the
        // serializer itself. Building the descriptor first would pass it null.
        INSTANCE = new DeviceHealthDtoSerializer();
        $stable = 8;
        // Sized for 62 elements, matching the 62 addElement calls below. The serial name given
        // here is the name formats use for this type.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.DeviceHealthDto", (GeneratedSerializer)INSTANCE, 62);
        // Each addElement call takes the next index, starting at 0, so this call order defines the
        // indices the other methods use. The boolean marks an element optional, meaning input may
        // omit it.
        pluginGeneratedSerialDescriptor.addElement("deviceId", false);
        pluginGeneratedSerialDescriptor.addElement("equipmentId", false);
        pluginGeneratedSerialDescriptor.addElement("equipmentTag", false);
        pluginGeneratedSerialDescriptor.addElement("appVersion", false);
        pluginGeneratedSerialDescriptor.addElement("osVersion", false);
        pluginGeneratedSerialDescriptor.addElement("deviceModel", false);
        pluginGeneratedSerialDescriptor.addElement("locale", false);
        pluginGeneratedSerialDescriptor.addElement("reportedAt", false);
        pluginGeneratedSerialDescriptor.addElement("batteryPct", false);
        pluginGeneratedSerialDescriptor.addElement("isCharging", false);
        pluginGeneratedSerialDescriptor.addElement("storageFreeMb", false);
        pluginGeneratedSerialDescriptor.addElement("storageTotalMb", false);
        pluginGeneratedSerialDescriptor.addElement("memAvailableMb", false);
        pluginGeneratedSerialDescriptor.addElement("thermalStatus", false);
        pluginGeneratedSerialDescriptor.addElement("connectivity", false);
        pluginGeneratedSerialDescriptor.addElement("networkQuality", false);
        // gpsAccuracyM is the first optional element. The optional elements here are exactly the
        // ones serialize guards with shouldEncodeElementDefault: 16, 25, 29, 32 to 39, 44, 49 to
        // 53, 58, 60 and 61.
        pluginGeneratedSerialDescriptor.addElement("gpsAccuracyM", true);
        pluginGeneratedSerialDescriptor.addElement("syncState", false);
        pluginGeneratedSerialDescriptor.addElement("unsyncedGps", false);
        pluginGeneratedSerialDescriptor.addElement("unsyncedCycles", false);
        pluginGeneratedSerialDescriptor.addElement("unsyncedOther", false);
        pluginGeneratedSerialDescriptor.addElement("gpsDiscarded7d", false);
        pluginGeneratedSerialDescriptor.addElement("oldestUnsyncedAgeSec", false);
        pluginGeneratedSerialDescriptor.addElement("bufferFillPct", false);
        pluginGeneratedSerialDescriptor.addElement("consecutiveSyncFailures", false);
        pluginGeneratedSerialDescriptor.addElement("crashFreePct", true);
        pluginGeneratedSerialDescriptor.addElement("sessions7d", false);
        pluginGeneratedSerialDescriptor.addElement("crashes7d", false);
        pluginGeneratedSerialDescriptor.addElement("codeCatalogSize", false);
        pluginGeneratedSerialDescriptor.addElement("lastCatalogSyncAt", true);
        // rejectedStreak and lastRejectStatus are nullable yet not optional, so input is expected
        // to carry them, possibly as null.
        pluginGeneratedSerialDescriptor.addElement("rejectedStreak", false);
        pluginGeneratedSerialDescriptor.addElement("lastRejectStatus", false);
        pluginGeneratedSerialDescriptor.addElement("keeperUpdateFailureCause", true);
        pluginGeneratedSerialDescriptor.addElement("keeperUpdateFailureCount", true);
        pluginGeneratedSerialDescriptor.addElement("keeperUpdateFailureAt", true);
        pluginGeneratedSerialDescriptor.addElement("keeperUpdateCooldownUntil", true);
        pluginGeneratedSerialDescriptor.addElement("cabUpdateFailureCause", true);
        pluginGeneratedSerialDescriptor.addElement("cabUpdateFailureCount", true);
        pluginGeneratedSerialDescriptor.addElement("cabUpdateFailureAt", true);
        pluginGeneratedSerialDescriptor.addElement("cabUpdateCooldownUntil", true);
        // Indices 40 to 43 are also nullable but required, and serialize writes them without a
        // guard.
        pluginGeneratedSerialDescriptor.addElement("keeperUpdateStopReason", false);
        pluginGeneratedSerialDescriptor.addElement("cabUpdateStopReason", false);
        pluginGeneratedSerialDescriptor.addElement("keeperUpdateDecision", false);
        pluginGeneratedSerialDescriptor.addElement("cabUpdateDecision", false);
        pluginGeneratedSerialDescriptor.addElement("updateDecidedAt", true);
        pluginGeneratedSerialDescriptor.addElement("silentInstallBits", false);
        pluginGeneratedSerialDescriptor.addElement("powerState", false);
        pluginGeneratedSerialDescriptor.addElement("powerDrainStreak", false);
        pluginGeneratedSerialDescriptor.addElement("kioskState", false);
        pluginGeneratedSerialDescriptor.addElement("kioskStateSince", true);
        pluginGeneratedSerialDescriptor.addElement("wifiSsid", true);
        pluginGeneratedSerialDescriptor.addElement("wifiMac", true);
        pluginGeneratedSerialDescriptor.addElement("wifiLinkMac", true);
        pluginGeneratedSerialDescriptor.addElement("keeperVersion", true);
        pluginGeneratedSerialDescriptor.addElement("parkedRows", false);
        pluginGeneratedSerialDescriptor.addElement("oldestParkedAgeSec", false);
        pluginGeneratedSerialDescriptor.addElement("parkedMaxAttempts", false);
        pluginGeneratedSerialDescriptor.addElement("locationPermission", false);
        pluginGeneratedSerialDescriptor.addElement("locationEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("lastFixAgeSec", false);
        pluginGeneratedSerialDescriptor.addElement("cycleCatalogSize", true);
        pluginGeneratedSerialDescriptor.addElement("lastCyclesSyncAt", true);
        // Assigned only after all 62 elements have been added, so the static field never refers to
        // a partly filled descriptor.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Reads elements in whatever order decodeElementIndex reports them, each handled by its own
     * switch case, until that call returns -1. It then builds the DTO from the collected locals
     * and the two presence masks.
     */
    @Override
    @NotNull
    public DeviceHealthDto deserialize(@NotNull Decoder decoder) {
        // Fails with a NullPointerException naming the decoder before any structure is opened.
        Intrinsics.checkNotNullParameter((Object)decoder, (String)"decoder");
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure gives the element-by-element reader. endStructure must later be called on
        // the same reader after the loop has seen -1.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Every local starts at null, 0 or false. An element missing from input keeps this
        // starting value, and only the masks show that it was absent, so a missing batteryPct and
        // one decoded as 0 look the same here.
        String deviceId = null;
        String equipmentId = null;
        String equipmentTag = null;
        String appVersion = null;
        String osVersion = null;
        String deviceModel = null;
        String locale = null;
        String reportedAt = null;
        int batteryPct = 0;
        boolean isCharging = false;
        long storageFreeMb = 0L;
        long storageTotalMb = 0L;
        long memAvailableMb = 0L;
        String thermalStatus = null;
        String connectivity = null;
        String networkQuality = null;
        Float gpsAccuracyM = null;
        String syncState = null;
        int unsyncedGps = 0;
        int unsyncedCycles = 0;
        int unsyncedOther = 0;
        int gpsDiscarded7d = 0;
        long oldestUnsyncedAgeSec = 0L;
        int bufferFillPct = 0;
        int consecutiveSyncFailures = 0;
        Double crashFreePct = null;
        int sessions7d = 0;
        int crashes7d = 0;
        int codeCatalogSize = 0;
        String lastCatalogSyncAt = null;
        Long rejectedStreak = null;
        Integer lastRejectStatus = null;
        Integer keeperUpdateFailureCause = null;
        Long keeperUpdateFailureCount = null;
        String keeperUpdateFailureAt = null;
        String keeperUpdateCooldownUntil = null;
        Integer cabUpdateFailureCause = null;
        Long cabUpdateFailureCount = null;
        String cabUpdateFailureAt = null;
        String cabUpdateCooldownUntil = null;
        Integer keeperUpdateStopReason = null;
        Integer cabUpdateStopReason = null;
        Integer keeperUpdateDecision = null;
        Integer cabUpdateDecision = null;
        String updateDecidedAt = null;
        Integer silentInstallBits = null;
        Integer powerState = null;
        Integer powerDrainStreak = null;
        Integer kioskState = null;
        String kioskStateSince = null;
        String wifiSsid = null;
        String wifiMac = null;
        String wifiLinkMac = null;
        String keeperVersion = null;
        Integer parkedRows = null;
        Long oldestParkedAgeSec = null;
        Integer parkedMaxAttempts = null;
        Integer locationPermission = null;
        Boolean locationEnabled = null;
        Long lastFixAgeSec = null;
        Integer cycleCatalogSize = null;
        String lastCyclesSyncAt = null;
        // bit masks of the elements present, elements 0-31 and 32-61
        int seenFirst = 0;
        // Element i below 32 sets bit i of seenFirst, and element 32 + k sets bit k of seenSecond.
        // Element 61 therefore sets bit 29 (0x20000000), and the top two bits of seenSecond are
        // never set.
        int seenSecond = 0;
        // Cleared only by the -1 case. Every other index is either decoded or rejected by the
        // default branch.
        boolean decoding = true;
        while (decoding) {
            // The decoder names the next element by index, and this loop does not assume any
            // order. If an index comes twice, the later value overwrites the earlier one and its
            // bit is simply set again.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means no more elements. The loop ends with the masks holding exactly the
                // elements that were seen.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    deviceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFirst |= 1;
                    break;
                }
                // Bit values double with each index: index 0 sets 1, index 1 sets 2, index 2 sets
                // 4, and so on up to index 31.
                case 1: {
                    equipmentId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFirst |= 2;
                    break;
                }
                case 2: {
                    equipmentTag = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFirst |= 4;
                    break;
                }
                case 3: {
                    appVersion = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFirst |= 8;
                    break;
                }
                case 4: {
                    osVersion = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    // From here the bits are written in hex; 0x10 is 1 << 4 for index 4.
                    seenFirst |= 0x10;
                    break;
                }
                case 5: {
                    deviceModel = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenFirst |= 0x20;
                    break;
                }
                case 6: {
                    locale = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seenFirst |= 0x40;
                    break;
                }
                case 7: {
                    reportedAt = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seenFirst |= 0x80;
                    break;
                }
                // Index 8 sets 0x100, which is 1 << 8. Required ints and longs are read with the
                // typed element methods, not with a serializer.
                case 8: {
                    batteryPct = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    seenFirst |= 0x100;
                    break;
                }
                case 9: {
                    isCharging = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                    seenFirst |= 0x200;
                    break;
                }
                case 10: {
                    storageFreeMb = compositeDecoder.decodeLongElement(serialDescriptor, 10);
                    seenFirst |= 0x400;
                    break;
                }
                case 11: {
                    storageTotalMb = compositeDecoder.decodeLongElement(serialDescriptor, 11);
                    seenFirst |= 0x800;
                    break;
                }
                case 12: {
                    memAvailableMb = compositeDecoder.decodeLongElement(serialDescriptor, 12);
                    seenFirst |= 0x1000;
                    break;
                }
                case 13: {
                    thermalStatus = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                    seenFirst |= 0x2000;
                    break;
                }
                case 14: {
                    connectivity = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                    seenFirst |= 0x4000;
                    break;
                }
                case 15: {
                    networkQuality = compositeDecoder.decodeStringElement(serialDescriptor, 15);
                    seenFirst |= 0x8000;
                    break;
                }
                // Nullable elements are read with decodeNullableSerializableElement and the
                // element's serializer, passing the current local as the previous value. An
                // explicit null in input stores null yet still sets the bit, here 0x10000 for
                // index 16.
                case 16: {
                    gpsAccuracyM = (Float)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, (DeserializationStrategy)FloatSerializer.INSTANCE, gpsAccuracyM);
                    seenFirst |= 0x10000;
                    break;
                }
                case 17: {
                    syncState = compositeDecoder.decodeStringElement(serialDescriptor, 17);
                    seenFirst |= 0x20000;
                    break;
                }
                case 18: {
                    unsyncedGps = compositeDecoder.decodeIntElement(serialDescriptor, 18);
                    seenFirst |= 0x40000;
                    break;
                }
                case 19: {
                    unsyncedCycles = compositeDecoder.decodeIntElement(serialDescriptor, 19);
                    seenFirst |= 0x80000;
                    break;
                }
                case 20: {
                    unsyncedOther = compositeDecoder.decodeIntElement(serialDescriptor, 20);
                    seenFirst |= 0x100000;
                    break;
                }
                case 21: {
                    gpsDiscarded7d = compositeDecoder.decodeIntElement(serialDescriptor, 21);
                    seenFirst |= 0x200000;
                    break;
                }
                case 22: {
                    oldestUnsyncedAgeSec = compositeDecoder.decodeLongElement(serialDescriptor, 22);
                    seenFirst |= 0x400000;
                    break;
                }
                case 23: {
                    bufferFillPct = compositeDecoder.decodeIntElement(serialDescriptor, 23);
                    seenFirst |= 0x800000;
                    break;
                }
                case 24: {
                    consecutiveSyncFailures = compositeDecoder.decodeIntElement(serialDescriptor, 24);
                    seenFirst |= 0x1000000;
                    break;
                }
                case 25: {
                    // The result is cast to the boxed Double because crashFreePct is nullable;
                    // 0x2000000 is 1 << 25.
                    crashFreePct = (Double)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, (DeserializationStrategy)DoubleSerializer.INSTANCE, crashFreePct);
                    seenFirst |= 0x2000000;
                    break;
                }
                case 26: {
                    sessions7d = compositeDecoder.decodeIntElement(serialDescriptor, 26);
                    seenFirst |= 0x4000000;
                    break;
                }
                case 27: {
                    crashes7d = compositeDecoder.decodeIntElement(serialDescriptor, 27);
                    seenFirst |= 0x8000000;
                    break;
                }
                case 28: {
                    codeCatalogSize = compositeDecoder.decodeIntElement(serialDescriptor, 28);
                    seenFirst |= 0x10000000;
                    break;
                }
                case 29: {
                    lastCatalogSyncAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, (DeserializationStrategy)StringSerializer.INSTANCE, lastCatalogSyncAt);
                    seenFirst |= 0x20000000;
                    break;
                }
                case 30: {
                    // Index 30 sets 0x40000000, the highest bit below the sign bit.
                    rejectedStreak = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 30, (DeserializationStrategy)LongSerializer.INSTANCE, rejectedStreak);
                    seenFirst |= 0x40000000;
                    break;
                }
                case 31: {
                    lastRejectStatus = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, (DeserializationStrategy)IntSerializer.INSTANCE, lastRejectStatus);
                    // Index 31 is the top bit of an int, so seeing only this element leaves
                    // seenFirst equal to Integer.MIN_VALUE (0x80000000). The mask is a set of
                    // bits, not a count, so its sign has no meaning.
                    seenFirst |= Integer.MIN_VALUE;
                    break;
                }
                // Index 32 starts the second mask at bit 0, since 32 - 32 = 0.
                case 32: {
                    keeperUpdateFailureCause = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 32, (DeserializationStrategy)IntSerializer.INSTANCE, keeperUpdateFailureCause);
                    seenSecond |= 1;
                    break;
                }
                case 33: {
                    keeperUpdateFailureCount = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 33, (DeserializationStrategy)LongSerializer.INSTANCE, keeperUpdateFailureCount);
                    seenSecond |= 2;
                    break;
                }
                case 34: {
                    keeperUpdateFailureAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 34, (DeserializationStrategy)StringSerializer.INSTANCE, keeperUpdateFailureAt);
                    seenSecond |= 4;
                    break;
                }
                case 35: {
                    keeperUpdateCooldownUntil = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 35, (DeserializationStrategy)StringSerializer.INSTANCE, keeperUpdateCooldownUntil);
                    seenSecond |= 8;
                    break;
                }
                case 36: {
                    cabUpdateFailureCause = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 36, (DeserializationStrategy)IntSerializer.INSTANCE, cabUpdateFailureCause);
                    // Index 36 sets 0x10, because 36 - 32 = 4.
                    seenSecond |= 0x10;
                    break;
                }
                case 37: {
                    cabUpdateFailureCount = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 37, (DeserializationStrategy)LongSerializer.INSTANCE, cabUpdateFailureCount);
                    seenSecond |= 0x20;
                    break;
                }
                case 38: {
                    cabUpdateFailureAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 38, (DeserializationStrategy)StringSerializer.INSTANCE, cabUpdateFailureAt);
                    seenSecond |= 0x40;
                    break;
                }
                case 39: {
                    cabUpdateCooldownUntil = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 39, (DeserializationStrategy)StringSerializer.INSTANCE, cabUpdateCooldownUntil);
                    seenSecond |= 0x80;
                    break;
                }
                case 40: {
                    keeperUpdateStopReason = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 40, (DeserializationStrategy)IntSerializer.INSTANCE, keeperUpdateStopReason);
                    seenSecond |= 0x100;
                    break;
                }
                case 41: {
                    cabUpdateStopReason = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 41, (DeserializationStrategy)IntSerializer.INSTANCE, cabUpdateStopReason);
                    seenSecond |= 0x200;
                    break;
                }
                case 42: {
                    keeperUpdateDecision = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 42, (DeserializationStrategy)IntSerializer.INSTANCE, keeperUpdateDecision);
                    seenSecond |= 0x400;
                    break;
                }
                case 43: {
                    cabUpdateDecision = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 43, (DeserializationStrategy)IntSerializer.INSTANCE, cabUpdateDecision);
                    seenSecond |= 0x800;
                    break;
                }
                case 44: {
                    updateDecidedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 44, (DeserializationStrategy)StringSerializer.INSTANCE, updateDecidedAt);
                    // updateDecidedAt at index 44 sets bit 44 - 32 = 12, that is 0x1000.
                    seenSecond |= 0x1000;
                    break;
                }
                case 45: {
                    silentInstallBits = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 45, (DeserializationStrategy)IntSerializer.INSTANCE, silentInstallBits);
                    seenSecond |= 0x2000;
                    break;
                }
                case 46: {
                    powerState = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 46, (DeserializationStrategy)IntSerializer.INSTANCE, powerState);
                    seenSecond |= 0x4000;
                    break;
                }
                case 47: {
                    powerDrainStreak = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 47, (DeserializationStrategy)IntSerializer.INSTANCE, powerDrainStreak);
                    seenSecond |= 0x8000;
                    break;
                }
                case 48: {
                    kioskState = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 48, (DeserializationStrategy)IntSerializer.INSTANCE, kioskState);
                    // 48 - 32 = 16 gives 0x10000 for kioskState.
                    seenSecond |= 0x10000;
                    break;
                }
                case 49: {
                    kioskStateSince = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 49, (DeserializationStrategy)StringSerializer.INSTANCE, kioskStateSince);
                    seenSecond |= 0x20000;
                    break;
                }
                case 50: {
                    wifiSsid = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 50, (DeserializationStrategy)StringSerializer.INSTANCE, wifiSsid);
                    seenSecond |= 0x40000;
                    break;
                }
                case 51: {
                    wifiMac = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 51, (DeserializationStrategy)StringSerializer.INSTANCE, wifiMac);
                    seenSecond |= 0x80000;
                    break;
                }
                case 52: {
                    wifiLinkMac = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 52, (DeserializationStrategy)StringSerializer.INSTANCE, wifiLinkMac);
                    seenSecond |= 0x100000;
                    break;
                }
                case 53: {
                    keeperVersion = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 53, (DeserializationStrategy)StringSerializer.INSTANCE, keeperVersion);
                    seenSecond |= 0x200000;
                    break;
                }
                case 54: {
                    // parkedRows is nullable but required, yet a missing value is not rejected
                    // here: it simply stays null, and its bit 22 (0x400000) stays clear.
                    parkedRows = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 54, (DeserializationStrategy)IntSerializer.INSTANCE, parkedRows);
                    seenSecond |= 0x400000;
                    break;
                }
                case 55: {
                    oldestParkedAgeSec = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 55, (DeserializationStrategy)LongSerializer.INSTANCE, oldestParkedAgeSec);
                    seenSecond |= 0x800000;
                    break;
                }
                case 56: {
                    parkedMaxAttempts = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 56, (DeserializationStrategy)IntSerializer.INSTANCE, parkedMaxAttempts);
                    seenSecond |= 0x1000000;
                    break;
                }
                case 57: {
                    locationPermission = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 57, (DeserializationStrategy)IntSerializer.INSTANCE, locationPermission);
                    seenSecond |= 0x2000000;
                    break;
                }
                case 58: {
                    // An explicit null and an absent locationEnabled both leave the local null.
                    // Only bit 26 (0x4000000) tells the two apart.
                    locationEnabled = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 58, (DeserializationStrategy)BooleanSerializer.INSTANCE, locationEnabled);
                    seenSecond |= 0x4000000;
                    break;
                }
                case 59: {
                    lastFixAgeSec = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 59, (DeserializationStrategy)LongSerializer.INSTANCE, lastFixAgeSec);
                    seenSecond |= 0x8000000;
                    break;
                }
                case 60: {
                    cycleCatalogSize = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 60, (DeserializationStrategy)IntSerializer.INSTANCE, cycleCatalogSize);
                    // 60 - 32 = 28 gives 0x10000000.
                    seenSecond |= 0x10000000;
                    break;
                }
                case 61: {
                    lastCyclesSyncAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 61, (DeserializationStrategy)StringSerializer.INSTANCE, lastCyclesSyncAt);
                    // The last element sets bit 29, the highest bit used in seenSecond.
                    seenSecond |= 0x20000000;
                    break;
                }
                // Any index outside -1 to 61 ends decoding with an UnknownFieldException carrying
                // that index. The values decoded so far are dropped, and endStructure is never
                // reached.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Reached only after -1 has been returned, so the format can check and consume the end of
        // the structure.
        compositeDecoder.endStructure(serialDescriptor);
        // Passes both masks first, then the 62 values in element order, to DeviceHealthDto's
        // constructor. The constructor thus gets the record of which elements were actually
        // present alongside their values.
        return new DeviceHealthDto(seenFirst, seenSecond, deviceId, equipmentId, equipmentTag, appVersion, osVersion, deviceModel, locale, reportedAt, batteryPct, isCharging, storageFreeMb, storageTotalMb, memAvailableMb, thermalStatus, connectivity, networkQuality, gpsAccuracyM, syncState, unsyncedGps, unsyncedCycles, unsyncedOther, gpsDiscarded7d, oldestUnsyncedAgeSec, bufferFillPct, consecutiveSyncFailures, crashFreePct, sessions7d, crashes7d, codeCatalogSize, lastCatalogSyncAt, rejectedStreak, lastRejectStatus, keeperUpdateFailureCause, keeperUpdateFailureCount, keeperUpdateFailureAt, keeperUpdateCooldownUntil, cabUpdateFailureCause, cabUpdateFailureCount, cabUpdateFailureAt, cabUpdateCooldownUntil, keeperUpdateStopReason, cabUpdateStopReason, keeperUpdateDecision, cabUpdateDecision, updateDecidedAt, silentInstallBits, powerState, powerDrainStreak, kioskState, kioskStateSince, wifiSsid, wifiMac, wifiLinkMac, keeperVersion, parkedRows, oldestParkedAgeSec, parkedMaxAttempts, locationPermission, locationEnabled, lastFixAgeSec, cycleCatalogSize, lastCyclesSyncAt);
    }
}
