/*
 * Renders one of three Compose screen bodies, chosen by which constructor was used. Variant 0
 * draws the checklist, either a loading box or the current item. Variant 1 draws the mine
 * selection column with its status area and continue button. Variant 2 draws the mandatory update
 * notice with version text and an update status block. The four Object fields hold different types
 * per variant, so each branch of invoke casts them back to what its constructor stored, and every
 * branch returns the Unit instance.
 */
package app.checklist;

import collections.CollectionUtils;

import core.CoroutineUnit;

import app.equipment.FailureReason;
import app.equipment.Mine;

import foundation.Arrangements;
import foundation.BoxMeasurePolicies;
import foundation.Boxes;
import foundation.CenterArrangement;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnModifiers;
import foundation.ColumnPolicies;
import foundation.SpacedArrangement;
import foundation.VerticalArrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.RectangleShape;

import icons.AppIcons;

import jvm.Intrinsics;

import lambda.ComposeLambda;

import logging.ErrorLogger;

import material.IconView;
import material.LocalTypography;
import material.Text;
import material.Typography;

import measure.MeasurePolicy;

import mine.MineUiState;

import minelist.MineViews;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import res.ComposeResources;

import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.Updater;

import shape.RoundedShapes;

import strings.StringUtils;

import text.TextStyle;

import textstyle.FontStyle;

import c5.AppColors;
import c5.AppTypography;
import c5.Dimens;
import c5.StatusColors;
import c5.ThemeLocals;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import app.update.state.UpdateStatus;
import app.util.compat.CursorColumnIndex;
import update.Heading;

import vector.ImageVector;

import widgets.Widgets;

import java.util.List;

public final class UpdateScreenContent implements Function2 {
    // Selects which of the three composable bodies invoke renders.
    public final int variant;
    /**
     * Variant 0 stores a ChecklistUiState here, variant 1 a MineUiState, and variant 2 the message
     * String handed to Heading.content.
     */
    public final Object content;
    /**
     * Variants 0 and 1 store a Function0 here; in variant 1 it is the continue button's action.
     * Variant 2 stores the new version String.
     */
    public final Object primary;
    /**
     * Variants 0 and 1 hold a Function1 callback; variant 2 holds the UpdateStatus rendered at the
     * bottom.
     */
    public final Object handler;
    /**
     * Variant 0 stores the second Function0, passed on to BoxWithConstraintsContent. Variant 1
     * stores the action of the button shown under a failure message. Variant 2 stores the current
     * version String.
     */
    public final Object secondary;

    /**
     * Checklist variant: the two Function0 arguments go to primary and secondary in the order
     * given, and function1 goes to handler.
     */
    public UpdateScreenContent(ChecklistUiState checklistUiState, Function0 function0, Function1 function1, Function0 function02) {
        this.variant = 0;
        this.content = checklistUiState;
        this.primary = function0;
        this.handler = function1;
        this.secondary = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 and 1 have explicit cases; 2, which only the third constructor sets, falls into
        // default.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // By the Compose change-flag convention, the low two bits equal to 2 mean no input
                // changed. The body is skipped only if the composer also allows skipping, and
                // skipToGroupEnd then moves past the stored content so the slot table stays in
                // step.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Opens a group used by the loading branch. The other branch closes it right
                    // away, so start and end calls balance on both paths.
                    composer.startReplaceableGroup(1077355886);
                    ChecklistUiState checklistUiState = (ChecklistUiState) this.content;
                    // While loading, only a box with a loading status message is drawn, and the
                    // item list is not examined.
                    if (checklistUiState.loading) {
                        Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
                        MeasurePolicy maybeCache = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignment.topStart, false);
                        // The key hash and the local map are captured before the node starts,
                        // because they are written into the new or reused node just below.
                        int compoundKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materialize = ModifierMaterializer.materialize(composer, fillElement);
                        NodeFactory updateFactory = NodeOps.constructor;
                        composer.startReusableNode();
                        // On first composition a node is created with the shared factory; on
                        // recomposition the existing node at this position is reused instead.
                        if (composer.inserting) {
                            composer.createNode(updateFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, maybeCache, NodeOps.setMeasurePolicy);
                        Updater.set(composer, currentCompositionLocalMap, NodeOps.setLocalMap);
                        NodeSetter keyHashSetter = NodeOps.setKeyHash;
                        // The key hash is written only when the node is new or its stored slot
                        // differs from the current hash, so an unchanged node skips the write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
                            ErrorLogger.reconcile(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                        }
                        Updater.set(composer, materialize, NodeOps.setModifier);
                        // The loading message is tagged checklist_loading; 432 and 0 are the
                        // change flags handed on to statusMessage.
                        Widgets.statusMessage(ComposeResources.stringResource(2131820605, composer), androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "checklist_loading"), true, composer, 432, 0);
                        // Throughout invoke, a call with true closes a node opened by
                        // startReusableNode and a call with false closes a replaceable group. Here
                        // the box node closes first, then the group.
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                    } else {
                        // Closes the loading group with nothing emitted inside it, so this branch
                        // ends the same group the loading branch does.
                        composer.endReplaceableGroup(false);
                        List list = checklistUiState.items;
                        // getOrNull yields null when index is outside items, and then nothing is
                        // drawn. For example, with three items and index 3, no item shows until
                        // index or items change.
                        if (CollectionUtils.getOrNull(checklistUiState.index, list) != null) {
                            // The box content is built by ComposeLambda.create with a fixed key
                            // around BoxWithConstraintsContent. That content receives the state
                            // and the three callbacks as method references bound to the stored
                            // functions.
                            Boxes.boxWithConstraints(androidx.compose.foundation.layout.c_2.c, null, false, ComposeLambda.create(595892675, new BoxWithConstraintsContent(checklistUiState, ((Function0) this.primary)::invoke, ((Function1) this.handler)::invoke, ((Function0) this.secondary)::invoke), composer), composer, 3078);
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Modifier fillElement2 = androidx.compose.foundation.layout.c_2.c;
                    // The outer column is padded with the extra-large and large spacings, spaces
                    // its children by the medium spacing and aligns them to the start.
                    Modifier paddedModifier = androidx.compose.foundation.layout.b_2.h(fillElement2, Dimens.spacingXLarge, Dimens.spacingLarge);
                    VerticalArrangement topArrangement = Arrangements.top;
                    SpacedArrangement spacing = Arrangements.spacedBy(Dimens.spacingMedium);
                    HorizontalAlignment startAlignment = Alignment.start;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, startAlignment, composer2, 0);
                    int compoundKeyHash2 = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialize2 = ModifierMaterializer.materialize(composer2, paddedModifier);
                    NodeFactory nodeFactory2 = NodeOps.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, columnPolicy, NodeOps.setMeasurePolicy);
                    Updater.set(composer2, currentCompositionLocalMap2, NodeOps.setLocalMap);
                    NodeSetter keyHashSetter2 = NodeOps.setKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.nextSlot(), compoundKeyHash2)) {
                        ErrorLogger.reconcile(compoundKeyHash2, composer2, compoundKeyHash2, keyHashSetter2);
                    }
                    Updater.set(composer2, materialize2, NodeOps.setModifier);
                    // The header is always drawn, ahead of the status area, from three string
                    // resources.
                    Widgets.screenHeader(ComposeResources.stringResource(2131820856, composer2), ComposeResources.stringResource(2131820857, composer2), ComposeResources.stringResource(2131820855, composer2), null, composer2, 0);
                    MineUiState mineUiState = (MineUiState) this.content;
                    // The status area has four outcomes in priority order: loading, failure, a
                    // non-empty list, then an empty message. Each sits in its own replaceable
                    // group with a distinct key, so switching outcome replaces that part of the
                    // tree instead of reusing another outcome's slots.
                    if (mineUiState.loading) {
                        composer2.startReplaceableGroup(1304900793);
                        Widgets.statusMessage(ComposeResources.stringResource(2131821025, composer2), androidx.compose.ui.platform.a_2.a(ColumnModifiers.fillWidth(ModifierCompanion.INSTANCE), "mine_status"), true, composer2, 384, 0);
                        composer2.endReplaceableGroup(false);
                    } else {
                        FailureReason failureReason = mineUiState.failureReason;
                        if (failureReason != null) {
                            // On failure, an inner column stacks the failure message above a
                            // button whose action is secondary. The message's resource is picked
                            // by MineViews.failureMessage from the reason.
                            composer2.startReplaceableGroup(-927727639);
                            Modifier fillWidth = ColumnModifiers.fillWidth(ModifierCompanion.INSTANCE);
                            // Reuses the start alignment and node factory from the outer column
                            // but spaces its two children by the small spacing.
                            ColumnMeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(Dimens.spacingSmall), startAlignment, composer2, 0);
                            int compoundKeyHash3 = composer2.compoundKeyHash;
                            CompositionLocalMap currentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
                            Modifier materialize3 = ModifierMaterializer.materialize(composer2, fillWidth);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(nodeFactory2);
                            } else {
                                composer2.useNode();
                            }
                            Updater.set(composer2, innerPolicy, NodeOps.setMeasurePolicy);
                            Updater.set(composer2, currentCompositionLocalMap3, NodeOps.setLocalMap);
                            if (composer2.inserting || !Intrinsics.areEqual(composer2.nextSlot(), compoundKeyHash3)) {
                                ErrorLogger.reconcile(compoundKeyHash3, composer2, compoundKeyHash3, keyHashSetter2);
                            }
                            Updater.set(composer2, materialize3, NodeOps.setModifier);
                            // Unlike the loading message, this call passes false and flags 0 and
                            // 4. Every status message in this variant carries the same mine_status
                            // tag.
                            Widgets.statusMessage(ComposeResources.stringResource(MineViews.failureMessage(failureReason), composer2), androidx.compose.ui.platform.a_2.a(ColumnModifiers.fillWidth(ModifierCompanion.INSTANCE), "mine_status"), false, composer2, 0, 4);
                            Widgets.actionButton(ComposeResources.stringResource(2131820634, composer2), (Function0) this.secondary, null, false, false, 0.0F, 0L, 0L, 0L, null, null, composer2, 0, 0, 2044);
                            composer2.endReplaceableGroup(true);
                            composer2.endReplaceableGroup(false);
                        } else if (mineUiState.loading || failureReason != null || !mineUiState.items.isEmpty()) {
                            composer2.startReplaceableGroup(-927698211);
                            // The list gets handler as its Function1, which is the callback given
                            // first to this variant's constructor, along with the checklist label.
                            MineViews.mineList(mineUiState.items, mineUiState.checklistLabel, (Function1) this.handler, ColumnModifiers.fillWidth(ModifierCompanion.INSTANCE), composer2, 0);
                            composer2.endReplaceableGroup(false);
                        } else {
                            // Reached only with no loading, no failure and an empty item list.
                            composer2.startReplaceableGroup(-927706238);
                            Widgets.statusMessage(ComposeResources.stringResource(2131820853, composer2), androidx.compose.ui.platform.a_2.a(ColumnModifiers.fillWidth(ModifierCompanion.INSTANCE), "mine_status"), false, composer2, 0, 4);
                            composer2.endReplaceableGroup(false);
                        }
                    }
                    // The continue button's label and its canContinue flag come from the selected
                    // mine, whichever status outcome was drawn above.
                    Mine mine = mineUiState.mine();
                    String str = mine != null ? mine.name : null;
                    String buttonLabel;
                    // When the mine has a name, the label is formatted with it. A mine with a null
                    // name, or no mine at all, gets the plain label.
                    if (str != null) {
                        composer2.startReplaceableGroup(1306923202);
                        buttonLabel = ComposeResources.formattedStringResource(2131820851, new Object[]{str}, composer2);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(1307035050);
                        buttonLabel = ComposeResources.stringResource(2131820852, composer2);
                        composer2.endReplaceableGroup(false);
                    }
                    // canContinue is true whenever mine() returns non-null, even when the name is
                    // null and the plain label shows. It is passed, with primary as the action, to
                    // the button tagged mine_continue.
                    boolean canContinue = mineUiState.mine() != null;
                    Widgets.actionButton(buttonLabel, (Function0) this.primary, androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "mine_continue"), canContinue, false, 0.0F, 0L, 0L, 0L, null, null, composer2, 384, 0, 2032);
                    // Closes the outer column node opened at the top of this branch.
                    composer2.endReplaceableGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier fillElement3 = androidx.compose.foundation.layout.c_2.c;
                    // The outer column is padded by the large spacing and centers its children
                    // both vertically and horizontally.
                    Modifier paddedModifier3 = androidx.compose.foundation.layout.b_2.g(fillElement3, Dimens.spacingLarge);
                    CenterArrangement centerArrangement = Arrangements.center;
                    HorizontalAlignment centerAlignment = Alignment.centerHorizontally;
                    ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerAlignment, composer3, 54);
                    int compoundKeyHash4 = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = composer3.currentCompositionLocalMap();
                    Modifier materialize4 = ModifierMaterializer.materialize(composer3, paddedModifier3);
                    NodeFactory nodeFactory3 = NodeOps.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, outerPolicy, NodeOps.setMeasurePolicy);
                    Updater.set(composer3, currentCompositionLocalMap4, NodeOps.setLocalMap);
                    NodeSetter keyHashSetter3 = NodeOps.setKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.nextSlot(), compoundKeyHash4)) {
                        ErrorLogger.reconcile(compoundKeyHash4, composer3, compoundKeyHash4, keyHashSetter3);
                    }
                    Updater.set(composer3, materialize4, NodeOps.setModifier);
                    // The inner column holds the icon, the texts and the status block. It spaces
                    // them by the small spacing and centers them horizontally.
                    Modifier widthModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.k(520), 1.0F);
                    ColumnMeasurePolicy innerPolicy2 = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(Dimens.spacingSmall), centerAlignment, composer3, 48);
                    int compoundKeyHash5 = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap5 = composer3.currentCompositionLocalMap();
                    Modifier materialize5 = ModifierMaterializer.materialize(composer3, widthModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, innerPolicy2, NodeOps.setMeasurePolicy);
                    Updater.set(composer3, currentCompositionLocalMap5, NodeOps.setLocalMap);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.nextSlot(), compoundKeyHash5)) {
                        ErrorLogger.reconcile(compoundKeyHash5, composer3, compoundKeyHash5, keyHashSetter3);
                    }
                    Updater.set(composer3, materialize5, NodeOps.setModifier);
                    // The icon backdrop is a box of size 64, clipped to rounded corners of the
                    // card radius and filled with the warning background from the status colors.
                    Modifier clippedIcon = Widgets.clip(androidx.compose.foundation.layout.c_2.g(companion, 64), RoundedShapes.rounded(Dimens.cardCorner));
                    // The status colors are read from this composition local twice, once for the
                    // backdrop fill and once for the icon tint.
                    CompositionLocal localThemeColors = ThemeLocals.LocalStatusColors;
                    Modifier iconBackground = androidx.compose.foundation.a_2.a(clippedIcon, ((StatusColors) composer3.consume(localThemeColors)).warningBackground, RectangleShape.INSTANCE);
                    MeasurePolicy maybeCache2 = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignment.topStart, false);
                    int compoundKeyHash6 = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap6 = composer3.currentCompositionLocalMap();
                    Modifier materialize6 = ModifierMaterializer.materialize(composer3, iconBackground);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, maybeCache2, NodeOps.setMeasurePolicy);
                    Updater.set(composer3, currentCompositionLocalMap6, NodeOps.setLocalMap);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.nextSlot(), compoundKeyHash6)) {
                        ErrorLogger.reconcile(compoundKeyHash6, composer3, compoundKeyHash6, keyHashSetter3);
                    }
                    Updater.set(composer3, materialize6, NodeOps.setModifier);
                    ImageVector icon = (ImageVector) AppIcons.updateIcon.getValue();
                    long iconTint = ((StatusColors) composer3.consume(localThemeColors)).warningIcon;
                    // The update icon is drawn at size 30 inside the 64 box, tinted with the
                    // warning icon color.
                    IconView.icon(icon, null, androidx.compose.foundation.layout.c_2.g(companion, 30), iconTint, composer3, 432, 0);
                    // Closes only the icon box; both columns stay open for the texts below.
                    composer3.endReplaceableGroup(true);
                    String title = ComposeResources.stringResource(2131821071, composer3);
                    CompositionLocal localTypography = LocalTypography.key;
                    TextStyle textStyle = ((Typography) composer3.consume(localTypography)).headline;
                    // The title is drawn in the headline style of the current typography.
                    Text.text(title, null, 0L, 0L, null, null, null, 0L, null, new FontStyle(3), 0L, 0, false, 0, 0, null, textStyle, composer3, 0, 0, 65022);
                    TextStyle textStyle2 = ((Typography) composer3.consume(localTypography)).body;
                    FontStyle fontStyle = new FontStyle(3);
                    // The message stored in content is laid out by Heading.content in the body
                    // style.
                    Heading.content((String) this.content, textStyle2, null, fontStyle, composer3, 0);
                    // This group is opened and closed whether or not the version line shows, so
                    // the slots after it keep their positions when newVersion turns blank.
                    composer3.startReplaceableGroup(1639627813);
                    String newVersion = (String) this.primary;
                    // The version line is drawn only when the new version is not blank.
                    if (!StringUtils.isBlank(newVersion)) {
                        String currentVersion = (String) this.secondary;
                        String versionText;
                        // If the current version is blank or equal to the new one, only the new
                        // version is formatted in; otherwise both are, current first. For current
                        // x and new y the two-argument text is used, while for x and x the
                        // one-argument text is used.
                        if (StringUtils.isBlank(currentVersion) || currentVersion.equals(newVersion)) {
                            composer3.startReplaceableGroup(-710817987);
                            versionText = ComposeResources.formattedStringResource(2131821085, new Object[]{newVersion}, composer3);
                            composer3.endReplaceableGroup(false);
                        } else {
                            composer3.startReplaceableGroup(-710967934);
                            versionText = ComposeResources.formattedStringResource(2131821084, new Object[]{currentVersion, newVersion}, composer3);
                            composer3.endReplaceableGroup(false);
                        }
                        TextStyle textStyle3 = AppTypography.caption;
                        // Drawn in the caption style with the secondary text color from the app
                        // colors.
                        Text.text(versionText, null, ((AppColors) composer3.consume(ThemeLocals.LocalAppColors)).secondaryText, 0L, null, null, null, 0L, null, new FontStyle(3), 0L, 0, false, 0, 0, null, textStyle3, composer3, 0, 0, 65018);
                    }
                    composer3.endReplaceableGroup(false);
                    String waitText = ComposeResources.stringResource(2131821072, composer3);
                    TextStyle textStyle4 = ((Typography) composer3.consume(localTypography)).bodySmall;
                    long secondaryText = ((AppColors) composer3.consume(ThemeLocals.LocalAppColors)).secondaryText;
                    // The wait notice carries the mandatory_update_wait tag and is drawn in the
                    // small body style with the secondary text color.
                    Text.text(waitText, androidx.compose.ui.platform.a_2.a(companion, "mandatory_update_wait"), secondaryText, 0L, null, null, null, 0L, null, new FontStyle(3), 0L, 0, false, 0, 0, null, textStyle4, composer3, 48, 0, 65016);
                    // Only the top padding gets a value, the section spacing, which sets the
                    // status block apart from the texts above it.
                    Modifier topPadding = androidx.compose.foundation.layout.b_2.k(companion, 0.0F, Dimens.sectionSpacing, 0.0F, 0.0F, 13);
                    // The status block receives handler, which in this variant is the UpdateStatus
                    // stored by the third constructor.
                    CursorColumnIndex.Companion.UpdateStatusContent((UpdateStatus) this.handler, topPadding, composer3, 0);
                    // These two closes end the inner column first and then the outer one.
                    composer3.endReplaceableGroup(true);
                    composer3.endReplaceableGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
        }
    }

    /**
     * Mine variant: unlike the checklist constructor, the Function1 comes first and becomes
     * handler, followed by primary and secondary.
     */
    public UpdateScreenContent(MineUiState mineUiState, Function1 function1, Function0 function0, Function0 function02) {
        this.variant = 1;
        this.content = mineUiState;
        this.handler = function1;
        this.primary = function0;
        this.secondary = function02;
    }

    /**
     * Update variant: the message goes to content, the new version to primary and the current
     * version to secondary, while action becomes the status drawn at the bottom.
     */
    public UpdateScreenContent(String str, String str2, String str3, UpdateStatus action) {
        this.variant = 2;
        this.content = str;
        this.primary = str2;
        this.secondary = str3;
        this.handler = action;
    }
}
