/*
 * Immutable request body for one checklist submission: operator and equipment identifiers, a
 * session reference, a submission time, an outcome and a list of item entries. The eight-argument
 * constructor is for callers and rejects null only on the first four strings. The seen-mask
 * constructor is for decoding and instead requires every field to be present in the input.
 * Equality and hashing are by value over all eight fields, in declaration order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ChecklistResponseRequestDto$Companion;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChecklistResponseRequestDto {
   public final String operatorId;
   public final String equipmentId;
   public final String equipmentModelId;
   public final String equipmentTag;
   public final String loginSessionRef;
   public final String submittedAt;
   public final String outcome;
   /**
    * Raw List whose element handling is set in slot 7 of $childSerializers, so it decodes as an
    * ArrayList of whatever ChecklistResponseItemDtoSerializer produces; it may be null when built
    * through the public constructor.
    */
   public final List items;
   public static final ChecklistResponseRequestDto$Companion Companion = new ChecklistResponseRequestDto$Companion();
   /**
    * One slot per field in declaration order. The null slots are the plain String fields, and only
    * the items slot holds an instance, built once here so every decode reuses it.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(ChecklistResponseItemDtoSerializer.INSTANCE)};

   public ChecklistResponseRequestDto(String operatorId, String equipmentId, String equipmentModelId, String equipmentTag, String loginSessionRef, String submittedAt, String outcome, ArrayList items) {
      super();
      // Only these four are checked; loginSessionRef, submittedAt, outcome and items may be null
      // through this constructor, and hashCode guards exactly those four.
      Intrinsics.checkNotNullParameter(operatorId, "operatorId");
      Intrinsics.checkNotNullParameter(equipmentId, "equipmentId");
      Intrinsics.checkNotNullParameter(equipmentModelId, "equipmentModelId");
      Intrinsics.checkNotNullParameter(equipmentTag, "equipmentTag");
      this.operatorId = operatorId;
      this.equipmentId = equipmentId;
      this.equipmentModelId = equipmentModelId;
      this.equipmentTag = equipmentTag;
      this.loginSessionRef = loginSessionRef;
      this.submittedAt = submittedAt;
      this.outcome = outcome;
      this.items = items;
   }

   // Used by the serializer; each bit of seen marks a decoded field, all eight are required.
   public ChecklistResponseRequestDto(int seen, String operatorId, String equipmentId, String equipmentModelId, String equipmentTag, String loginSessionRef, String submittedAt, String outcome, List items) {
      // 255 has bits 0 to 7 set. Example: input without outcome (index 6, bit 64) gives seen 191,
      // 191 & 255 is 191 rather than 255, and the exception is raised; it receives both masks and
      // the descriptor so it can report the absent elements.
      if (255 != (seen & 255)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 255, ChecklistResponseRequestDtoSerializer.INSTANCE.getDescriptor());
      }

      this.operatorId = operatorId;
      this.equipmentId = equipmentId;
      this.equipmentModelId = equipmentModelId;
      this.equipmentTag = equipmentTag;
      this.loginSessionRef = loginSessionRef;
      this.submittedAt = submittedAt;
      this.outcome = outcome;
      this.items = items;
   }

   public String toString() {
      return "ChecklistResponseRequestDto(operatorId=" + this.operatorId + ", equipmentId=" + this.equipmentId + ", equipmentModelId=" + this.equipmentModelId + ", equipmentTag=" + this.equipmentTag + ", loginSessionRef=" + this.loginSessionRef + ", submittedAt=" + this.submittedAt + ", outcome=" + this.outcome + ", items=" + this.items + ")";
   }

   public int hashCode() {
      // The first four fields are hashed without a null check, and the later four fall back to 0
      // when null. Each step multiplies by 31 before adding, so field order changes the result.
      int result = this.operatorId.hashCode();
      result = result * 31 + this.equipmentId.hashCode();
      result = result * 31 + this.equipmentModelId.hashCode();
      result = result * 31 + this.equipmentTag.hashCode();
      result = result * 31 + (this.loginSessionRef == null ? 0 : this.loginSessionRef.hashCode());
      result = result * 31 + (this.submittedAt == null ? 0 : this.submittedAt.hashCode());
      result = result * 31 + (this.outcome == null ? 0 : this.outcome.hashCode());
      result = result * 31 + (this.items == null ? 0 : this.items.hashCode());
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChecklistResponseRequestDto)) {
         return false;
      } else {
         ChecklistResponseRequestDto that = (ChecklistResponseRequestDto)other;
         // Intrinsics.areEqual treats two nulls as equal, so instances whose nullable fields are
         // both null still match; items is compared with List.equals, element by element.
         if (!Intrinsics.areEqual(this.operatorId, that.operatorId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.equipmentId, that.equipmentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.equipmentModelId, that.equipmentModelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.equipmentTag, that.equipmentTag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.loginSessionRef, that.loginSessionRef)) {
            return false;
         } else if (!Intrinsics.areEqual(this.submittedAt, that.submittedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.outcome, that.outcome)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.items, that.items);
         }
      }
   }
}
