/*
 * Request body holding three required strings, equipmentId, equipmentTag and mineId, compared and
 * hashed by value. The three-argument constructor rejects null for each of them, and the seen-mask
 * constructor used by ClaimPairingRequestDtoSerializer rejects input that lacks any of them.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ClaimPairingRequestDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ClaimPairingRequestDto {
   public final String equipmentId;
   public final String equipmentTag;
   public final String mineId;
   public static final ClaimPairingRequestDto$Companion Companion = new ClaimPairingRequestDto$Companion();

   public ClaimPairingRequestDto(String equipmentId, String equipmentTag, String mineId) {
      super();
      Intrinsics.checkNotNullParameter(equipmentId, "equipmentId");
      Intrinsics.checkNotNullParameter(equipmentTag, "equipmentTag");
      Intrinsics.checkNotNullParameter(mineId, "mineId");
      this.equipmentId = equipmentId;
      this.equipmentTag = equipmentTag;
      this.mineId = mineId;
   }

   // Used by the serializer; each bit of seen marks a decoded field, all three are required.
   public ClaimPairingRequestDto(int seen, String equipmentId, String equipmentTag, String mineId) {
      // 7 is bits 0, 1 and 2. Example: input with only equipmentId and mineId leaves seen at 1 | 4
      // = 5, 5 & 7 is 5, and the exception is thrown before any field is assigned.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, ClaimPairingRequestDtoSerializer.INSTANCE.getDescriptor());
      }

      this.equipmentId = equipmentId;
      this.equipmentTag = equipmentTag;
      this.mineId = mineId;
   }

   public String toString() {
      return "ClaimPairingRequestDto(equipmentId=" + this.equipmentId + ", equipmentTag=" + this.equipmentTag + ", mineId=" + this.mineId + ")";
   }

   public int hashCode() {
      // Every field is hashed directly with no null guard; the public constructor has already
      // refused null for all three.
      int result = this.equipmentId.hashCode();
      result = result * 31 + this.equipmentTag.hashCode();
      result = result * 31 + this.mineId.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClaimPairingRequestDto)) {
         return false;
      } else {
         ClaimPairingRequestDto that = (ClaimPairingRequestDto)other;
         if (!Intrinsics.areEqual(this.equipmentId, that.equipmentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.equipmentTag, that.equipmentTag)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mineId, that.mineId);
         }
      }
   }
}
