package app.operator2;

import app.equipment.CycleType;
import app.equipment.EquipmentCurrentCode;
import app.equipment.EquipmentState;
import app.equipment.OperationType;
import app.equipment.ParsedPayload;
import app.equipment.RawValue;
import app.equipment.ResourceRef;
import app.equipment.TruckStateCatalog;
import app.ui.util.AppUtils;
import D5.StringUtils;
import J4.LabelResolver;
import j5.ListBuilder;
import java.util.Map;
import v5.Intrinsics;

/**
 * Builds the current code state from the equipment record, falling back to catalog text and
 * fallback values.
 */
public final class CurrentCodeFactory {
   /**
    * A null current gives type Operation, the catalog "available" label and codeValue "available".
    */
   public static CurrentCodeState buildCurrentCode(Map catalog, String availableToken, EquipmentCurrentCode current, CycleType cycleType) {
      OperationType type;
      if (current == null || (type = current.type) == null) {
         type = OperationType.Operation;
      }

      String name = null;
      String group;
      // A blank group is treated as absent, which changes both the caption choice and the argument
      // list.
      if (current == null || (group = current.group) == null || StringUtils.isBlank(group)) {
         group = null;
      }

      boolean notTruckCycle = TruckStateCatalog.isNotTruckCycle(cycleType);
      CurrentCodeState fallback = OperatorUiState2.FALLBACK;
      ParsedPayload label;
      if (current != null) {
         String rawName = current.name;
         if (rawName != null) {
            if (!StringUtils.isBlank(rawName)) {
               name = rawName;
            }

            if (name != null) {
               label = new RawValue(name);
            } else {
               label = resolveLabel(catalog, availableToken, "available", fallback.label);
            }
         } else {
            label = resolveLabel(catalog, availableToken, "available", fallback.label);
         }
      } else {
         label = resolveLabel(catalog, availableToken, "available", fallback.label);
      }

      EquipmentState color = type.status;
      int captionRes;
      // One of four captions is chosen from two conditions: whether the cycle is a truck cycle and
      // whether a group is present.
      if (notTruckCycle && group != null) {
         captionRes = 2131820879;
      } else if (notTruckCycle) {
         captionRes = 2131820878;
      } else if (group != null) {
         captionRes = 2131820894;
      } else {
         captionRes = 2131820893;
      }

      // The type description always comes first; the group is added second only when present.
      ListBuilder args = new ListBuilder(10);
      args.add(new ResourceRef(type.descriptionRes));
      if (group != null) {
         args.add(new RawValue(group));
      }

      ListBuilder captionArgs = AppUtils.finishOrEmpty(args);
      String codeValue;
      if (current == null || (codeValue = current.token) == null) {
         codeValue = "available";
      }

      String key = fallback.key;
      Intrinsics.checkNotNullParameter("key", key);
      Intrinsics.checkNotNullParameter("label", label);
      Intrinsics.checkNotNullParameter("captionArgs", captionArgs);
      // The key, duration, handover flag and anchor always come from the fallback state.
      return new CurrentCodeState(key, label, color, captionRes, captionArgs, fallback.estSeconds, fallback.isHandover, codeValue, fallback.anchorMillis);
   }

   /**
    * Returns the fallback when the key is missing from the catalog or resolves to null or an empty
    * string.
    */
   public static ParsedPayload resolveLabel(Map catalog, String token, String key, ParsedPayload fallback) {
      Map entry = (Map)catalog.get(key);
      String resolved;
      if (entry != null) {
         resolved = LabelResolver.resolve(token, entry);
      } else {
         resolved = null;
      }

      if (resolved != null && resolved.length() != 0) {
         fallback = (ParsedPayload)(new RawValue(resolved));
      }

      return fallback;
   }
}
