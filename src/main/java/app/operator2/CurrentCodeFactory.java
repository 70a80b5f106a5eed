package app.operator2;

import app.equipment.CycleQueueKind;
import app.equipment.CycleStageSpec;
import app.equipment.CycleType;
import app.equipment.EquipmentCurrentCode;
import app.equipment.EquipmentModelProfile;
import app.equipment.EquipmentState;
import app.equipment.OperationType;
import app.equipment.ParsedPayload;
import app.equipment.PrimaryOperationCode;
import app.equipment.Raw;
import app.equipment.Res;
import app.equipment.TruckStateCatalog;
import textutil.StringUtils;
import app.i18n.LocaleResolver;
import kotlin.collections.builders.ListBuilder;
import java.util.Collections;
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
      CurrentCodeState fallback = OperatorHomeUiState.AVAILABLE_CODE;
      ParsedPayload label;
      if (current != null) {
         String rawName = current.name;
         if (rawName != null) {
            if (!StringUtils.isBlank(rawName)) {
               name = rawName;
            }

            if (name != null) {
               label = new Raw(name);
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
      args.add(new Res(type.descriptionRes));
      if (group != null) {
         args.add(new Raw(group));
      }

      java.util.List captionArgs = args.build();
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
         resolved = LocaleResolver.resolve(token, entry);
      } else {
         resolved = null;
      }

      if (resolved != null && resolved.length() != 0) {
         fallback = (ParsedPayload)(new Raw(resolved));
      }

      return fallback;
   }

   /**
    * The current code the home shows for its own state, in this order: the handover code during a
    * handover; the manual code while one is active (key "apont:…"); in a truck cycle the queue or
    * maneuver sub-status of the leg (key "sub:…") or else the stage (key "stage:…"), with the
    * stage's estimate; otherwise the running primary operation, else the code the equipment record gives. A stage or sub-status name
    * in [names] (code value, then language tag) replaces its built-in label.
    */
   public final CurrentCodeState build(OperatorHomeUiState state, Map names, EquipmentModelProfile profile, String locale, CycleStageSpec spec) {
      if (state.shiftHandover) {
         return OperatorHomeUiState.HANDOVER_CODE;
      }
      ActiveApont apont = state.activeApont;
      if (apont != null) {
         // The code value is the part after the last colon of "apont:<type>:<code>".
         String codeValue = apont.codeKey.substring(apont.codeKey.lastIndexOf(':') + 1);
         java.util.List args = apont.group != null
            ? java.util.Arrays.asList(new Res(apont.typeNameRes), apont.group)
            : Collections.singletonList(new Res(apont.typeNameRes));
         return new CurrentCodeState(apont.codeKey, apont.label, apont.color, apont.group != null ? 2131820894 : 2131820893, args, 0, false, codeValue, null);
      }
      if (state.cycleType == CycleType.TruckCycle) {
         Object estimate = state.cycleEstimates.get(state.stage);
         int estSeconds = estimate instanceof Integer ? (Integer) estimate : 0;
         CycleQueueKind kind = state.cycleQueueKind;
         if (kind != null) {
            // The leg decides the code: to the dump while loaded, to the load otherwise.
            String code = spec.stage == app.equipment.CycleState.EnRouteToDump ? kind.toDumpCode : kind.toLoadCode;
            return new CurrentCodeState("sub:" + code, label(names, locale, code, new Res(kind.shortLabelRes)), kind.color, spec.captionRes, Collections.emptyList(), estSeconds, false, code, null);
         }
         return new CurrentCodeState("stage:" + spec.codeValue, label(names, locale, spec.codeValue, new Res(spec.shortLabelRes)), spec.color, spec.captionRes, Collections.emptyList(), estSeconds, false, spec.codeValue, null);
      }
      PrimaryOperationCode op = state.activeOp;
      if (op != null) {
         // The running primary operation (key "op:…"), as its status carries over into a truck cycle (switchFlow).
         return new CurrentCodeState("op:" + op.codeValue, label(names, locale, op.codeValue, new Raw(op.label)), OperationType.Operation.status, 2131820878,
            Collections.singletonList(new Res(OperationType.Operation.descriptionRes)), 0, false, op.codeValue, null);
      }
      return buildCurrentCode(names, locale, null, state.cycleType);
   }

   /** The name of [code] in [locale] from [names], else [fallback]. */
   private static ParsedPayload label(Map names, String locale, String code, ParsedPayload fallback) {
      Object entry = names.get(code);
      Object name = entry instanceof Map ? ((Map) entry).get(locale) : null;
      return name instanceof String && !((String) name).isEmpty() ? new Raw((String) name) : fallback;
   }
}
