/*
 * Value holder for a polygon with an optional type string and coordinates nested three lists deep,
 * with Double as the innermost element. The only constructor is the seen-mask one that
 * PolygonSerializer calls, and absent elements take defaults rather than causing an error.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.GeoJsonPolygonDto$Companion;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

@Serializable
public final class Polygon {
   public final String type;
   public final List coordinates;
   public static final GeoJsonPolygonDto$Companion Companion = new GeoJsonPolygonDto$Companion();
   /**
    * Slot 1 is the three-level list serializer over DoubleSerializer, and PolygonSerializer reads
    * it for both decoding and encoding; slot 0 is null because the type string needs no shared
    * instance.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{null, new ArrayListSerializer(new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE)))};

   // Used by the serializer; each bit of seen marks a decoded field, missing coordinates become an empty list.
   public Polygon(int seen, String type, List coordinates) {
      if ((seen & 1) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }

      if ((seen & 2) == 0) {
         // A missing coordinates element becomes an empty list rather than null; hashCode calls
         // coordinates.hashCode without a guard.
         this.coordinates = CollectionsKt.emptyList();
      } else {
         this.coordinates = coordinates;
      }

   }

   public String toString() {
      return "GeoJsonPolygonDto(type=" + this.type + ", coordinates=" + this.coordinates + ")";
   }

   public int hashCode() {
      int result = this.type == null ? 0 : this.type.hashCode();
      result = result * 31 + this.coordinates.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Polygon)) {
         return false;
      } else {
         Polygon that = (Polygon)other;
         if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.coordinates, that.coordinates);
         }
      }
   }
}
