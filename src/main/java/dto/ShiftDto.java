/*
 * Holds a shift's name, start and end strings and two second counts, each of them optional and
 * nullable. The only constructor is the seen-mask one that ShiftIndicatorsShiftDtoSerializer
 * calls. The class compares and hashes by value with a null-aware step for every field.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ShiftIndicatorsShiftDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ShiftDto {
   public final String name;
   public final String startsAt;
   public final String endsAt;
   /**
    * Boxed Long, so an absent count stays null instead of reading as zero.
    */
   public final Long elapsedSec;
   public final Long durationSec;
   public static final ShiftIndicatorsShiftDto$Companion Companion = new ShiftIndicatorsShiftDto$Companion();

   // Used by the serializer; each bit of seen marks a decoded field, missing ones stay null.
   public ShiftDto(int seen, String name, String startsAt, String endsAt, Long elapsedSec, Long durationSec) {
      // There is no mask check here: an empty input gives seen 0 and an instance with all five
      // fields null, not an exception.
      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 2) == 0) {
         this.startsAt = null;
      } else {
         this.startsAt = startsAt;
      }

      if ((seen & 4) == 0) {
         this.endsAt = null;
      } else {
         this.endsAt = endsAt;
      }

      if ((seen & 8) == 0) {
         this.elapsedSec = null;
      } else {
         this.elapsedSec = elapsedSec;
      }

      if ((seen & 16) == 0) {
         this.durationSec = null;
      } else {
         this.durationSec = durationSec;
      }

   }

   public String toString() {
      return "ShiftIndicatorsShiftDto(name=" + this.name + ", startsAt=" + this.startsAt + ", endsAt=" + this.endsAt + ", elapsedSec=" + this.elapsedSec + ", durationSec=" + this.durationSec + ")";
   }

   public int hashCode() {
      // Every field may be null, so each step uses 0 for null; an all-null instance hashes to 0.
      int result = this.name == null ? 0 : this.name.hashCode();
      result = result * 31 + (this.startsAt == null ? 0 : this.startsAt.hashCode());
      result = result * 31 + (this.endsAt == null ? 0 : this.endsAt.hashCode());
      result = result * 31 + (this.elapsedSec == null ? 0 : this.elapsedSec.hashCode());
      result = result * 31 + (this.durationSec == null ? 0 : this.durationSec.hashCode());
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShiftDto)) {
         return false;
      } else {
         ShiftDto that = (ShiftDto)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startsAt, that.startsAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endsAt, that.endsAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.elapsedSec, that.elapsedSec)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.durationSec, that.durationSec);
         }
      }
   }
}
