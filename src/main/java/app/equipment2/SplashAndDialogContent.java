package app.equipment2;

import app.equipment.Equipment;
import app.fuel.FuelCancelConfirm;
import app.fuel.FuelTargetViewModelAction;
import app.fuel.FuelTruckViewModel;

import app.ui.util.AppUtils;

import checks.NullChecks;

import common.CoroutineUnit;

import errors.UnexpectedStateException;

import font.FontWeightSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import icons.AppIcons;

import java.util.Locale;

import layouts.Arrangements;
import layouts.BoxLayouts;
import layouts.ColumnLayouts;
import layouts.ColumnPolicy;
import layouts.VerticalArrangement;

import material.ColorPalette;
import material.ColorPaletteLocal;
import material.TextComponents;
import material.TypographyLocal;
import material.TypographySet;

import measure.LayoutPolicy;

import progress.ProgressMessage;

import res.StringResources;

import runtime.ComposeHelpers;
import runtime.Composer_Empty;
import runtime.LocalKey;
import runtime.LocalValues;
import runtime.StateHolder;
import runtime.UiComposer;

import shift.ShiftCodeRecords;

import splash.SplashContent;

import text.SpanStyleSpec;
import text.StyledText;
import text.StyledTextBuilder;
import text.TextStyleSpec;

import textalign.TextAlignment;

import theme.AppColors;
import theme.AppTextStyles;
import theme.Dimens;
import theme.ThemeLocals;

import uicore.Alignments;
import uicore.HorizontalAlignment;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.Modifiers;

import uinode.NodeFactory;
import uinode.NodeSetter;
import uinode.UiNode;
import uinode.UiNodeSetters;

import logging.ErrorLogger;

import vector.VectorIcon;

/**
 * The variant picks one of six pieces of dialog or splash content. content is cast to a different
 * type in each branch: Equipment, String, FuelTruckViewModel, FuelCancelConfirm, StateHolder or
 * InitStage.
 */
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
                UiComposer composer = (UiComposer) obj;
                // Content is drawn unless the low two flag bits equal 2 and the composer allows
                // skipping. In that case the whole group is skipped. Every branch uses this same
                // check.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title = StringResources.get(2131820675, composer);
                    VectorIcon icon = (VectorIcon) AppIcons.paired.getValue();
                    String equipmentId = ((Equipment) this.content).equipmentId;
                    // The test tag ends with the equipment id, so each paired equipment gets its
                    // own tag.
                    AppUtils.renderTitle(title, androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "equipment_paired_".concat(equipmentId)), icon, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The header fills the full width, with 16 horizontal and 12 vertical padding.
                    Modifier headerModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 1.0f), 16, 12);
                    LayoutPolicy boxPolicy = BoxLayouts.policyFor(Alignments.start, false);
                    int keyHash = composer2.compoundKeyHash;
                    LocalValues localValues = composer2.currentLocalValues();
                    Modifier materialized = Modifiers.materialize(composer2, headerModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeSetters.factory;
                    // The node is created on first insertion and reused on recomposition. The
                    // measure policy, local values and modifier are applied in this order in every
                    // layout block here.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers.applyUpdate(composer2, boxPolicy, UiNodeSetters.setMeasurePolicy);
                    ComposeHelpers.applyUpdate(composer2, localValues, UiNodeSetters.setLocalValues);
                    NodeSetter keyHashSetter = UiNodeSetters.setKeyHash;
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, which avoids redundant node updates.
                    if (composer2.inserting || !NullChecks.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        Z1.p_2.v(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    ComposeHelpers.applyUpdate(composer2, materialized, UiNodeSetters.setModifier);
                    TextStyleSpec headerStyle = TextStyleSpec.copy(((TypographySet) composer2.consume(TypographyLocal.CURRENT)).headerStyle, 0L, ShiftCodeRecords.sp(20), FontWeightSpec.BOLD, null, 0L, 0, 0L, null, null, 16777209);
                    long headerColor = ((ColorPalette) composer2.consume(ColorPaletteLocal.CURRENT)).headerColor;
                    TextAlignment alignment = new TextAlignment(3);
                    TextComponents.text((String) this.content, null, headerColor, 0L, null, null, null, 0L, null, alignment, 0L, 2, false, 2, 0, null, headerStyle, composer2, 0, 3120, 54778);
                    // end(true) closes the node opened by startNode. It must stay paired with it.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    String noLabel = StringResources.get(2131820697, composer3);
                    // This replace group must be closed by end(false) before DialogButton is
                    // called.
                    composer3.startReplaceGroup(1109456804);
                    FuelTruckViewModel fuelTruckViewModel = (FuelTruckViewModel) this.content;
                    boolean changed = composer3.changed(fuelTruckViewModel);
                    Object remembered = composer3.rememberedValue();
                    // The "no" action is remembered and rebuilt only when the view model instance
                    // changes or nothing has been stored yet. This keeps the same lambda across
                    // recompositions.
                    if (changed || remembered == Composer_Empty.VALUE) {
                        remembered = new FuelTargetViewModelAction(fuelTruckViewModel, 26);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 onNo = (Function0) remembered;
                    composer3.end(false);
                    ShiftCodeRecords.DialogButton(noLabel, onNo, androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "fuel_cancel_confirm_no"), 0.0f, null, null, composer3, 384, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The active flag picks which of the two messages is shown.
                    String message = StringResources.get(((FuelCancelConfirm) this.content).active ? 2131820715 : 2131820700, composer4);
                    TextStyleSpec messageStyle = ((TypographySet) composer4.consume(TypographyLocal.CURRENT)).messageStyle;
                    TextComponents.text(message, androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "fuel_cancel_confirm_message"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer4, 48, 0, 65532);
                } else {
                    composer4.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The column is centered on both axes with 24 padding. Its first line reads
                    // the current ProgressMessage from the state holder.
                    Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                    ColumnPolicy columnPolicy = ColumnLayouts.policyFor(Arrangements.centered, Alignments.horizontalCenter, composer5, 54);
                    int keyHash2 = composer5.compoundKeyHash;
                    LocalValues localValues2 = composer5.currentLocalValues();
                    Modifier materialized2 = Modifiers.materialize(composer5, paddedModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory2 = UiNodeSetters.factory;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory2);
                    } else {
                        composer5.useNode();
                    }
                    ComposeHelpers.applyUpdate(composer5, columnPolicy, UiNodeSetters.setMeasurePolicy);
                    ComposeHelpers.applyUpdate(composer5, localValues2, UiNodeSetters.setLocalValues);
                    NodeSetter keyHashSetter2 = UiNodeSetters.setKeyHash;
                    if (composer5.inserting || !NullChecks.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash2))) {
                        Z1.p_2.v(keyHash2, composer5, keyHash2, keyHashSetter2);
                    }
                    ComposeHelpers.applyUpdate(composer5, materialized2, UiNodeSetters.setModifier);
                    // Calling getValue here reads the state during composition, so a new progress
                    // message recomposes this block.
                    TextComponents.text(((ProgressMessage) ((StateHolder) this.content).getValue()).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer5.consume(TypographyLocal.CURRENT)).titleStyle, composer5, 0, 0, 65534);
                    TextComponents.text(StringResources.get(2131821016, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            default:
                UiComposer composer6 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // This is the splash screen. An outer box holds a spaced, centered column and
                    // a footer line. Both nodes reuse the same factory and setters.
                    Modifier paddedModifier2 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                    LayoutPolicy boxPolicy2 = BoxLayouts.policyFor(Alignments.start, false);
                    int keyHash3 = composer6.compoundKeyHash;
                    LocalValues localValues3 = composer6.currentLocalValues();
                    Modifier materialized3 = Modifiers.materialize(composer6, paddedModifier2);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory3 = UiNodeSetters.factory;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory3);
                    } else {
                        composer6.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    ComposeHelpers.applyUpdate(composer6, boxPolicy2, setMeasurePolicy);
                    NodeSetter setLocalValues = UiNodeSetters.setLocalValues;
                    ComposeHelpers.applyUpdate(composer6, localValues3, setLocalValues);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    if (composer6.inserting || !NullChecks.areEqual(composer6.rememberedValue(), Integer.valueOf(keyHash3))) {
                        Z1.p_2.v(keyHash3, composer6, keyHash3, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    ComposeHelpers.applyUpdate(composer6, materialized3, setModifier);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    Modifier columnModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f);
                    HorizontalAlignment horizontalCenter = Alignments.horizontalCenter;
                    VerticalArrangement defaultArrangement = Arrangements.defaultArrangement;
                    float spacing = Dimens.spacing;
                    ColumnPolicy columnPolicy2 = ColumnLayouts.policyFor(Arrangements.spacedBy(spacing), horizontalCenter, composer6, 48);
                    int columnKeyHash = composer6.compoundKeyHash;
                    LocalValues columnLocalValues = composer6.currentLocalValues();
                    Modifier columnMaterialized = Modifiers.materialize(composer6, columnModifier);
                    // A second node is opened inside the box. The first end(true) below closes it
                    // and the second closes the box.
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory3);
                    } else {
                        composer6.useNode();
                    }
                    ComposeHelpers.applyUpdate(composer6, columnPolicy2, setMeasurePolicy);
                    ComposeHelpers.applyUpdate(composer6, columnLocalValues, setLocalValues);
                    if (composer6.inserting || !NullChecks.areEqual(composer6.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Z1.p_2.v(columnKeyHash, composer6, columnKeyHash, setKeyHash);
                    }
                    ComposeHelpers.applyUpdate(composer6, columnMaterialized, setModifier);
                    AppUtils.renderSplashMark(0, composer6);
                    composer6.startReplaceGroup(1449608338);
                    // The wordmark is one string with a second, accent-colored span pushed on top.
                    StyledTextBuilder styledTextBuilder = new StyledTextBuilder();
                    StringBuilder sb = styledTextBuilder.text.append("Mine");
                    LocalKey colorsLocal = ThemeLocals.COLORS;
                    int styleIndex = styledTextBuilder.push(new SpanStyleSpec(((AppColors) composer6.consume(colorsLocal)).accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    // pop runs in finally so the span stack stays balanced even if append throws.
                    try {
                        sb.append("OS");
                    } finally {
                        styledTextBuilder.pop(styleIndex);
                    }
                    StyledText wordmark = styledTextBuilder.build();
                    composer6.end(false);
                    TextStyleSpec displayStyle = ((TypographySet) composer6.consume(TypographyLocal.CURRENT)).displayStyle;
                    FontWeightSpec bold = FontWeightSpec.BOLD;
                    TextComponents.styledText(wordmark, androidx.compose.ui.platform.a_2.a(companion, "splash_wordmark"), 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, displayStyle, composer6, 196656, 0, 131036);
                    // Locale.ROOT keeps the uppercasing independent of the device locale.
                    String upperCase = StringResources.get(2131821037, composer6).toUpperCase(Locale.ROOT);
                    NullChecks.checkExpressionNotNull("toUpperCase(...)", upperCase);
                    TextStyleSpec labelStyle = AppTextStyles.label;
                    TextComponents.text(upperCase, null, ((AppColors) composer6.consume(colorsLocal)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer6, 0, 0, 65530);
                    AppUtils.renderSplashLoader(0, composer6);
                    // Only ordinals 0 to 3 map to a stage line. Any further InitStage value throws
                    // UnexpectedStateException during composition.
                    int ordinal = ((SplashContent) this.content).ordinal();
                    int stageText;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new UnexpectedStateException(0);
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
                    String stageLine = StringResources.get(stageText, composer6);
                    TextStyleSpec bodyStyle = AppTextStyles.body;
                    long stageColor = ((AppColors) composer6.consume(colorsLocal)).secondary;
                    // The stage line gets extra top padding equal to the column spacing.
                    TextComponents.text(stageLine, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.k(companion, 0.0f, spacing, 0.0f, 0.0f, 13), "splash_init_line"), stageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer6, 0, 0, 65528);
                    // This closes the column. The version line below is placed in the box, aligned
                    // to the footer.
                    composer6.end(true);
                    // The version is passed as a literal format argument, so it does not follow
                    // any build setting.
                    String versionLine = StringResources.format(2131820996, new Object[]{"1.0.24"}, composer6);
                    long versionColor = ((AppColors) composer6.consume(colorsLocal)).secondary;
                    TextComponents.text(versionLine, androidx.compose.ui.platform.a_2.a(boxScope.a(companion, Alignments.footer), "splash_version"), versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer6, 0, 0, 65528);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
        }
    }
}
