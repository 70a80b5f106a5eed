/*
 * Serializer for TonnesDto with two optional, nullable Double elements, value at index 0 and goal
 * at index 1, shared through a single instance. deserialize collects whichever elements arrive
 * plus a bit mask and hands both to the TonnesDto constructor. serialize writes each element only
 * when it is non-null or when the format asks for defaults.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class ShiftIndicatorsTonnesDtoSerializer implements GeneratedSerializer {

   public static final ShiftIndicatorsTonnesDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;
   public static final int $stable;

   private ShiftIndicatorsTonnesDtoSerializer() {
   }

   static {
      // Created first so that the descriptor built below can name it as its owner.
      ShiftIndicatorsTonnesDtoSerializer instance = new ShiftIndicatorsTonnesDtoSerializer();
      INSTANCE = instance;
      $stable = 8;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ShiftIndicatorsTonnesDto", instance, 2);
      // Both elements are optional, so an empty input decodes without error.
      serialDescriptor.addElement("value", true);
      serialDescriptor.addElement("goal", true);
      descriptor = serialDescriptor;
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] childSerializers() {
      // One DoubleSerializer is wrapped with getNullable twice, once per slot, in descriptor
      // order.
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      KSerializer valueSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
      return new KSerializer[]{valueSerializer, BuiltinSerializersKt.getNullable(doubleSerializer)};
   }

   public TonnesDto deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      Double goal = null;
      Double value = null;
      int seen = 0;
      boolean decoding = true;

      while(decoding) {
         int index = input.decodeElementIndex(serialDesc);
         // Example: input with only goal visits index 1 and leaves value null and seen at 2, so
         // TonnesDto receives mask 2, a null value and the decoded goal.
         if (index == -1) {
            decoding = false;
         } else if (index != 0) {
            // Any index other than 0 or 1 stops decoding with UnknownFieldException.
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            goal = (Double)input.decodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, goal);
            seen |= 2;
         } else {
            value = (Double)input.decodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, value);
            seen |= 1;
         }
      }

      input.endStructure(serialDesc);
      // Arguments go in descriptor order, value then goal, although the locals were declared the
      // other way round.
      return new TonnesDto(seen, value, goal);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (TonnesDto)value);
   }

   public void serialize(Encoder encoder, TonnesDto value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // A value of 0.0 is non-null and always written; only null is skipped, and only when the
      // format does not ask for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || value.value != null) {
         Double tonnes = value.value;
         output.encodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, tonnes);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || value.goal != null) {
         Double goal = value.goal;
         output.encodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, goal);
      }

      // Runs whether or not either element was written, closing the structure opened above.
      output.endStructure(serialDesc);
   }

   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
