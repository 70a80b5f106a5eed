/*
 * Event record for a fueling: equipment and operator identifiers, an occurrence time, optional GPS
 * coordinates and a nested FuelingDto. The public constructor always sets eventType to the literal
 * "fueling" and checks only equipmentId for null. The seen-mask constructor takes eventType from
 * the input, so a decoded instance carries whatever event type string was read. GPS elements
 * missing from decoded input become null rather than causing an error.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.FuelingEventDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FuelingEventDto {
   /**
    * Callers cannot pass this: it is fixed by the public constructor and is read from input only
    * when decoding.
    */
   public final String eventType;
   public final String equipmentId;
   public final String operatorId;
   public final String occurredAt;
   /**
    * Boxed Doubles, so an absent coordinate can be held as null.
    */
   public final Double gpsLat;
   public final Double gpsLon;
   public final Double gpsZ;
   public final FuelingDto fueling;
   public static final FuelingEventDto$Companion Companion = new FuelingEventDto$Companion();

   public FuelingEventDto(String equipmentId, String operatorId, String occurredAt, Double gpsLat, Double gpsLon, Double gpsZ, FuelingDto fueling) {
      super();
      // Only equipmentId is checked; operatorId, occurredAt, the three coordinates and fueling may
      // all be null.
      Intrinsics.checkNotNullParameter(equipmentId, "equipmentId");
      this.eventType = "fueling";
      this.equipmentId = equipmentId;
      this.operatorId = operatorId;
      this.occurredAt = occurredAt;
      this.gpsLat = gpsLat;
      this.gpsLon = gpsLon;
      this.gpsZ = gpsZ;
      this.fueling = fueling;
   }

   // Used by the serializer; each bit of seen marks a decoded field, the GPS fields are optional.
   public FuelingEventDto(int seen, String eventType, String equipmentId, String operatorId, String occurredAt, Double gpsLat, Double gpsLon, Double gpsZ, FuelingDto fueling) {
      // 143 is 128 + 8 + 4 + 2 + 1, that is bits 0 to 3 and bit 7, so eventType, equipmentId,
      // operatorId, occurredAt and fueling must be present, while the GPS bits 4 to 6 are left
      // out. Example: input lacking gpsZ and fueling gives seen 127, 127 & 143 is 15, and the
      // exception is thrown.
      if (143 != (seen & 143)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 143, FuelingEventDtoSerializer.INSTANCE.getDescriptor());
      }

      this.eventType = eventType;
      this.equipmentId = equipmentId;
      this.operatorId = operatorId;
      this.occurredAt = occurredAt;
      // A coordinate is taken only when its bit is set, so any argument passed for an absent
      // element is ignored and the field becomes null.
      if ((seen & 16) == 0) {
         this.gpsLat = null;
      } else {
         this.gpsLat = gpsLat;
      }

      if ((seen & 32) == 0) {
         this.gpsLon = null;
      } else {
         this.gpsLon = gpsLon;
      }

      if ((seen & 64) == 0) {
         this.gpsZ = null;
      } else {
         this.gpsZ = gpsZ;
      }

      this.fueling = fueling;
   }

   public String toString() {
      return "FuelingEventDto(eventType=" + this.eventType + ", equipmentId=" + this.equipmentId + ", operatorId=" + this.operatorId + ", occurredAt=" + this.occurredAt + ", gpsLat=" + this.gpsLat + ", gpsLon=" + this.gpsLon + ", gpsZ=" + this.gpsZ + ", fueling=" + this.fueling + ")";
   }

   public int hashCode() {
      // eventType and equipmentId are hashed without null checks; the public constructor sets
      // eventType to a literal and refuses a null equipmentId.
      int result = this.eventType.hashCode();
      result = result * 31 + this.equipmentId.hashCode();
      result = result * 31 + (this.operatorId == null ? 0 : this.operatorId.hashCode());
      result = result * 31 + (this.occurredAt == null ? 0 : this.occurredAt.hashCode());
      result = result * 31 + (this.gpsLat == null ? 0 : this.gpsLat.hashCode());
      result = result * 31 + (this.gpsLon == null ? 0 : this.gpsLon.hashCode());
      result = result * 31 + (this.gpsZ == null ? 0 : this.gpsZ.hashCode());
      result = result * 31 + (this.fueling == null ? 0 : this.fueling.hashCode());
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FuelingEventDto)) {
         return false;
      } else {
         FuelingEventDto that = (FuelingEventDto)other;
         if (!Intrinsics.areEqual(this.eventType, that.eventType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.equipmentId, that.equipmentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.operatorId, that.operatorId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.occurredAt, that.occurredAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gpsLat, that.gpsLat)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gpsLon, that.gpsLon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gpsZ, that.gpsZ)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fueling, that.fueling);
         }
      }
   }
}
