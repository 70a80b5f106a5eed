/*
 * A composable content lambda that lays out, in order: a line built from one string resource with
 * operatorId and operatorName; the last reading formatted in hours, or a placeholder when there is
 * none; a full-width input field bound to horimeter.input and onChange; and the unit text in
 * unitColor. It emits a single layout node by hand, setting its measure policy, locals, key hash
 * and modifier, and closes it at the end, so every start call must keep its matching end.
 */
package app.operator2;

import app.state.ConnectivityMonitor;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import c5.Dimens;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
      M.p_2 composer = (M.p_2) composerArg;
      int changed = ((Number)changedArg).intValue();
      // Skips the whole body when the low two bits of changed equal 2 and the composer reports it
      // may skip, leaving the previous output in place.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         w.a_2 defaultArrangement = w.i_2.a;
         w.f arrangement = w.i_2.g(Dimens.Spacing);
         Y.l_2 modifierCompanion = Y.l_2.a;
         w.u measurePolicy = w.s_2.a(arrangement, Y.b_2.t, composer, 0);
         int compositeKeyHash = composer.compoundKeyHash;
         M.n0_2 localMap = composer.m();
         Y.o_2 materialized = Y.a_2.d(composer, modifierCompanion);
         x0.g_2.f_2.getClass();
         x0.k_2 constructor = x0.f.b;
         composer.startReusableNode();
         // A new node is built with the constructor only while inserting; otherwise the existing
         // node is reused.
         if (composer.inserting) {
            composer.l(constructor);
         } else {
            composer.useNode();
         }

         M.d_2.T(composer, measurePolicy, x0.f.e);
         M.d_2.T(composer, localMap, x0.f.d);
         x0.e_2 setCompositeKey = x0.f.f;
         // The compound key hash is written only on insertion, or when the stored value differs
         // from it.
         if (composer.inserting || !v5.p_2.a(composer.G(), compositeKeyHash)) {
            Z1.p_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
         }

         M.d_2.T(composer, materialized, x0.f.c);
         J.B0_2.b(p0.c_2.b0(2131820897, new Object[]{this.operatorId, this.operatorName}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         HourMeterState horimeter = this.horimeter;
         Number lastReading = horimeter.lastReading;
         // The nullable reading text sits in its own replace group, so composition stays aligned
         // whether lastReading is null or not.
         composer.startReplaceGroup(1179421335);
         String readingText;
         if (lastReading == null) {
            readingText = null;
         } else {
            readingText = p0.c_2.b0(2131820899, new Object[]{ConnectivityMonitor.formatHours(lastReading.doubleValue())}, composer);
         }

         composer.end(false);
         composer.startReplaceGroup(1179420836);
         // With no last reading, resource 2131820900 is shown instead of a formatted reading.
         String shownText = readingText == null ? p0.c_2.a0(2131820900, composer) : readingText;
         composer.end(false);
         M.Y0_2 typographyLocal = J.D0_2.a;
         G0.K_2 bodyStyle = ((J.C0_2) composer.k(typographyLocal)).k;
         J.B0_2.b(shownText, null, ((c5.AppColors) composer.k(c5.ThemeLocals.LocalAppColors)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
         D.q0_2 keyboardOptions = new D.q0_2(null, 9, 0, 123);
         // The test tag lets UI tests find the input field.
         androidx.compose.ui.Modifier fieldModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "operator_home_horimeter_input");
         U.b_2 placeholder = Formats.ON_DONE;
         U.b_2 suffix = Formats.ON_NEXT;
         J.b0_2.a(horimeter.input, this.onChange, fieldModifier, false, false, null, null, placeholder, null, null, null, suffix, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 12583296, 12779568, 0, 8222584);
         G0.K_2 unitStyle = ((J.C0_2) composer.k(typographyLocal)).k;
         J.B0_2.b(this.unit, null, this.unitColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 0, 0, 65530);
         // Closes the node opened by startReusableNode.
         composer.end(true);
      }

      return Unit.INSTANCE;
   }
}
