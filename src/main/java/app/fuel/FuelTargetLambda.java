/*
 * Function object for composition with two roles chosen by mode. Any non-zero mode draws a rounded
 * surface tagged "fuel_target_dialog", and the surface's content is a new mode 0 instance that
 * shares the same picker state and callbacks. Mode 0 lays out a column with the header, then
 * either an "unavailable" message (when state.listedAtMs is null) or the targets content and
 * target screen, then a button for an unlisted target, and finally a caption with the listing time
 * formatted in the system default zone. Both modes skip all work when the composer reports it may
 * skip.
 */
package app.fuel;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class FuelTargetLambda implements kotlin.jvm.functions.Function2 {

    /**
     * 0 selects the dialog body, and any other value selects the surface wrapper around it.
     */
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
            M.p_2 composer = (M.p_2) arg0;
            // When the two low bits of the changed flags equal 2 and the composer allows skipping,
            // nothing is emitted and the previous output stays.
            if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                C.d_2 shape = C.e_2.a(c5.Dimens.cardCorner);
                long surface = ((J.w_2) composer.consume(material.ColorPaletteLocal.current)).p;
                material.SurfaceKit.surface(
                        androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 20),
                                "fuel_target_dialog"),
                        shape,
                        surface,
                        0.0F,
                        U.g_2.b(-100490395, new FuelTargetLambda(state, callbacks, 0), composer),
                        composer,
                        12582918,
                        120
                );
            }
            return unit;
        } else {
            M.p_2 composer = (M.p_2) arg0;
            if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
                Y.o_2 padded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c,
                        c5.Spacing.screenPadding);
                foundation.VerticalArrangement topArrangement = foundation.Arrangements.top;
                // The column spaces its children by Dimens.spacingMedium and aligns them to the
                // start.
                foundation.ColumnMeasurePolicy policy = foundation.ColumnPolicies.columnMeasurePolicy(
                        foundation.Arrangements.spacedBy(c5.Dimens.spacingMedium), ui.Alignment.start, composer, 0);
                int compoundKeyHash = composer.compoundKeyHash;
                runtime.CompositionLocalMap localsMap = composer.currentCompositionLocalMap();
                ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, padded);
                x0.g_2.f_2.getClass();
                node.NodeFactory constructor = node.NodeOps.constructor;
                // Emit the column node that holds the whole dialog content.
                composer.startNode();
                // A node is created only on first insertion. Later passes reuse the existing node,
                // so the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                node.NodeSetter setPolicy = node.NodeOps.setMeasurePolicy;
                runtime.Updater.set(composer, policy, setPolicy);
                node.NodeSetter setLocals = node.NodeOps.setLocalMap;
                runtime.Updater.set(composer, localsMap, setLocals);
                node.NodeSetter setKeyHash = node.NodeOps.setKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered value, which avoids redundant writes.
                if (composer.inserting || !v5.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    logging.ErrorLogger.reconcile(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                node.NodeSetter setModifier = node.NodeOps.setModifier;
                runtime.Updater.set(composer, materialized, setModifier);
                // The header is drawn first in both branches, so it stays visible while the list
                // is unavailable.
                app.operator.ui.OperatorScreens.FuelTargetHeader(state, callbacks, composer, 0);
                // A null listedAtMs is taken to mean there is no list yet. The two replace groups
                // have different keys so that switching between the branches replaces the old
                // content instead of mismatching slots.
                if (state.listedAtMs == null) {
                    composer.startReplaceGroup(-390206144);
                    // The box fills the width and takes weight 1, which centers the message in the
                    // space left over.
                    Y.o_2 weighted = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F).j(w.J_2.b(1.0F));
                    measure.MeasurePolicy boxPolicy = foundation.BoxMeasurePolicies.rememberBoxMeasurePolicy(Y.b_2.k, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    ui.Modifier boxModifier = ui.ModifierMaterializer.materialize(composer, weighted);
                    // Emit the box that centers the "unavailable" message.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, boxPolicy, setPolicy);
                    runtime.Updater.set(composer, boxLocals, setLocals);
                    if (composer.inserting || !v5.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        logging.ErrorLogger.reconcile(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    runtime.Updater.set(composer, boxModifier, setModifier);
                    String unavailable = res.ComposeResources.stringResource(2131820741, composer);
                    G0.K_2 unavailableStyle = G0.K_2.a(
                            ((J.C0_2) composer.consume(material.OutboxItem.current)).j, 0L, 0L,
                            L0.z_2.m, null, 0L, 0, 0L, null, null, 16777211);
                    long unavailableColor = ((c5.AppColors) composer.consume(c5.ThemeLocals.LocalAppColors)).textMuted;
                    J.B0_2.b(
                            unavailable, androidx.compose.ui.platform.a_2.a(modifier, "fuel_target_unavailable"),
                            unavailableColor, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0,
                            null, unavailableStyle, composer, 48, 0, 65016
                    );
                    // The first call closes the box node started above, and the second closes the
                    // replace group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-389604093);
                    app.operator.ui.OperatorScreens.FuelTargetsContent(state, callbacks, composer, 0);
                    app.operator.ui.OperatorScreens.FuelTargetScreen(state, callbacks,
                            androidx.compose.foundation.layout.c_2.b(w.J_2.b(1.0F), 1.0F), composer, 0);
                    composer.endGroup(false);
                }
                // The unlisted-target button is drawn after either branch, so it can be used even
                // when no list has loaded.
                String other = res.ComposeResources.stringResource(2131820742, composer);
                composer.startReplaceGroup(1095821368);
                boolean changed = composer.changed(callbacks);
                Object remembered = composer.rememberedValue();
                M.W_2 empty = M.l_2.a;
                // The FuelTargetActions callback is rebuilt only when callbacks changes or nothing
                // has been remembered yet, so recompositions keep passing the same callback
                // instance to the button.
                if (changed || remembered == empty) {
                    remembered = new FuelTargetActions(callbacks, 1);
                    composer.updateRememberedValue(remembered);
                }
                u5.a_2 onUnlisted = (u5.a_2) remembered;
                composer.endGroup(false);
                app.ui.util.AppUtils.renderTextButton(other, onUnlisted, "fuel_target_unlisted",
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), false, false, 0.0F, composer, 3456, 112);
                // This group is always opened and closed, even when listedAt is null, so the slot
                // structure does not change with the data.
                composer.startReplaceGroup(1095827967);
                Number listedAt = state.listedAtMs;
                if (listedAt != null) {
                    long timeMillis = listedAt.longValue();
                    composer.startReplaceGroup(-1510023607);
                    boolean timeChanged = composer.changed(timeMillis);
                    Object formatted = composer.rememberedValue();
                    // The formatted time is cached per timestamp. It is only formatted again when
                    // listedAt changes, using whichever default zone is in effect at that moment.
                    if (timeChanged || formatted == empty) {
                        DateTimeFormatter formatter = app.renmeza.ClockFormatter.formatter;
                        ZoneId systemDefault = ZoneId.systemDefault();
                        v5.Intrinsics.checkNotNullParameter("zone", systemDefault);
                        ZonedDateTime zoned = Instant.ofEpochMilli(timeMillis).atZone(systemDefault);
                        formatted = formatter.format(zoned);
                        v5.Intrinsics.checkNotNullExpressionValue("format(...)", formatted);
                        composer.updateRememberedValue(formatted);
                    }
                    Object[] formatArgs = {(String) formatted};
                    composer.endGroup(false);
                    // The cached text is the only format argument of the listed-at resource
                    // string.
                    String value = res.ComposeResources.formattedStringResource(2131820734, formatArgs, composer);
                    // Caption style with its size set through sp(12) and its letter spacing
                    // through em(0.04). Only those overrides differ from AppTypography.caption.
                    G0.K_2 style = G0.K_2.a(c5.AppTypography.caption, 0L, util.ShiftCodeRecords.sp(12), null, null,
                            util.ShiftCodeRecords.em(0.04), 0, 0L, null, null, 16777085);
                    long color = ((c5.AppColors) composer.consume(c5.ThemeLocals.LocalAppColors)).secondaryText;
                    J.B0_2.b(
                            value,
                            androidx.compose.ui.platform.a_2.a(
                                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), "fuel_target_listed_at"),
                            color, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0,
                            null, style, composer, 48, 0, 65016
                    );
                }
                composer.endGroup(false);
                // Closes the column node opened at the start of mode 0.
                composer.endGroup(true);
            }
            return unit;
        }
    }
}
