package app.operator2;

import app.state.ConnectivityMonitor;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import c5.Dimens;
import c5.Spacing;
import c5.Spacings;
import D.KeyboardOptions;
import G0.TextStyle;
import J.LocalTypography;
import J.TextFieldKt;
import J.TextKt;
import J.Typography;
import M.ChangedFlagsKt;
import M.ComposerImpl;
import M.CompositionLocalMap;
import M.StaticProvidableCompositionLocal;
import U.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import v5.Intrinsics;
import w.Arrangement;
import w.HorizontalOrVertical;
import w.MeasurePolicy;
import w.RowColumnKt;
import w.VerticalArrangement;
import Y.Alignment;
import Y.Modifier;
import Y.ModifierKt;
import Y.Modifiers;
import x0.ComposeUpdaters;
import x0.NodeFactory;
import x0.Updater2;
import x0.Updaters;
import logging.ErrorLogger;
import kotlin.Unit;
import p0.CursorColumnIndex;

/**
 * Draws the hour-meter block: an operator header, the last reading or a placeholder, an input
 * field and a unit label.
 */
public final class HorimeterSection implements Function2 {
   public final HourMeterState horimeter;
   public final Function1 onChange;
   public final String operatorId;
   public final String operatorName;
   public final String unit;
   public final long unitColor;

   public HorimeterSection(String operatorId, String operatorName, HourMeterState horimeter, Function1 onChange, String unit, long unitColor) {
      this.operatorId = operatorId;
      this.operatorName = operatorName;
      this.horimeter = horimeter;
      this.onChange = onChange;
      this.unit = unit;
      this.unitColor = unitColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerImpl composer = (ComposerImpl)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Bits 0 and 1 equal to 2 means no input changed; the group is skipped when the composer
      // allows it.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         VerticalArrangement defaultArrangement = Arrangement.Top;
         HorizontalOrVertical arrangement = Arrangement.spacedBy(Dimens.itemSpacing);
         Modifiers modifierCompanion = Modifiers.DEFAULT;
         // A column whose children are spaced by the item spacing and aligned to the start.
         MeasurePolicy measurePolicy = RowColumnKt.rowColumnPolicy(arrangement, Alignment.Start, composer, 0);
         int compositeKeyHash = composer.compoundKeyHash;
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierKt.materialize(composer, modifierCompanion);
         Updaters.INSTANCE.getClass();
         NodeFactory constructor = ComposeUpdaters.CONSTRUCTOR;
         // Opens the layout node. It is created on first insertion and reused on later
         // recompositions; the matching end(true) closes it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ChangedFlagsKt.set(composer, measurePolicy, ComposeUpdaters.SET_MEASURE_POLICY);
         ChangedFlagsKt.set(composer, localMap, ComposeUpdaters.SET_DENSITY);
         Updater2 setCompositeKey = ComposeUpdaters.SET_COMPOSITE_KEY;
         // The composite key is written only on insertion or when the remembered value differs,
         // which avoids a redundant update.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            Z1.p_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
         }

         ChangedFlagsKt.set(composer, materialized, ComposeUpdaters.SET_MODIFIER);
         // The header is formatted from the operator id and name.
         TextKt.Text(CursorColumnIndex.stringResource(2131820897, new Object[]{this.operatorId, this.operatorName}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         HourMeterState horimeter = this.horimeter;
         Number lastReading = horimeter.lastReading;
         // The replace-group keys must stay stable and distinct so the branches keep separate slot
         // identity across recompositions.
         composer.startReplaceGroup(1179421335);
         String readingText;
         // With no previous reading, the placeholder string below is shown.
         if (lastReading == null) {
            readingText = null;
         } else {
            readingText = CursorColumnIndex.stringResource(2131820899, new Object[]{ConnectivityMonitor.formatHours(lastReading.doubleValue())}, composer);
         }

         composer.end(false);
         composer.startReplaceGroup(1179420836);
         String shownText = readingText == null ? CursorColumnIndex.stringResource(2131820900, composer) : readingText;
         composer.end(false);
         StaticProvidableCompositionLocal typographyLocal = LocalTypography.LOCAL;
         TextStyle bodyStyle = ((Typography)composer.consume(typographyLocal)).bodyStyle;
         TextKt.Text(shownText, null, ((Spacing)composer.consume(Spacings.LOCAL_SPACING)).color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
         // Keyboard options configured for the numeric hour-meter input.
         KeyboardOptions keyboardOptions = new KeyboardOptions(null, 9, 0, 123);
         // Tests rely on this tag to locate the input field.
         Modifier fieldModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "operator_home_horimeter_input");
         ComposableLambda placeholder = Formats.ON_DONE;
         ComposableLambda suffix = Formats.ON_NEXT;
         // The field is driven entirely by horimeter.input and onChange; it holds no local text.
         TextFieldKt.OutlinedTextField(horimeter.input, this.onChange, fieldModifier, false, false, null, null, placeholder, null, null, null, suffix, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 12583296, 12779568, 0, 8222584);
         TextStyle unitStyle = ((Typography)composer.consume(typographyLocal)).bodyStyle;
         TextKt.Text(this.unit, null, this.unitColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 0, 0, 65530);
         composer.end(true);
      }

      return Unit.INSTANCE;
   }
}
