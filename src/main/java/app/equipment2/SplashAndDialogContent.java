/*
 * Provides six composable bodies chosen by variant, each reading content as a different type. They
 * are: a title with the paired icon for an Equipment (0), a header box with one String (1), a
 * remembered "no" button for a FuelTruckViewModel (2), the cancel-confirm message (3), a centred
 * progress column (4), and the splash screen for any other variant. Every branch first checks the
 * change bits and, when they allow it and the composer is skipping, skips to the group end instead
 * of emitting. Layout branches open a node, create it while inserting or reuse it otherwise, then
 * set the measure policy, locals, key hash and modifier, and close it with end(true).
 */
package app.equipment2;

import app.equipment.Equipment;
import app.fuel.FuelCancelConfirm;
import app.fuel.FuelTargetViewModelAction;
import app.fuel.FuelTruckViewModel;

import app.ui.util.AppUtils;

import app.kotlincore.CoroutineUnit;

import c5.AccentColors;
import c5.AppColors;
import c5.AppTypography;
import c5.Dimens;
import c5.ThemeLocals;

import checks.NullChecks;

import errors.InternalError;

import foundation.Arrangements;
import foundation.BoxMeasurePolicies;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnPolicies;
import foundation.VerticalArrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import icons.AppIcons;

import java.util.Locale;

import material.ColorPaletteLocal;
import material.OutboxItem;

import measure.MeasurePolicy;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import progress.ProgressMessage;

import res.ComposeResources;

import runtime.CompositionLocalMap;
import runtime.LocalKey;
import runtime.Updater;

import splash.SplashContent;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import util.ShiftCodeRecords;

public final class SplashAndDialogContent implements Function2 {
    public final int variant;
    public final Object content;

    public SplashAndDialogContent(int variant, Object content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // Only the low two bits of the int are examined. For example, 6 & 3 = 2 lets a
                // skipping composer skip, while 7 & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title = ComposeResources.stringResource(2131820675, composer);
                    l0.f icon = (l0.f) AppIcons.paired.getValue();
                    String equipmentId = ((Equipment) this.content).equipmentId;
                    // The modifier is given a string made by prefixing the equipment id with
                    // equipment_paired_, so an id E12 yields equipment_paired_E12.
                    AppUtils.renderTitle(title, androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "equipment_paired_".concat(equipmentId)), icon, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            case 1:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Modifier headerModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 1.0f), 16, 12);
                    // The box measure policy aligns children to the top start.
                    MeasurePolicy boxPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignment.topStart, false);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap localValues = composer2.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer2, headerModifier);
                    x0.g_2.f_2.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer2.startNode();
                    // While inserting, a new node is created from the factory. On recomposition
                    // the existing node is reused, so the setters below only update it.
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, boxPolicy, NodeOps.setMeasurePolicy);
                    Updater.set(composer2, localValues, NodeOps.setLocalMap);
                    NodeSetter keyHashSetter = NodeOps.setKeyHash;
                    // The setter call below runs only while inserting or when the remembered value
                    // is not the current compound key hash boxed as an Integer.
                    if (composer2.inserting || !NullChecks.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        Z1.p_2.v(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    Updater.set(composer2, materialized, NodeOps.setModifier);
                    G0.K_2 headerStyle = G0.K_2.a(((J.C0_2) composer2.consume(OutboxItem.current)).m, 0L, ShiftCodeRecords.sp(20), L0.z_2.o, null, 0L, 0, 0L, null, null, 16777209);
                    long headerColor = ((J.w_2) composer2.consume(ColorPaletteLocal.current)).q;
                    R0.i_2 alignment = new R0.i_2(3);
                    // content is cast to String here and drawn as the single header text, in the
                    // colour read from ColorPaletteLocal and the style derived just above.
                    J.B0_2.b((String) this.content, null, headerColor, 0L, null, null, null, 0L, null, alignment, 0L, 2, false, 2, 0, null, headerStyle, composer2, 0, 3120, 54778);
                    // end(true) closes the node opened by startNode, so the two calls must stay
                    // paired.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            case 2:
                M.p_2 composer3 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    String noLabel = ComposeResources.stringResource(2131820697, composer3);
                    // The remembered action sits in a replace group with a fixed key, and
                    // end(false) closes the group before the button is emitted.
                    composer3.startReplaceGroup(1109456804);
                    FuelTruckViewModel fuelTruckViewModel = (FuelTruckViewModel) this.content;
                    boolean changed = composer3.changed(fuelTruckViewModel);
                    Object remembered = composer3.rememberedValue();
                    // The action is rebuilt only when the view model instance changed or the
                    // remembered value is M.l_2.a. Otherwise recompositions reuse the same
                    // Function0.
                    if (changed || remembered == M.l_2.a) {
                        remembered = new FuelTargetViewModelAction(fuelTruckViewModel, 26);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 onNo = (Function0) remembered;
                    composer3.end(false);
                    // The button gets the "no" label, the remembered action and a modifier
                    // carrying fuel_cancel_confirm_no.
                    ShiftCodeRecords.textButton(noLabel, onNo, androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "fuel_cancel_confirm_no"), 0.0f, null, null, composer3, 384, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            case 3:
                M.p_2 composer4 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Two message resources are possible: one when fromIntercept is true and the
                    // other when it is false.
                    String message = ComposeResources.stringResource(((FuelCancelConfirm) this.content).fromIntercept ? 2131820715 : 2131820700, composer4);
                    G0.K_2 messageStyle = ((J.C0_2) composer4.consume(OutboxItem.current)).j;
                    J.B0_2.b(message, androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "fuel_cancel_confirm_message"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer4, 48, 0, 65532);
                } else {
                    composer4.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            case 4:
                M.p_2 composer5 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                    // The column's measure policy centres its children vertically and
                    // horizontally.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, Alignment.centerHorizontally, composer5, 54);
                    int keyHash2 = composer5.compoundKeyHash;
                    CompositionLocalMap localValues2 = composer5.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composer5, paddedModifier);
                    x0.g_2.f_2.getClass();
                    NodeFactory factory2 = NodeOps.constructor;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory2);
                    } else {
                        composer5.useNode();
                    }
                    Updater.set(composer5, columnPolicy, NodeOps.setMeasurePolicy);
                    Updater.set(composer5, localValues2, NodeOps.setLocalMap);
                    NodeSetter keyHashSetter2 = NodeOps.setKeyHash;
                    if (composer5.inserting || !NullChecks.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash2))) {
                        Z1.p_2.v(keyHash2, composer5, keyHash2, keyHashSetter2);
                    }
                    Updater.set(composer5, materialized2, NodeOps.setModifier);
                    // content is read through getValue on every composition, and its
                    // ProgressMessage text is shown above a fixed resource string.
                    J.B0_2.b(((ProgressMessage) ((M.X0_2) this.content).getValue()).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.C0_2) composer5.consume(OutboxItem.current)).h, composer5, 0, 0, 65534);
                    J.B0_2.b(ComposeResources.stringResource(2131821016, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            default:
                M.p_2 composer6 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The outer box wraps the padded modifier, and the column inside it gets a
                    // full-width modifier with Dimens.Spacing between children.
                    Modifier paddedModifier2 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                    MeasurePolicy boxPolicy2 = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignment.topStart, false);
                    int keyHash3 = composer6.compoundKeyHash;
                    CompositionLocalMap localValues3 = composer6.currentCompositionLocalMap();
                    Modifier materialized3 = ModifierMaterializer.materialize(composer6, paddedModifier2);
                    x0.g_2.f_2.getClass();
                    NodeFactory factory3 = NodeOps.constructor;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory3);
                    } else {
                        composer6.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    Updater.set(composer6, boxPolicy2, setMeasurePolicy);
                    NodeSetter setLocalValues = NodeOps.setLocalMap;
                    Updater.set(composer6, localValues3, setLocalValues);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer6.inserting || !NullChecks.areEqual(composer6.rememberedValue(), Integer.valueOf(keyHash3))) {
                        Z1.p_2.v(keyHash3, composer6, keyHash3, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updater.set(composer6, materialized3, setModifier);
                    // The box scope is used later to give the version line its own modifier inside
                    // this box.
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    Modifier columnModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f);
                    HorizontalAlignment horizontalCenter = Alignment.centerHorizontally;
                    VerticalArrangement defaultArrangement = Arrangements.top;
                    float spacing = Dimens.Spacing;
                    ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), horizontalCenter, composer6, 48);
                    int columnKeyHash = composer6.compoundKeyHash;
                    CompositionLocalMap columnLocalValues = composer6.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer6, columnModifier);
                    // The column opens a second node inside the box with the same factory and
                    // setters. Its end(true) must come before the box's.
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory3);
                    } else {
                        composer6.useNode();
                    }
                    Updater.set(composer6, columnPolicy2, setMeasurePolicy);
                    Updater.set(composer6, columnLocalValues, setLocalValues);
                    if (composer6.inserting || !NullChecks.areEqual(composer6.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Z1.p_2.v(columnKeyHash, composer6, columnKeyHash, setKeyHash);
                    }
                    Updater.set(composer6, columnMaterialized, setModifier);
                    AppUtils.renderSplashMark(0, composer6);
                    // The wordmark is built inside its own replace group, which end(false) closes
                    // after the builder's result is taken.
                    composer6.startReplaceGroup(1449608338);
                    G0.c_2 styledTextBuilder = new G0.c_2();
                    // The text "Mine" is appended first. Then "OS" is appended between the call to
                    // d, which receives the accent colour, and the call to c in the finally block.
                    // That call always gets the returned index, even if the append throws.
                    StringBuilder sb = styledTextBuilder.g.append("Mine");
                    LocalKey colorsLocal = ThemeLocals.LocalAppColors;
                    int styleIndex = styledTextBuilder.d(new G0.C_2(((AccentColors) composer6.consume(ThemeLocals.LocalAccentColors)).accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        sb.append("OS");
                    } finally {
                        styledTextBuilder.c(styleIndex);
                    }
                    G0.f wordmark = styledTextBuilder.e();
                    composer6.end(false);
                    G0.K_2 displayStyle = ((J.C0_2) composer6.consume(OutboxItem.current)).c;
                    L0.z_2 bold = L0.z_2.o;
                    J.B0_2.c(wordmark, androidx.compose.ui.platform.a_2.a(companion, "splash_wordmark"), 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, displayStyle, composer6, 196656, 0, 131036);
                    // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
                    String upperCase = ComposeResources.stringResource(2131821037, composer6).toUpperCase(Locale.ROOT);
                    NullChecks.checkExpressionNotNull("toUpperCase(...)", upperCase);
                    G0.K_2 labelStyle = AppTypography.labelStyle;
                    J.B0_2.b(upperCase, null, ((AppColors) composer6.consume(colorsLocal)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer6, 0, 0, 65530);
                    AppUtils.renderSplashLoader(0, composer6);
                    int ordinal = ((SplashContent) this.content).ordinal();
                    int stageText;
                    // The stage line depends on the SplashContent ordinal. For example, ordinal 2
                    // selects 2131821033, and any ordinal above 3 throws InternalError(0).
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new InternalError(0);
                                }
                                stageText = 2131821034;
                            } else {
                                stageText = 2131821033;
                            }
                        } else {
                            stageText = 2131821035;
                        }
                    } else {
                        stageText = 2131821036;
                    }
                    String stageLine = ComposeResources.stringResource(stageText, composer6);
                    G0.K_2 bodyStyle = AppTypography.body;
                    long stageColor = ((AppColors) composer6.consume(colorsLocal)).secondaryText;
                    J.B0_2.b(stageLine, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.k(companion, 0.0f, spacing, 0.0f, 0.0f, 13), "splash_init_line"), stageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer6, 0, 0, 65528);
                    // Closes the column. The version line that follows is emitted directly in the
                    // box.
                    composer6.end(true);
                    // The version text comes from a formatted resource whose only argument is the
                    // literal version string.
                    String versionLine = ComposeResources.formattedStringResource(2131820996, new Object[]{"1.0.24"}, composer6);
                    long versionColor = ((AppColors) composer6.consume(colorsLocal)).secondaryText;
                    J.B0_2.b(versionLine, androidx.compose.ui.platform.a_2.a(boxScope.a(companion, Y.b_2.n), "splash_version"), versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer6, 0, 0, 65528);
                    // Closes the outer box opened at the start of this branch.
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
        }
    }
}
