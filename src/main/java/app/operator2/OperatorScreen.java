/*
 * Compose functions for the operator screen. They draw a coloured badge for an operation type, the
 * current-code panel (name, optional timer, type badge and optional group), a bordered card
 * describing a paired device, and a large display for the typed matricula with an animated caret.
 * renderCurrentCode calls renderCodeType inside its second row. Each function folds its arguments
 * into a dirty bitmask built from the caller's changed value. It calls composer.L() instead of
 * drawing when the masked bits match and composer.x() returns true. Finally it stores a lambda
 * built from its arguments in the d field of the object returned by composer.r(), when that object
 * is non-null. The two shared text styles are built once when the class loads.
 */
package app.operator2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.colors.ColorUtils;
import app.equipment.EquipmentCurrentCode;
import app.equipment.DevicePairing;
import app.equipment.OperationType;
import app.fuel.FuelDialogLambda;
import app.pairing.ui.ComposableDispatcher;
import app.checklist.RestartScopeLambda;
import c5.AppColors;
import c5.AppTypography;
import c5.CodeColors;
import c5.Dimens;
import c5.ThemeLocals;

import java.util.Locale;

public abstract class OperatorScreen {
    /**
     * Style for the current code name and for its em-dash placeholder. It uses the body font,
     * weight L0.z_2.n, a size from h2.f.m0(22) and letter spacing from h2.f.k0(0.04).
     */
    public static final G0.K_2 regularStyle;
    /**
     * Larger style used only for the typed matricula, built from 38 and 0.08 with weight L0.z_2.o.
     */
    public static final G0.K_2 displayStyle;

    static {
        L0.r_2 fontFamily = AppTypography.bodyFont;
        L0.z_2 regularWeight = L0.z_2.n;
        long regularSize = h2.f.m0(22);
        long regularSpacing = h2.f.k0(0.04);
        regularStyle = new G0.K_2(0L, regularSize, regularWeight, fontFamily, regularSpacing, 0, 0L, 16777049);
        L0.z_2 displayWeight = L0.z_2.o;
        long displaySize = h2.f.m0(38);
        long displaySpacing = h2.f.k0(0.08);
        displayStyle = new G0.K_2(0L, displaySize, displayWeight, fontFamily, displaySpacing, 0, 0L, 16777049);
    }

    /**
     * Draws a rounded label holding the operation type's title in upper case. Both the text colour
     * and the background colour depend on the type.
     */
    public static final void renderCodeType(OperationType codeType, M.p_2 composer, int changed) {
        composer.S(-441010608);
        // With changed 0 the type bits become 4 or 2. Only 2, when composer.f returns false,
        // satisfies (x & 3) == 2, and then composer.x() decides between composer.L() and drawing.
        if ((((changed & 6) == 0 ? (composer.f(codeType) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            OperationType operationType = codeType;
            long textColor;
            // A dark theme uses the type colour as it is; otherwise ColorUtils.darken is applied
            // to it with 0.62.
            if ((Boolean) composer.k(ThemeLocals.LocalDarkTheme)) {
                composer.Q(-1172968117);
                textColor = ColorUtils.operationTypeColor(operationType, composer);
            } else {
                composer.Q(-1172967121);
                textColor = ColorUtils.darken(0.62F, ColorUtils.operationTypeColor(operationType, composer));
            }
            composer.p(false);
            // Locale.ROOT keeps upper-casing independent of the device locale; under a Turkish
            // locale, for example, i would otherwise become a dotted capital I.
            String label = p0.c_2.a0(codeType.titleRes, composer).toUpperCase(Locale.ROOT);
            v5.p_2.e("toUpperCase(...)", label);
            G0.K_2 labelStyle = AppTypography.labelStyle;
            Y.o_2 clipped = e6.l_2.Y(Y.l_2.a, C.e_2.a(Dimens.cardCorner));
            composer.Q(-1836678603);
            // Background colour follows the operation type
            int ordinal = operationType.ordinal();
            long background;
            // Ordinals 0 to 4 map in order to firstTypeColor through fifthTypeColor of
            // LocalCodeColors. For example, ordinal 2 gives thirdTypeColor.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.Q(-1864875688);
                                composer.p(false);
                                // Any ordinal above 4 calls composer.p(false) and then throws
                                // B1.o_2 instead of drawing.
                                throw new B1.o_2(0);
                            }
                            composer.Q(-1864865495);
                            background = ((CodeColors) composer.k(ThemeLocals.LocalCodeColors)).fifthTypeColor;
                            composer.p(false);
                        } else {
                            composer.Q(-1864867579);
                            background = ((CodeColors) composer.k(ThemeLocals.LocalCodeColors)).fourthTypeColor;
                            composer.p(false);
                        }
                    } else {
                        composer.Q(-1864869593);
                        background = ((CodeColors) composer.k(ThemeLocals.LocalCodeColors)).thirdTypeColor;
                        composer.p(false);
                    }
                } else {
                    composer.Q(-1864871673);
                    background = ((CodeColors) composer.k(ThemeLocals.LocalCodeColors)).secondTypeColor;
                    composer.p(false);
                }
            } else {
                composer.Q(-1864873815);
                background = ((CodeColors) composer.k(ThemeLocals.LocalCodeColors)).firstTypeColor;
                composer.p(false);
            }
            composer.p(false);
            // The label carries the test tag operator_current_code_type and is drawn with
            // labelStyle over the type background, clipped to Dimens.cardCorner.
            J.B0_2.b(label,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(clipped,
                    background, f0.I_2.a), Dimens.spacingSmall, 5), "operator_current_code_type"), textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3072, 57336);
        }
        // This runs on both the skip path and the draw path. The stored ComposableDispatcher
        // captures codeType and the original changed value, not the dirty bits.
        M.s0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableDispatcher(codeType, changed, 4);
        }
    }

    /**
     * Renders the column tagged operator_current_code. When currentCode is null it shows an em
     * dash. Otherwise it shows a row with the optional timer and the upper-cased name, then a row
     * with the type badge and the optional group.
     */
    public static final void renderCurrentCode(EquipmentCurrentCode currentCode, String timer, M.p_2 composer, int changed) {
        composer.S(1484775459);
        int dirty;
        // currentCode adds 4 or 2, and timer adds 32 or 16, unless the caller already set those
        // bit pairs. For example, changed 0 with both composer.f calls true gives dirty 36.
        if ((changed & 6) == 0) {
            dirty = (composer.f(currentCode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(timer) ? 32 : 16;
        }
        // (dirty & 0x13) == 18 holds only when both arguments got their "not reported" bits (2 and
        // 16) and bit 1 of changed is clear. Dirty 18 skips if composer.x() is true; dirty 36
        // always draws.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            Y.l_2 base = Y.l_2.a;
            Y.o_2 columnModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(base, 1.0F),
                    "operator_current_code");
            Y.e_2 start = Y.b_2.t;
            w.a_2 arrangement = w.i_2.a;
            float spacing = Dimens.Spacing;
            // The column places children with Dimens.Spacing between them and start alignment. The
            // key, locals, modifier and node steps that follow are repeated for each of the two
            // rows below.
            w.u columnPolicy = w.s_2.a(w.i_2.g(spacing), start, composer, 48);
            int columnKey = composer.P;
            M.n0_2 columnLocals = composer.m();
            Y.o_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
            x0.g_2.f_2.getClass();
            // nodeFactory and the setters taken from x0.f are shared by the column and both rows.
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.e_2 setPolicy = x0.f.e;
            M.d_2.T(composer, columnPolicy, setPolicy);
            x0.e_2 setLocals = x0.f.d;
            M.d_2.T(composer, columnLocals, setLocals);
            x0.e_2 setKey = x0.f.f;
            // The key setter runs only when composer.O is true or when the value from composer.G()
            // differs from columnKey.
            if (composer.O || !v5.p_2.a(composer.G(), columnKey)) {
                Z1.p_2.v(columnKey, composer, columnKey, setKey);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, columnMaterialized, setModifier);
            composer.Q(-330987800);
            composer.Q(959152108);
            // A null code still shows a muted em dash under the same tag a real name uses,
            // operator_current_code_name, so that tag is present in both cases.
            if (currentCode == null) {
                long mutedColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textMuted;
                J.B0_2.b("\u2014", androidx.compose.ui.platform.a_2.a(base, "operator_current_code_name"), mutedColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, regularStyle, composer, 54, 1572864, 65528);
                // These two p(false) calls match the two composer.Q calls above. The other branch
                // matches them separately, one at its start and one at its end.
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                Y.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                // Row children are spaced by Dimens.spacingSmall and centred vertically. This row
                // holds the timer first, then the name.
                w.f rowArrangement = w.i_2.h(Dimens.spacingSmall, start);
                Y.f centerVertically = Y.b_2.q;
                w.I_2 rowPolicy = w.H_2.a(rowArrangement, centerVertically, composer, 48);
                int rowKey = composer.P;
                M.n0_2 rowLocals = composer.m();
                Y.o_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, rowPolicy, setPolicy);
                M.d_2.T(composer, rowLocals, setLocals);
                if (composer.O || !v5.p_2.a(composer.G(), rowKey)) {
                    Z1.p_2.v(rowKey, composer, rowKey, setKey);
                }
                M.d_2.T(composer, rowMaterialized, setModifier);
                composer.Q(-2015542811);
                // Without a timer, only the name appears in this row.
                if (timer != null) {
                    G0.K_2 timerStyle = G0.K_2.a(AppTypography.body, 0L, h2.f.m0(17), null, null, 0L, 0, 0L, null, null, 16777213);
                    long timerColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textPrimary;
                    // The flag argument moves the timer's dirty bits down to the first slot. For
                    // dirty 36: 36 >> 3 is 4, & 0xe keeps 4, and | 0x30 gives 52.
                    J.B0_2.b(timer, androidx.compose.ui.platform.a_2.a(base, "operator_current_code_timer"), timerColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 1, 0, null, timerStyle, composer, dirty >> 3 & 0xe | 0x30, 3072,
                            57336);
                }
                composer.p(false);
                Locale locale = Locale.ROOT;
                // Locale.ROOT makes, for example, the name "pump 2" display as PUMP 2 on any
                // device locale.
                String upperCase = currentCode.name.toUpperCase(locale);
                v5.p_2.e("toUpperCase(...)", upperCase);
                long nameColor = ((J.w_2) composer.k(J.y_2.a)).q;
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // The name is wrapped in a LayoutWeightElement with fill false, so the row gives
                // it the width left after the timer without forcing it to fill that width.
                J.B0_2.b(upperCase,
                        androidx.compose.ui.platform.a_2.a(new LayoutWeightElement(Z1.u.o(1.0F, Float.MAX_VALUE), false),
                        "operator_current_code_name"), nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, regularStyle, composer, 0, 1575984, 55288);
                composer.p(true);
                // The second row is spaced by Dimens.Spacing and vertically centred. It places the
                // type badge before the optional group label.
                w.I_2 typeRowPolicy = w.H_2.a(w.i_2.g(spacing), centerVertically, composer, 48);
                int typeRowKey = composer.P;
                M.n0_2 typeRowLocals = composer.m();
                Y.o_2 typeRowMaterialized = Y.a_2.d(composer, base);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, typeRowPolicy, setPolicy);
                M.d_2.T(composer, typeRowLocals, setLocals);
                if (composer.O || !v5.p_2.a(composer.G(), typeRowKey)) {
                    Z1.p_2.v(typeRowKey, composer, typeRowKey, setKey);
                }
                M.d_2.T(composer, typeRowMaterialized, setModifier);
                // Passing 0 lets renderCodeType derive its own dirty bits from currentCode.type.
                renderCodeType(currentCode.type, composer, 0);
                composer.Q(-2015497375);
                String group = currentCode.group;
                // The group label is drawn only when group is non-null and D5.j_2.B0 returns false
                // for it. It is upper-cased with Locale.ROOT and tagged
                // operator_current_code_group.
                if (group != null && !D5.j_2.B0(group)) {
                    String upperCase2 = group.toUpperCase(locale);
                    v5.p_2.e("toUpperCase(...)", upperCase2);
                    G0.K_2 groupStyle = AppTypography.labelStyle;
                    long groupColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).secondaryText;
                    J.B0_2.b(upperCase2, androidx.compose.ui.platform.a_2.a(base, "operator_current_code_group"), groupColor, 0L, null,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, groupStyle, composer, 48, 3120, 55288);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        }
        M.s0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // The lambda is built from changed, the number 7, currentCode and timer, and is set on
            // both the skipped and the drawn path.
            scopeUpdate.d = new RestartScopeLambda(changed, 7, currentCode, timer);
        }
    }

    /**
     * Draws a bordered card row: an indicator, then one formatted line built from the pairing's
     * tag, its model name and its upper-cased equipment type code. A null info draws nothing.
     */
    public static final void renderCodeDetails(DevicePairing info, M.p_2 composer, int changed) {
        composer.S(-85496289);
        // When bit 8 of changed is set, composer.h is used instead of composer.f to derive the
        // info bits 4 or 2. Skipping then uses the same (x & 3) == 2 test as renderCodeType.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.f(info) : composer.h(info)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The early return for a null info registers its own lambda with variant 0. The
            // registration at the end, which uses variant 1, is therefore not reached on this
            // path.
            if (info == null) {
                M.s0_2 scopeUpdate = composer.r();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new OperatorHomeContent(info, changed, 0);
                }
                return;
            }
            Y.l_2 base = Y.l_2.a;
            M.Y0_2 colorsLocal = ThemeLocals.LocalAppColors;
            // The border colour comes from LocalAppColors. Dimens.cardCorner is used for both the
            // border shape and the background shape.
            long borderColor = ((AppColors) composer.k(colorsLocal)).border;
            float radius = Dimens.cardCorner;
            Y.o_2 cardModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(l1.W_2.d(base, 1, borderColor,
                    C.e_2.a(radius)), ((J.w_2) composer.k(J.y_2.a)).p, C.e_2.a(radius)), 13, 7);
            Y.f centerVertically = Y.b_2.q;
            w.a_2 arrangement = w.i_2.a;
            w.I_2 rowPolicy = w.H_2.a(w.i_2.g(Dimens.Spacing), centerVertically, composer, 48);
            int rowKey = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.o_2 rowMaterialized = Y.a_2.d(composer, cardModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, x0.f.e);
            M.d_2.T(composer, rowLocals, x0.f.d);
            x0.e_2 setKey = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), rowKey)) {
                Z1.p_2.v(rowKey, composer, rowKey, setKey);
            }
            M.d_2.T(composer, rowMaterialized, x0.f.c);
            // The indicator is placed first in the row and filled with LocalCodeColors.indicator.
            w.m_2.a(androidx.compose.foundation.a_2.a(e6.l_2.Y(androidx.compose.foundation.layout.c_2.g(base, 8), C.e_2.a),
                    ((CodeColors) composer.k(ThemeLocals.LocalCodeColors)).indicator, f0.I_2.a), composer, 0);
            // The format placeholders receive, in order, the equipment tag, the model name and the
            // upper-cased type code; for example, type code gr becomes GR.
            Object[] formatArgs = new Object[3];
            Locale locale = Locale.ROOT;
            String upperCase = info.equipmentTypeCode.toUpperCase(locale);
            v5.p_2.e("toUpperCase(...)", upperCase);
            formatArgs[0] = info.equipmentTag;
            formatArgs[1] = info.equipmentModelName;
            formatArgs[2] = upperCase;
            String text = p0.c_2.b0(2131820998, formatArgs, composer);
            G0.K_2 bodyStyle = AppTypography.body;
            J.B0_2.b(text, null, ((AppColors) composer.k(colorsLocal)).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65530);
            composer.p(true);
        }
        M.s0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new OperatorHomeContent(info, changed, 1);
        }
    }

    /**
     * Shows the typed matricula in a bordered display tagged operator_display, or a muted
     * placeholder string when the matricula is empty. A caret with an animated alpha follows the
     * text.
     */
    public static final void renderMatriculaInput(String matricula, M.p_2 composer, int changed) {
        v5.p_2.f("matricula", matricula);
        composer.S(1452145998);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(matricula) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Dirty 2, meaning matricula was not reported changed, skips when composer.x() is true;
        // dirty 4 always draws.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Empty input switches three things: the border colour (app border instead of the
            // colour scheme's a entry), the text (placeholder instead of matricula) and the style.
            // For example, "" shows the placeholder, while "1234" shows 1234 in displayStyle.
            boolean hasInput = matricula.length() > 0;
            long borderColor;
            if (hasInput) {
                composer.Q(1595458861);
                borderColor = ((J.w_2) composer.k(J.y_2.a)).a;
            } else {
                composer.Q(1595459820);
                borderColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).border;
            }
            composer.p(false);
            // Blinking caret driven by an infinite alpha animation
            q.F_2 caretAlpha = q.d_2.e(q.d_2.m("caret", composer, 0), 1.0F, 0.0F, q.d_2.l(q.d_2.o(530, 0, null, 6), 2, 4),
                    "caret-alpha", composer, 29112, 0);
            Y.l_2 base = Y.l_2.a;
            Y.o_2 sized = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.e(base, 64, 0.0F,
                    2), 300);
            float cornerSize = 14;
            Y.o_2 clipped = e6.l_2.Y(sized, C.e_2.a(cornerSize));
            float strokeWidth = 2;
            // The border and the clip share cornerSize 14. strokeWidth 2 is reused below for the
            // caret's corner shape.
            Y.o_2 bordered = l1.W_2.d(clipped, strokeWidth, borderColor, C.e_2.a(cornerSize));
            M.Y0_2 colorScheme = J.y_2.a;
            long surfaceColor = ((J.w_2) composer.k(colorScheme)).p;
            C2.g_2 rectangle = f0.I_2.a;
            Y.o_2 displayModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.a(bordered,
                    surfaceColor, rectangle), 24, 0.0F, 2), "operator_display");
            w.I_2 rowPolicy = w.H_2.a(w.i_2.d, Y.b_2.q, composer, 54);
            int rowKey = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.o_2 rowMaterialized = Y.a_2.d(composer, displayModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, x0.f.e);
            M.d_2.T(composer, rowLocals, x0.f.d);
            x0.e_2 setKey = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), rowKey)) {
                Z1.p_2.v(rowKey, composer, rowKey, setKey);
            }
            M.d_2.T(composer, rowMaterialized, x0.f.c);
            if (hasInput) {
                composer.Q(-87595514);
                // dirty & 0xe forwards only matricula's own bits; for example, dirty 4 passes 4.
                J.B0_2.b(matricula, null, ((J.w_2) composer.k(colorScheme)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        displayStyle, composer, dirty & 0xe, 1572864, 65530);
                composer.p(false);
            } else {
                composer.Q(-87405825);
                String placeholder = p0.c_2.a0(2131821002, composer);
                // The placeholder style copies AppTypography.body with values from h2.f.m0(18) and
                // h2.f.k0(0.12).
                G0.K_2 placeholderStyle = G0.K_2.a(AppTypography.body, 0L, h2.f.m0(18), null, null, h2.f.k0(0.12), 0, 0L, null, null, 16777085);
                J.B0_2.b(placeholder, null, ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, placeholderStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            // The caret's alpha is read through caretAlpha on every run, so it follows the
            // animation. Its colour is the same scheme entry a that the border uses when input is
            // present.
            w.m_2.a(androidx.compose.foundation.a_2.a(e6.l_2.Y(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.j(e6.d_2.J(androidx.compose.foundation.layout.b_2.k(base,
                    4, 0.0F, 0.0F, 0.0F, 14), ((Number) caretAlpha.j.getValue()).floatValue()), 3), 36), C.e_2.a(strokeWidth)),
                    ((J.w_2) composer.k(colorScheme)).a, rectangle), composer, 0);
            composer.p(true);
        }
        M.s0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // The stored FuelDialogLambda captures changed, the number 3 and matricula.
            scopeUpdate.d = new FuelDialogLambda(changed, 3, matricula);
        }
    }
}
