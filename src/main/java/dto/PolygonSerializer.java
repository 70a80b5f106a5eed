/*
 * Reads and writes Polygon through one shared instance whose descriptor has two optional elements,
 * type at index 0 and coordinates at index 1. Decoding collects whichever elements appear into
 * locals plus a bit mask. It hands them to the Polygon constructor, which fills defaults for the
 * missing ones. Encoding leaves out each element equal to its default, null for type and the empty
 * list for coordinates, unless the output format asks for defaults to be written.
 */
package dto;

import java.util.List;

import io.fenrotec.cab.data.remote.dto.GeoJsonPolygonDto$Companion;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class PolygonSerializer implements GeneratedSerializer {

   public static final PolygonSerializer INSTANCE;
   private static final SerialDescriptor descriptor;
   public static final int $stable;

   private PolygonSerializer() {
   }

   static {
      PolygonSerializer instance = new PolygonSerializer();
      INSTANCE = instance;
      $stable = 8;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.GeoJsonPolygonDto", instance, 2);
      // The true flag marks both elements optional, which lets decoding finish without them and
      // matches the defaults applied by the Polygon constructor.
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("coordinates", true);
      descriptor = serialDescriptor;
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] childSerializers() {
      // Slot 0 is a nullable string serializer because type may be null; slot 1 reuses the nested
      // list serializer held by Polygon.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), Polygon.$childSerializers[1]};
   }

   public Polygon deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // Read once, so the coordinates branch uses the same serializer that Polygon declares.
      KSerializer[] childSerializers = Polygon.$childSerializers;
      List coordinates = null;
      String type = null;
      int seen = 0;
      boolean decoding = true;

      while(decoding) {
         int index = input.decodeElementIndex(serialDesc);
         // -1 ends the loop; indices 0 and 1 are handled in the branches below, and any other
         // index raises UnknownFieldException.
         if (index == -1) {
            decoding = false;
         } else if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            // The current coordinates local is passed in as the previous value; it is null on the
            // first read and the earlier list if the element appears again.
            coordinates = (List)input.decodeSerializableElement(serialDesc, 1, childSerializers[1], coordinates);
            seen |= 2;
         } else {
            // The nullable decode accepts an explicit null type, and the bit is still set, so
            // Polygon keeps that null as given.
            type = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, type);
            seen |= 1;
         }
      }

      input.endStructure(serialDesc);
      return new Polygon(seen, type, coordinates);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (Polygon)value);
   }

   public void serialize(Encoder encoder, Polygon value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      GeoJsonPolygonDto$Companion companion = Polygon.Companion;
      // A null type is written only when the format asks for defaults; otherwise the element is
      // left out entirely.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || value.type != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.type);
      }

      // The coordinates default to an empty list and are only written when they differ from it.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.coordinates, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 1, Polygon.$childSerializers[1], value.coordinates);
      }

      // Closes the structure opened above, whether or not either optional element was written.
      output.endStructure(serialDesc);
   }

   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
