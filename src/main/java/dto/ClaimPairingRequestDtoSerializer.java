/*
 * Converts ClaimPairingRequestDto to and from any kotlinx.serialization format through a single
 * shared instance. The static block builds a descriptor with three non-optional string elements,
 * and their indices 0, 1 and 2 are the ones used by deserialize, serialize and childSerializers.
 * Decoding gathers the fields in whatever order the input yields them and records each one in a
 * bit mask. It leaves the required-field check to the DTO's seen-mask constructor.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ClaimPairingRequestDtoSerializer implements GeneratedSerializer {

   public static final ClaimPairingRequestDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;
   public static final int $stable;

   private ClaimPairingRequestDtoSerializer() {
   }

   static {
      // The instance is created before the descriptor because the descriptor constructor takes it
      // as its owning serializer.
      ClaimPairingRequestDtoSerializer instance = new ClaimPairingRequestDtoSerializer();
      INSTANCE = instance;
      $stable = 8;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ClaimPairingRequestDto", instance, 3);
      // The false flag marks each element as required, and the order of these calls fixes the
      // index each element is read and written under.
      serialDescriptor.addElement("equipmentId", false);
      serialDescriptor.addElement("equipmentTag", false);
      serialDescriptor.addElement("mineId", false);
      descriptor = serialDescriptor;
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Entries must follow the descriptor indices; one StringSerializer instance serves all three
    * slots.
    */
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer equipmentIdSerializer = stringSerializer;
      KSerializer equipmentTagSerializer = stringSerializer;
      return new KSerializer[]{equipmentIdSerializer, equipmentTagSerializer, stringSerializer};
   }

   public ClaimPairingRequestDto deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      String equipmentId = null;
      String equipmentTag = null;
      String mineId = null;
      int seen = 0;
      boolean decoding = true;

      // Loops until decodeElementIndex returns -1. If the decoder yields the same index twice, the
      // later string replaces the earlier one and the same bit is set again.
      while(decoding) {
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            equipmentId = input.decodeStringElement(serialDesc, 0);
            seen |= 1;
            break;
         case 1:
            equipmentTag = input.decodeStringElement(serialDesc, 1);
            seen |= 2;
            break;
         case 2:
            mineId = input.decodeStringElement(serialDesc, 2);
            seen |= 4;
            break;
         // An index beyond 2 does not fit this descriptor, so decoding stops with
         // UnknownFieldException instead of dropping the value.
         default:
            throw new UnknownFieldException(index);
         }
      }

      // endStructure is paired with the beginStructure above and runs after every element has been
      // read; missing-field errors come only afterwards, from the constructor.
      input.endStructure(serialDesc);
      return new ClaimPairingRequestDto(seen, equipmentId, equipmentTag, mineId);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (ClaimPairingRequestDto)value);
   }

   public void serialize(Encoder encoder, ClaimPairingRequestDto value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // All three are written unconditionally and in index order, since none of them has a
      // default.
      output.encodeStringElement(serialDesc, 0, value.equipmentId);
      output.encodeStringElement(serialDesc, 1, value.equipmentTag);
      output.encodeStringElement(serialDesc, 2, value.mineId);
      output.endStructure(serialDesc);
   }

   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
