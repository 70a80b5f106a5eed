/*
 * An immutable description of the code the operator home shows: a key, a display label, a status
 * color, a caption resource with its arguments, an estimate in seconds, a handover flag, the code
 * value and an optional anchor time. CurrentCodeFactory builds these with keys such as "apont:…",
 * "sub:…", "stage:…" and "op:…", and OperatorHomeUiState supplies fixed ones for handover and the
 * available state. equals, hashCode and toString each cover all nine fields, so a change in any
 * one of them makes two states unequal.
 */
package app.operator2;

import app.equipment.EquipmentState;
import app.equipment.ParsedPayload;
import kotlin.collections.EmptyList;
import java.util.List;
import v5.Intrinsics;
import logging.ErrorLogger;

public final class CurrentCodeState {
   /**
    * CurrentCodeFactory.build sets 0 when the stage has no Integer estimate, and for manual and
    * primary-operation codes.
    */
   public final int estSeconds;
   public final String key;
   public final EquipmentState color;
   public final int captionRes;
   public final boolean isHandover;
   public final List captionArgs;
   public final ParsedPayload label;
   /**
    * May be null; CurrentCodeFactory fills in "available" when the equipment record gives no
    * token.
    */
   public final String codeValue;
   /**
    * Nullable; the primary constructor takes it as given, while the mask constructor always sets
    * it to null.
    */
   public final Long anchorMillis;

   public CurrentCodeState(String key, ParsedPayload label, EquipmentState color, int captionRes, List captionArgs, int estSeconds, boolean isHandover, String codeValue, Long anchorMillis) {
      Intrinsics.checkNotNullParameter("key", key);
      Intrinsics.checkNotNullParameter("label", label);
      Intrinsics.checkNotNullParameter("color", color);
      Intrinsics.checkNotNullParameter("captionArgs", captionArgs);
      this.key = key;
      this.label = label;
      this.color = color;
      this.captionRes = captionRes;
      this.captionArgs = captionArgs;
      this.estSeconds = estSeconds;
      this.isHandover = isHandover;
      this.codeValue = codeValue;
      this.anchorMillis = anchorMillis;
   }

   // Bit 0x10 of the mask selects the default (empty) caption arguments.
   public CurrentCodeState(String key, ParsedPayload label, EquipmentState color, int captionRes, List captionArgs, int estSeconds, boolean isHandover, String codeValue, int defaultsMask) {
      this(key, label, color, captionRes, (defaultsMask & 16) != 0 ? EmptyList.INSTANCE : captionArgs, estSeconds, isHandover, codeValue, (Long)null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurrentCodeState)) {
         return false;
      } else {
         CurrentCodeState state = (CurrentCodeState)other;
         String otherKey = state.key;
         if (!Intrinsics.areEqual(this.key, otherKey)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.label, (Object)state.label)) {
            return false;
         } else if (this.color != state.color) {
            return false;
         } else if (this.captionRes != state.captionRes) {
            return false;
         } else if (!Intrinsics.areEqual(this.captionArgs, state.captionArgs)) {
            return false;
         } else if (this.estSeconds != state.estSeconds) {
            return false;
         } else if (this.isHandover != state.isHandover) {
            return false;
         } else if (!Intrinsics.areEqual(this.codeValue, state.codeValue)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.anchorMillis, state.anchorMillis)) {
               return false;
            }
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // key is folded in before label, then each later field with multiplier 31; a null codeValue
      // or anchorMillis contributes 0.
      int result = (this.label.hashCode() + this.key.hashCode() * 31) * 31;
      int colorHash = this.color.hashCode();
      result = ErrorLogger.hashList(ErrorLogger.hashInt(this.captionRes, (colorHash + result) * 31, 31), 31, this.captionArgs);
      result = ErrorLogger.hashBoolean(ErrorLogger.hashInt(this.estSeconds, result, 31), 31, this.isHandover);
      String codeValue = this.codeValue;
      result = (result + (codeValue == null ? 0 : codeValue.hashCode())) * 31;
      Long anchorMillis = this.anchorMillis;
      int anchorHash;
      if (anchorMillis == null) {
         anchorHash = 0;
      } else {
         anchorHash = anchorMillis.hashCode();
      }

      return result + anchorHash;
   }

   @Override
   public final String toString() {
      return "CurrentCode(key=" + this.key + ", label=" + this.label + ", color=" + this.color + ", captionRes=" + this.captionRes + ", captionArgs=" + this.captionArgs + ", estSeconds=" + this.estSeconds + ", isHandover=" + this.isHandover + ", codeValue=" + this.codeValue + ", anchorMillis=" + this.anchorMillis + ")";
   }
}
