/*
 * Draws small rounded status chips. One base composable lays out an icon and a label in a bordered
 * row, and three wrappers pick an icon and a color triple from the theme and then call it. The
 * wrappers map a signal quality ordinal, an on/off flag, or a SyncState ordinal to content,
 * background and border colors. Each wrapper forwards part of its own dirty mask so the base call
 * need not compare those inputs again. Every composable opens a restart group and, when the
 * composer returns a scope, stores a callback that replays the same call with the original masks.
 */
package app.renmeza;

import borders.BorderModifiers;
import chips.ChipRestart;
import checks.Checks;
import common.CommonUi;
import errors.UnexpectedCaseException;
import fonts.Weights;
import graphics.BasicShapes;
import graphics.ColorUtils;
import material.IconView;
import material.TextView;
import node.NodeConstructor;
import node.NodeUpdater;
import node.UiNodeSetters;
import app.liveness.SignalQuality;
import rows.Arrangements;
import rows.RowPolicies;
import rows.RowPolicy;
import runtime.ComposeUtils;
import runtime.ComposerHandle;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.RestartScope;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import textstyle.TextAppearance;
import theme.AccentColors;
import theme.Dimens;
import theme.NeutralColors;
import theme.TextStyles;
import theme.ThemeLocals;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import units.DpBox;
import vector.VectorIcon;
import widgets.TopBarUi;

public abstract class StatusChips {
    /** Text width used by the quality chip. */
    public static final float iconSize;

    static {
        // Set once when the class loads; b wraps it in a new DpBox on every call that is not
        // skipped.
        iconSize = 168;
    }

    /**
     * Base chip. It compares each parameter against the slot table unless the caller's mask
     * already settles it, and skips the whole body when nothing changed. Otherwise it emits a row
     * node holding the icon and then the text. Defaults bit 0x40 means no text width, which lets
     * the text wrap with no line limit.
     */
    public static final void a(VectorIcon icon, String text, long contentColor, long backgroundColor, long borderColor, UiModifier modifier, DpBox textWidth, ComposerHandle composer, int changed,
            int defaults) {
        composer.startRestartGroup(1183375146);
        int dirty;
        // Each parameter owns a bit group of the mask above bit 0: the icon uses 0x6, the text
        // 0x30, then 0x180, 0xc00, 0x6000, 0x30000 and 0x180000. When the caller left a group at
        // zero, the composer compares the value and writes the changed pattern (4 for the icon) or
        // the same pattern (2 for the icon).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(backgroundColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(borderColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // bit 0x40 of defaults: no text width was given
        int textWidthDefault = defaults & 0x40;
        DpBox width;
        if (textWidthDefault != 0) {
            // A defaulted width is marked static in its group, so it is neither compared nor
            // counted as changed.
            dirty |= 0x180000;
            width = textWidth;
        } else if ((0x180000 & changed) == 0) {
            width = textWidth;
            dirty |= composer.changed(textWidth) ? 1048576 : 524288;
        } else {
            width = textWidth;
        }
        // 0x92493 keeps bit 0 and the middle bit of all seven groups. The result equals 0x92492
        // only when every group is same or static and the force bit is clear. For example, six
        // equal inputs plus a static width skip, while a changed color sets its changed bit and
        // fails the test.
        if ((0x92493 & dirty) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (textWidthDefault != 0) {
                // The width is cleared only after the skip test, so a skipped call still hands the
                // original textWidth to the restart scope, and the replay clears it again because
                // defaults is unchanged.
                width = null;
            }
            // The same rounded shape feeds both the clip and the 1-unit border, so the border
            // follows the clipped corners.
            RoundedShape shape = RoundedShapes.rounded(Dimens.chipCorner);
            UiModifier chipModifier = androidx.compose.foundation.layout.b_2.h(BorderModifiers.border(androidx.compose.foundation.a_2.a(TopBarUi.clip(modifier,
                    shape), backgroundColor, BasicShapes.RECTANGLE), 1, borderColor, shape), 10, 5);
            VerticalAlignment alignment = Alignments.centerVertically;
            // 54 is 0x36, the static pattern for both of rowPolicy's parameters, since the
            // arrangement and the alignment are constants.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(6), alignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Emits the row as a reusable node: a new node is created only while inserting, and
            // otherwise the existing one is reused. The measure policy, local map, key hash and
            // modifier are set before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeProperty(composer, rowPolicy, UiNodeSetters.setMeasurePolicy);
            ComposeUtils.setNodeProperty(composer, localMap, UiNodeSetters.setLocalMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The composite key hash is pushed to the node only when the node is new or the
            // remembered hash differs, which avoids a redundant update on every recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeProperty(composer, materialized, UiNodeSetters.setModifier);
            UiModifier empty = EmptyModifier.INSTANCE;
            // Mask for the icon call. The icon's bits pass through as its first argument, and
            // 0x1b0 marks the null description and the constant modifier as static. contentColor's
            // bits 0x380 shift left by 3 into the fourth group, 0x1c00.
            IconView.icon(icon, null, androidx.compose.foundation.layout.c_2.g(empty, 13), contentColor, composer,
                    dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00, 0);
            TextAppearance baseStyle = TextStyles.label;
            long fontSize = CommonUi.sp(11);
            long letterSpacing = CommonUi.em(0.04);
            TextAppearance style = TextAppearance.copyWith(baseStyle, 0L, fontSize, Weights.SEMI_BOLD, null, letterSpacing, 0, 0L, null, null, 16777081);
            // with a fixed width the text is kept to one line and cut with an ellipsis
            int maxLines = width != null ? 1 : Integer.MAX_VALUE;
            int overflow = width != null ? 2 : 1;
            // The text's bits move from 0x70 down to 0xe because the text is the first argument of
            // the text call, while contentColor stays at 0x380 as its third argument.
            TextView.text(text, width != null ? androidx.compose.foundation.layout.c_2.k(width.value) : empty, contentColor, 0L, null, null, null, 0L,
                    null, null, 0L, overflow, false, maxLines, 0, null, style, composer, dirty >> 3 & 0xe | dirty & 0x380, 0, 55288);
            // Closes the row node opened by startReusableNode, after both children have been
            // emitted.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the original changed and defaults masks, not dirty, so the re-run does
            // its own comparisons again.
            scope.updateBlock = new StatusChipRestart(icon, text, contentColor, backgroundColor, borderColor, modifier, width, changed, defaults);
        }
    }

    /**
     * Quality chip. It chooses the icon and colors from the quality's ordinal and draws the base
     * chip with the fixed iconSize text width, so its label stays on one line. The modifier group
     * is forced static with 0x180, so only the quality, the text and bit 0 decide a skip, which
     * needs 0x93 masked to equal 0x92.
     */
    public static final void b(SignalQuality quality, String text, UiModifier modifier, ComposerHandle composer, int changed) {
        Checks.paramNotNull("quality", quality);
        Checks.paramNotNull("text", text);
        composer.startRestartGroup(-460193023);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(quality) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (composer.changed(text) ? 32 : 16) : dirty) | 0x180;
        UiModifier usedModifier;
        if ((dirtyFlags & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            int ordinal = quality.ordinal();
            VectorIcon icon;
            long contentColor;
            long backgroundColor;
            long borderColor;
            // Ordinal 0 uses the positive accent, 1 the moderate accent, 2 the negative accent and
            // 3 the neutral colors. Accent borders are the content color at 0.45 alpha. Each
            // branch opens its own replace group with a distinct key, so a quality change swaps
            // the group instead of reading another branch's slots.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any other ordinal still opens and closes a group before throwing,
                            // which keeps group starts and ends balanced.
                            composer.startReplaceGroup(-532811345);
                            composer.endGroup(false);
                            throw new UnexpectedCaseException(0);
                        }
                        composer.startReplaceGroup(663495715);
                        icon = (VectorIcon) StatusIcons.qualityUnknown.getValue();
                        LocalKey colorsKey = ThemeLocals.NEUTRAL_COLORS;
                        contentColor = ((NeutralColors) composer.consume(colorsKey)).content;
                        backgroundColor = ((NeutralColors) composer.consume(colorsKey)).surface;
                        borderColor = ((NeutralColors) composer.consume(colorsKey)).outline;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(663238787);
                        icon = (VectorIcon) StatusIcons.qualityLow.getValue();
                        LocalKey colorsKey = ThemeLocals.ACCENT_COLORS;
                        contentColor = ((AccentColors) composer.consume(colorsKey)).negative;
                        backgroundColor = ((AccentColors) composer.consume(colorsKey)).negativeContainer;
                        borderColor = ColorUtils.withAlpha(0.45F, ((AccentColors) composer.consume(colorsKey)).negative);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(662995375);
                    icon = (VectorIcon) StatusIcons.qualityMedium.getValue();
                    LocalKey colorsKey = ThemeLocals.ACCENT_COLORS;
                    contentColor = ((AccentColors) composer.consume(colorsKey)).moderate;
                    backgroundColor = ((AccentColors) composer.consume(colorsKey)).moderateContainer;
                    borderColor = ColorUtils.withAlpha(0.45F, ((AccentColors) composer.consume(colorsKey)).moderate);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(662743686);
                icon = (VectorIcon) StatusIcons.qualityHigh.getValue();
                LocalKey colorsKey = ThemeLocals.ACCENT_COLORS;
                contentColor = ((AccentColors) composer.consume(colorsKey)).positive;
                backgroundColor = ((AccentColors) composer.consume(colorsKey)).positiveContainer;
                borderColor = ColorUtils.withAlpha(0.45F, ((AccentColors) composer.consume(colorsKey)).positive);
                composer.endGroup(false);
            }
            // Forwards only the text's bits (0x70) and the modifier's bits shifted from 0x380 up
            // to 0x70000, and marks the width group static. The icon and colors are left
            // unsettled, so a compares them itself. For example, the static modifier 0x180 becomes
            // 0x30000.
            a(icon, text, contentColor, backgroundColor, borderColor, empty, new DpBox(StatusChips.iconSize), composer, dirtyFlags & 0x70 | 0x180000 | dirtyFlags << 9 & 0x70000, 0);
            usedModifier = empty;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipRestart(quality, text, usedModifier, changed, 4);
        }
    }

    /**
     * On/off chip: active draws with the positive accent colors, and inactive draws with the
     * neutral theme colors, with a fixed text width of 220. Unlike b, it forwards the glyph's bits
     * as well as the text's, and the modifier group 0xc00 is forced static.
     */
    public static final void c(VectorIcon glyph, String text, boolean active, UiModifier modifier, ComposerHandle composer, int changed) {
        Checks.paramNotNull("glyph", glyph);
        Checks.paramNotNull("text", text);
        composer.startRestartGroup(1639491628);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(glyph) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        int dirtyFlags = ((changed & 0x180) == 0 ? dirty | (composer.changedBoolean(active) ? 256 : 128) : dirty) | 0xc00;
        UiModifier usedModifier;
        if ((dirtyFlags & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            long contentColor;
            // Three separate if/else pairs each open a replace group keyed by branch and close it
            // right after, so toggling active swaps each group's contents in step.
            if (active) {
                composer.startReplaceGroup(-1974885858);
                contentColor = ((AccentColors) composer.consume(ThemeLocals.ACCENT_COLORS)).positive;
            } else {
                composer.startReplaceGroup(-1974884838);
                contentColor = ((NeutralColors) composer.consume(ThemeLocals.NEUTRAL_COLORS)).content;
            }
            composer.endGroup(false);
            long backgroundColor;
            if (active) {
                composer.startReplaceGroup(-1974883358);
                backgroundColor = ((AccentColors) composer.consume(ThemeLocals.ACCENT_COLORS)).positiveContainer;
            } else {
                composer.startReplaceGroup(-1974882211);
                backgroundColor = ((NeutralColors) composer.consume(ThemeLocals.NEUTRAL_COLORS)).surface;
            }
            composer.endGroup(false);
            long borderColor;
            if (active) {
                composer.startReplaceGroup(-1974880088);
                borderColor = ColorUtils.withAlpha(0.45F, ((AccentColors) composer.consume(ThemeLocals.ACCENT_COLORS)).positive);
            } else {
                composer.startReplaceGroup(-1974878757);
                borderColor = ((NeutralColors) composer.consume(ThemeLocals.NEUTRAL_COLORS)).outline;
            }
            composer.endGroup(false);
            // Glyph bits 0xe and text bits 0x70 keep their groups, the modifier's 0x1c00 shifts
            // left by 6 into 0x70000, and 0x180000 marks the fixed width static.
            a(glyph, text, contentColor, backgroundColor, borderColor, empty, new DpBox(220), composer, dirtyFlags & 0xe | 0x180000 | dirtyFlags & 0x70 | dirtyFlags << 6 & 0x70000, 0);
            usedModifier = empty;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Uses FlagRowRestart kind 0, whose first constructor stores the modifier in lastArg
            // as case 0 expects.
            scope.updateBlock = new FlagRowRestart(glyph, text, active, usedModifier, changed, 0);
        }
    }

    /**
     * Sync chip. It always shows the sync icon and picks its colors from the SyncState ordinal. It
     * passes defaults 64 (bit 0x40), so no width is set and the label may wrap.
     */
    public static final void d(SyncState syncState, String text, UiModifier modifier, ComposerHandle composer, int changed) {
        Checks.paramNotNull("syncState", syncState);
        Checks.paramNotNull("text", text);
        composer.startRestartGroup(-1653424855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(syncState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (composer.changed(text) ? 32 : 16) : dirty) | 0x180;
        UiModifier usedModifier;
        if ((dirtyFlags & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            int ordinal = syncState.ordinal();
            long contentColor;
            long backgroundColor;
            long borderColor;
            // Synced uses the positive accent, Syncing the neutral colors and Buffered the info
            // accent. MineBlocked and Rejected both use the negative accent. Each of these sits in
            // its own keyed replace group.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.startReplaceGroup(1245955300);
                                composer.endGroup(false);
                                throw new UnexpectedCaseException(0);
                            }
                            composer.startReplaceGroup(-29239141);
                            LocalKey colorsKey = ThemeLocals.ACCENT_COLORS;
                            contentColor = ((AccentColors) composer.consume(colorsKey)).negative;
                            backgroundColor = ((AccentColors) composer.consume(colorsKey)).negativeContainer;
                            borderColor = ColorUtils.withAlpha(0.45F, ((AccentColors) composer.consume(colorsKey)).negative);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-29455397);
                            LocalKey colorsKey = ThemeLocals.ACCENT_COLORS;
                            contentColor = ((AccentColors) composer.consume(colorsKey)).negative;
                            backgroundColor = ((AccentColors) composer.consume(colorsKey)).negativeContainer;
                            borderColor = ColorUtils.withAlpha(0.45F, ((AccentColors) composer.consume(colorsKey)).negative);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-29668863);
                        LocalKey colorsKey = ThemeLocals.ACCENT_COLORS;
                        contentColor = ((AccentColors) composer.consume(colorsKey)).info;
                        backgroundColor = ((AccentColors) composer.consume(colorsKey)).infoContainer;
                        borderColor = ColorUtils.withAlpha(0.45F, ((AccentColors) composer.consume(colorsKey)).info);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-29854181);
                    LocalKey colorsKey = ThemeLocals.NEUTRAL_COLORS;
                    contentColor = ((NeutralColors) composer.consume(colorsKey)).content;
                    backgroundColor = ((NeutralColors) composer.consume(colorsKey)).surface;
                    borderColor = ((NeutralColors) composer.consume(colorsKey)).outline;
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-30068453);
                LocalKey colorsKey = ThemeLocals.ACCENT_COLORS;
                contentColor = ((AccentColors) composer.consume(colorsKey)).positive;
                backgroundColor = ((AccentColors) composer.consume(colorsKey)).positiveContainer;
                borderColor = ColorUtils.withAlpha(0.45F, ((AccentColors) composer.consume(colorsKey)).positive);
                composer.endGroup(false);
            }
            // Only the text bits and the shifted modifier bits are forwarded. The icon comes from
            // StatusIcons.sync on each call, so a compares it against its slot.
            a((VectorIcon) StatusIcons.sync.getValue(), text, contentColor, backgroundColor, borderColor, empty, null, composer, dirtyFlags & 0x70 | dirtyFlags << 9 & 0x70000, 64);
            usedModifier = empty;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipRestart(syncState, text, usedModifier, changed, 3);
        }
    }
}
