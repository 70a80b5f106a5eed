/*
 * Lays out the content of a BoxWithConstraints as a column arranged from the top and start, with a
 * RenmeZaRenderer box first, the Gap value passed between, and a CodesGrid whose height comes from
 * the measured size. All eleven captured values are fixed at construction and forwarded to the two
 * children, with the Function1 and Function0 callbacks passed as method references. The grid is
 * enabled exactly when readOnly is false, while renmeZaBox gets the separate enabled flag.
 */
package app.operator2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.renmeza.RenmeZaMarks;
import app.renmeza.RenmeZaRenderer;
import logging.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UnpairBoxLambda implements Function3 {
    public final boolean $enabled;
    public final List $entries;
    public final String $hint;
    public final String $label;
    public final Function1 $onClick;
    public final Function1 $onDismiss;
    public final Function0 $onExit;
    public final Function1 $onSubmit;
    public final boolean $readOnly;
    public final RenmeZaMarks $state;
    public final Object $tiles;

    public UnpairBoxLambda(List list, String str, boolean z, RenmeZaMarks renmeZaMarks, boolean z2, Function1 function1, Function0 function0, Function1 function12, List list2, String str2, Function1 function13) {
        this.$tiles = list;
        this.$label = str;
        this.$enabled = z;
        this.$state = renmeZaMarks;
        this.$readOnly = z2;
        this.$onClick = function1;
        this.$onExit = function0;
        this.$onSubmit = function12;
        this.$entries = list2;
        this.$hint = str2;
        this.$onDismiss = function13;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        int changed = iIntValue;
        // The flag bits in mask 6 are filled in only when the caller left them clear: 4 if the
        // composer reports that the scope changed, 2 if not.
        if ((iIntValue & 6) == 0) {
            changed = iIntValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2);
        }
        // The body is skipped only when changed & 19 equals 18 and the composer is skipping. For
        // example, changed = 2 gives 2, so the body runs, while changed = 18 with skipping true
        // goes to skipToGroupEnd.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            float maxWidth = new w.r_2(boxWithConstraintsScope).a();
            float f = OperatorHomeComponents.ButtonWidth;
            float f2 = OperatorHomeComponents.Gap;
            // Grid height: the space left below the route banks, at least ButtonHeight, at most ButtonWidth.
            float available = maxWidth - f2 - RenmeZaRenderer.triggerMinHeight;
            float minimum = OperatorHomeComponents.ButtonHeight;
            // For example, with maxWidth 600, Gap 16 and triggerMinHeight 400, available is 184; a
            // ButtonHeight of 64 keeps 184, and a ButtonWidth of 160 then caps the result at 160.
            float gridHeight = Math.min(f, available < minimum ? minimum : available);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = c_2.c;
            MeasurePolicy columnMeasurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = Y.a_2.d(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // The node is created only while inserting, and on recomposition the existing node is
            // reused. endNode further down closes it after both children have been emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            M.d_2.T(composer, columnMeasurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            M.d_2.T(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is applied on insertion or when the remembered value differs
            // from the current hash, so an unchanged hash costs no call to Z1.p_2.v.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                Z1.p_2.v(compoundKeyHash, composer, compoundKeyHash, function2);
            }
            M.d_2.T(composer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            Y.o_2 bankModifier = c_2.b(w.v_2.b(companion), 1.0f);
            // Receives the tiles, label, enabled flag, state, readOnly flag and three callbacks,
            // with bankModifier built from companion and 1.0f.
            RenmeZaRenderer.renmeZaBox((List) this.$tiles, this.$label, this.$enabled, this.$state, this.$readOnly, this.$onClick::invoke, this.$onExit::invoke, this.$onSubmit::invoke, bankModifier, M.p_2.wrap(composer), 0);
            w.b_2.b(composer, c_2.c(companion, f2));
            Y.o_2 gridModifier = c_2.c(c_2.b(companion, 1.0f), gridHeight);
            // The grid's enabled argument is the inverse of readOnly, and its height is the
            // clamped gridHeight computed above.
            OperatorHomeComponents.CodesGrid(this.$entries, this.$hint, !this.$readOnly, this.$onDismiss::invoke, gridModifier, M.p_2.wrap(composer), 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
