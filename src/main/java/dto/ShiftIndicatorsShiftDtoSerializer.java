/*
 * Serializer for ShiftDto, shared through one instance, mapping five optional elements by index:
 * name, startsAt and endsAt as nullable strings, and elapsedSec and durationSec as nullable longs.
 * deserialize reads the elements in any order and records each in a bit mask, using bits 1, 2, 4,
 * 8 and 16 for indices 0 to 4. It passes the mask to the ShiftDto constructor, which turns absent
 * elements into null. serialize skips each null element unless the format asks for defaults.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ShiftIndicatorsShiftDtoSerializer implements GeneratedSerializer {

   public static final ShiftIndicatorsShiftDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;
   public static final int $stable;

   private ShiftIndicatorsShiftDtoSerializer() {
   }

   static {
      // The instance exists before the descriptor is built because the descriptor takes it as its
      // owner.
      ShiftIndicatorsShiftDtoSerializer instance = new ShiftIndicatorsShiftDtoSerializer();
      INSTANCE = instance;
      $stable = 8;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ShiftIndicatorsShiftDto", instance, 5);
      // Each element is registered as optional, matching the null defaults in the ShiftDto
      // constructor, and registration order fixes indices 0 to 4.
      serialDescriptor.addElement("name", true);
      serialDescriptor.addElement("startsAt", true);
      serialDescriptor.addElement("endsAt", true);
      serialDescriptor.addElement("elapsedSec", true);
      serialDescriptor.addElement("durationSec", true);
      descriptor = serialDescriptor;
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Each entry wraps its base serializer with getNullable so that null values can round-trip;
      // positions must follow the descriptor indices.
      KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer startsAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer endsAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      return new KSerializer[]{nameSerializer, startsAtSerializer, endsAtSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
   }

   public ShiftDto deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      String name = null;
      String startsAt = null;
      String endsAt = null;
      Long elapsedSec = null;
      Long durationSec = null;
      int seen = 0;
      boolean decoding = true;

      // Example: input holding only name and durationSec visits cases 0 and 4, so seen ends at 1 |
      // 16 = 17, and ShiftDto keeps startsAt, endsAt and elapsedSec null.
      while(decoding) {
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            // The current local is passed in as the previous value; it is null on a first read.
            name = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, name);
            seen |= 1;
            break;
         case 1:
            startsAt = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, startsAt);
            seen |= 2;
            break;
         case 2:
            endsAt = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, endsAt);
            seen |= 4;
            break;
         case 3:
            elapsedSec = (Long)input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, elapsedSec);
            seen |= 8;
            break;
         case 4:
            durationSec = (Long)input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, durationSec);
            seen |= 16;
            break;
         // An index outside 0 to 4 does not fit this descriptor, so decoding is aborted.
         default:
            throw new UnknownFieldException(index);
         }
      }

      // Paired with the beginStructure above and run only after the loop has consumed every
      // element.
      input.endStructure(serialDesc);
      return new ShiftDto(seen, name, startsAt, endsAt, elapsedSec, durationSec);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (ShiftDto)value);
   }

   public void serialize(Encoder encoder, ShiftDto value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // The element is written when the format encodes defaults or the value is non-null;
      // otherwise a null name is left out rather than written as an explicit null.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || value.name != null) {
         String name = value.name;
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, name);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || value.startsAt != null) {
         String startsAt = value.startsAt;
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, startsAt);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || value.endsAt != null) {
         String endsAt = value.endsAt;
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, endsAt);
      }

      // The counts follow the same rule, so a zero count is non-null and is always written.
      if (output.shouldEncodeElementDefault(serialDesc, 3) || value.elapsedSec != null) {
         Long elapsedSec = value.elapsedSec;
         output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, elapsedSec);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || value.durationSec != null) {
         Long durationSec = value.durationSec;
         output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, durationSec);
      }

      output.endStructure(serialDesc);
   }

   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
