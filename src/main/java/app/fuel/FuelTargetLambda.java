package app.fuel;

import J.OutboxItem;
import J.OutboxRepository;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Mode 0 draws the dialog's inner column; any other mode draws the surface and nests a mode 0
 * instance as its content.
 */
public final class FuelTargetLambda implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final FuelTargetPickerState state;
    public final FuelTruckViewModel callbacks;

    public FuelTargetLambda(FuelTargetPickerState state, FuelTruckViewModel callbacks, int mode) {
        this.mode = mode;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FuelTruckViewModel callbacks = this.callbacks;
        FuelTargetPickerState state = this.state;
        if (mode != 0) {
            M.Composer composer = (M.Composer) arg0;
            // Low bits equal to 2 mean the parameters are unchanged, so when composition allows,
            // the body is skipped.
            if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                C.Shape shape = C.ShapeDefaults.rememberShape(c5.DimensTokens.dialogCorner);
                long surface = ((J.Scheme) composer.consume(J.SchemeLocal.LOCAL)).surface;
                J.SurfaceKt.Surface(
                        androidx.compose.ui.platform.TestTagKt.testTag(
                                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 20),
                                "fuel_target_dialog"),
                        shape,
                        surface,
                        0.0F,
                        U.ComposableLambdaKt.rememberComposableLambda(-100490395, new FuelTargetLambda(state, callbacks, 0), composer),
                        composer,
                        12582918,
                        120
                );
            }
            return unit;
        } else {
            M.Composer composer = (M.Composer) arg0;
            if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Y.ModifierCompanion modifier = Y.ModifierCompanion.INSTANCE;
                Y.Modifier padded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c,
                        c5.DimensTokens.dialogPadding);
                w.VerticalArrangement topArrangement = w.Arrangement.TOP;
                w.ColumnMeasurePolicy policy = w.ColumnKt.columnMeasurePolicy(
                        w.Arrangement.spacedBy(c5.DimensTokens.itemSpacing), Y.Alignment.START, composer, 0);
                int compoundKeyHash = composer.compoundKeyHash;
                M.CompositionLocalMap localsMap = composer.currentCompositionLocalMap();
                Y.Modifier materialized = Y.ComposedModifierKt.materialize(composer, padded);
                x0.ComposeUiNode.Companion.getClass();
                x0.NodeConstructor constructor = x0.ComposeUiNodes.CONSTRUCTOR;
                // Emit the column node that holds the whole dialog content.
                composer.startNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                x0.NodeSetter setPolicy = x0.ComposeUiNodes.SET_MEASURE_POLICY;
                M.ComposerKt.set(composer, policy, setPolicy);
                x0.NodeSetter setLocals = x0.ComposeUiNodes.SET_RESOLVED_COMPOSITION_LOCALS;
                M.ComposerKt.set(composer, localsMap, setLocals);
                x0.NodeSetter setKeyHash = x0.ComposeUiNodes.SET_COMPOSITE_KEY_HASH;
                // The key hash is rewritten only on insert or when it differs from the remembered
                // one, avoiding needless node updates.
                if (composer.inserting || !v5.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    Z1.ErrorLogger.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                x0.NodeSetter setModifier = x0.ComposeUiNodes.SET_MODIFIER;
                M.ComposerKt.set(composer, materialized, setModifier);
                app.operator.ui.FuelScreens.FuelTargetHeader(state, callbacks, composer, 0);
                // A null listedAtMs means no list is available: show a centered unavailable
                // message instead of the targets.
                if (state.listedAtMs == null) {
                    // Distinct replace-group keys keep the two branches' slot tables apart, so
                    // switching branches replaces the content.
                    composer.startReplaceGroup(-390206144);
                    Y.Modifier weighted = w.ColumnScopeKt.weighted(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F));
                    v0.MeasurePolicy boxPolicy = w.BoxKt.boxMeasurePolicy(Y.Alignment.CENTER, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    M.CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Y.Modifier boxModifier = Y.ComposedModifierKt.materialize(composer, weighted);
                    // Emit the box that centers the "unavailable" message.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    M.ComposerKt.set(composer, boxPolicy, setPolicy);
                    M.ComposerKt.set(composer, boxLocals, setLocals);
                    if (composer.inserting || !v5.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        Z1.ErrorLogger.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    M.ComposerKt.set(composer, boxModifier, setModifier);
                    String unavailable = p0.StringResources_androidKt.stringResource(2131820741, composer);
                    G0.TextStyle unavailableStyle = G0.TextStyle.copy(
                            ((OutboxRepository) composer.consume(OutboxItem.LOCAL)).bodyStyle, 0L, 0L,
                            L0.FontStyle.EMPHASIS, null, 0L, 0, 0L, null, null, 16777211);
                    long unavailableColor = ((c5.Dimens) composer.consume(c5.DimensLocal.LOCAL)).large;
                    J.TextKt.Text(
                            unavailable, androidx.compose.ui.platform.TestTagKt.testTag(modifier, "fuel_target_unavailable"),
                            unavailableColor, 0L, null, null, null, 0L, null, new R0.TextAlign(3), 0L, 0, false, 0, 0,
                            null, unavailableStyle, composer, 48, 0, 65016
                    );
                    // endGroup(true) closes the box node; the second call closes the replace
                    // group. Both are needed to keep groups balanced.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-389604093);
                    app.operator.ui.FuelScreens.FuelTargetsContent(state, callbacks, composer, 0);
                    app.operator.ui.FuelScreens.FuelTargetScreen(state, callbacks,
                            androidx.compose.foundation.layout.c_2.b(w.ColumnScopeKt.weighted(modifier), 1.0F), composer, 0);
                    composer.endGroup(false);
                }
                String other = p0.StringResources_androidKt.stringResource(2131820742, composer);
                composer.startReplaceGroup(1095821368);
                // The unlisted-target action is rebuilt only when callbacks changes, so
                // recompositions reuse one instance.
                boolean changed = composer.changed(callbacks);
                Object remembered = composer.rememberedValue();
                M.EmptyMarker empty = M.ComposerCompanion.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new FuelTargetAction(callbacks, 1);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onUnlisted = (kotlin.jvm.functions.Function0) remembered;
                composer.endGroup(false);
                L2.TextButtons.renderTextButton(other, onUnlisted, "fuel_target_unlisted",
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), false, false, 0.0F, composer, 3456, 112);
                // This group is opened even when listedAtMs is null, so the endGroup below always
                // has a matching start.
                composer.startReplaceGroup(1095827967);
                Number listedAt = state.listedAtMs;
                if (listedAt != null) {
                    long timeMillis = listedAt.longValue();
                    composer.startReplaceGroup(-1510023607);
                    // The formatted time is cached per timestamp; re-formatting runs only when the
                    // millis change.
                    boolean timeChanged = composer.changed(timeMillis);
                    Object formatted = composer.rememberedValue();
                    if (timeChanged || formatted == empty) {
                        DateTimeFormatter formatter = CollectSnapshotContinuation.TIME_FORMATTER;
                        ZoneId systemDefault = ZoneId.systemDefault();
                        v5.Intrinsics.checkNotNullParameter("zone", systemDefault);
                        // Formatted in the device's default zone, so the text follows the system
                        // time zone.
                        ZonedDateTime zoned = Instant.ofEpochMilli(timeMillis).atZone(systemDefault);
                        formatted = CollectSnapshotContinuation.FORMATTER.format(zoned);
                        v5.Intrinsics.checkNotNullExpressionValue("format(...)", formatted);
                        composer.updateRememberedValue(formatted);
                    }
                    Object[] formatArgs = {(String) formatted};
                    composer.endGroup(false);
                    String value = p0.StringResources_androidKt.stringResource(2131820734, formatArgs, composer);
                    G0.TextStyle style = G0.TextStyle.copy(c5.Palette.caption, 0L, h2.SharedUi.sp(12), null, null,
                            h2.SharedUi.em(0.04), 0, 0L, null, null, 16777085);
                    long color = ((c5.Dimens) composer.consume(c5.DimensLocal.LOCAL)).small;
                    J.TextKt.Text(
                            value,
                            androidx.compose.ui.platform.TestTagKt.testTag(
                                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), "fuel_target_listed_at"),
                            color, 0L, null, null, null, 0L, null, new R0.TextAlign(3), 0L, 0, false, 0, 0,
                            null, style, composer, 48, 0, 65016
                    );
                }
                composer.endGroup(false);
                // Closes the outer column node opened at the start of the content.
                composer.endGroup(true);
            }
            return unit;
        }
    }
}
