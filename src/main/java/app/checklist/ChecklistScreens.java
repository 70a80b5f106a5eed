/*
 * Draws the checklist screens through a composer: ChecklistScreen builds a card with the checklist
 * icon and texts, then a formatted line of checklist label, equipment tag and operator name, then
 * the logout button. ChecklistStep shows progress, an optional blocking notice and the current
 * item's name, and LogoutButton draws the bordered, clickable logout control. Each function first
 * folds its arguments into a changed-bit mask from i10. It then either takes the composer.L() path
 * or emits its layouts, and finally stores a restart object on composer.r() that calls the same
 * function again with the original i10. ChecklistHeader only forwards to ChecklistSelector.Header.
 */
package app.checklist;

import G0.K_2;

import J.B0_2;
import J.C0_2;
import J.D0_2;
import J.M_2;
import J.y_2;

import M.Y0_2;
import M.n0_2;
import M.s0_2;

import app.equipment.ChecklistItem;

import icons.AppIcons;

import java.util.List;

import l1.W_2;

import c5.AppColors;
import c5.BlockingColors;
import c5.Dimens;
import c5.AppTypography;
import c5.ThemeLocals;

import app.ui2.FleetUiSupport;

import w.H_2;
import w.I_2;
import w.J_2;

/**
 * Holds no instance state; every member is static.
 */
public abstract class ChecklistScreens {
    /**
     * Passed as the eighth argument of K_2.a when ChecklistStep builds the item title style, next
     * to h2.f.m0(34) as the third.
     */
    public static final long titleFontSize = h2.f.m0(38);

    /**
     * state supplies checklistLabel, equipmentTag and operatorName for the formatted line, and
     * function0 becomes LogoutButton's click action. Both are checked by name before any composer
     * call. i10 carries the caller's changed bits and is only read, so the restart object receives
     * it unchanged.
     */
    public static final void ChecklistScreen(ChecklistUiState checklistUiState, u5.a_2 function0, M.p_2 composer, int i10) {
        v5.p_2.f("state", checklistUiState);
        v5.p_2.f("onLogout", function0);
        composer.S(-436729420);
        int i11;
        // Bits 1 and 2 (mask 6) belong to the state argument. If the caller set neither, they are
        // computed here: 4 when composer.h(state) returns true and 2 otherwise, so i10 = 0 with h
        // true gives i11 = 4.
        if ((i10 & 6) == 0) {
            i11 = (composer.h(checklistUiState) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        // Bits 4 and 5 (mask 48) do the same for function0, giving 32 or 16. With i10 = 0 and both
        // h calls false, i11 = 2 | 16 = 18, which meets the test below when composer.x() is true.
        if ((i10 & 48) == 0) {
            i11 |= composer.h(function0) ? 32 : 16;
        }
        // Skip when the inputs are unchanged
        if ((i11 & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            Y.l_2 modifierCompanion = Y.l_2.a;
            // The outer column spans the full width with fraction 1.0F and spaces its children by
            // spacingMedium. Its children are the weighted row and, last, the logout button.
            Y.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            w.a_2 horizontalArrangement = w.i_2.a;
            float f10 = Dimens.spacingMedium;
            I_2 columnMeasurePolicy = H_2.a(w.i_2.g(f10), Y.b_2.p, composer, 54);
            // Each layout block repeats the same steps: read composer.P and composer.m(),
            // materialize the modifier, call composer.U(), then l(constructor) or d0() depending
            // on composer.O, then the M.d_2.T setter calls. Later blocks reuse constructor and the
            // setters fetched in this one.
            int stableHashCode = composer.P;
            n0_2 compositionLocalMap = composer.m();
            Y.o_2 modifierMaterialize = Y.a_2.d(composer, modifierFillMaxWidth);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.e_2 setMeasurePolicy = x0.f.e;
            M.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy);
            x0.e_2 setLocalMap = x0.f.d;
            M.d_2.T(composer, compositionLocalMap, setLocalMap);
            x0.e_2 setCompositeKeyHash = x0.f.f;
            // The key hash is written only when composer.O is set or the value from composer.G()
            // differs from stableHashCode, so an unchanged hash costs no write.
            if (composer.O || !v5.p_2.a(composer.G(), stableHashCode)) {
                Z1.p_2.v(stableHashCode, composer, stableHashCode, setCompositeKeyHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, modifierMaterialize, setModifier);
            // The row has weight 1.0F inside the outer column and spaces its children by
            // spacingSmall. It holds the inner column, then the formatted subheading line.
            Y.o_2 modifierWeight = J_2.b(1.0F);
            float f11 = Dimens.spacingSmall;
            w.u rowMeasurePolicy = w.s_2.a(w.i_2.g(f11), Y.b_2.s, composer, 6);
            int stableHashCode2 = composer.P;
            n0_2 compositionLocalMap2 = composer.m();
            Y.o_2 modifierMaterialize2 = Y.a_2.d(composer, modifierWeight);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy);
            M.d_2.T(composer, compositionLocalMap2, setLocalMap);
            if (composer.O || !v5.p_2.a(composer.G(), stableHashCode2)) {
                Z1.p_2.v(stableHashCode2, composer, stableHashCode2, setCompositeKeyHash);
            }
            M.d_2.T(composer, modifierMaterialize2, setModifier);
            Y.f alignment = Y.b_2.q;
            I_2 columnMeasurePolicy2 = H_2.a(w.i_2.g(f10), alignment, composer, 54);
            int stableHashCode3 = composer.P;
            n0_2 compositionLocalMap3 = composer.m();
            Y.o_2 modifierMaterialize3 = Y.a_2.d(composer, modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, columnMeasurePolicy2, setMeasurePolicy);
            M.d_2.T(composer, compositionLocalMap3, setLocalMap);
            if (composer.O || !v5.p_2.a(composer.G(), stableHashCode3)) {
                Z1.p_2.v(stableHashCode3, composer, stableHashCode3, setCompositeKeyHash);
            }
            M.d_2.T(composer, modifierMaterialize3, setModifier);
            // Colors are read from LocalAppColors at each use, so surface, textPrimary and
            // secondaryText all follow the current theme value.
            Y0_2 localAppColors = ThemeLocals.LocalAppColors;
            // Rounded card on the surface color
            Y.o_2 modifierPadding = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(modifierCompanion,
                    ((AppColors) composer.k(localAppColors)).surface, C.e_2.a(Dimens.cardCorner)), f10, 6);
            I_2 columnMeasurePolicy3 = H_2.a(w.i_2.g(f11), alignment, composer, 54);
            int stableHashCode4 = composer.P;
            n0_2 compositionLocalMap4 = composer.m();
            Y.o_2 modifierMaterialize4 = Y.a_2.d(composer, modifierPadding);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, columnMeasurePolicy3, setMeasurePolicy);
            M.d_2.T(composer, compositionLocalMap4, setLocalMap);
            if (composer.O || !v5.p_2.a(composer.G(), stableHashCode4)) {
                Z1.p_2.v(stableHashCode4, composer, stableHashCode4, setCompositeKeyHash);
            }
            M.d_2.T(composer, modifierMaterialize4, setModifier);
            l0.f imageVector = (l0.f) AppIcons.checklistIcon.getValue();
            long textColor = ((AppColors) composer.k(localAppColors)).textPrimary;
            M_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 14), textColor, composer, 432, 0);
            String stringResource = p0.c_2.a0(2131820604, composer);
            K_2 style = AppTypography.body;
            B0_2.b(stringResource, null, ((AppColors) composer.k(localAppColors)).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 1572864, 65530);
            // This p(true) pairs with the card block's U(), so the next text lands in the column
            // around the card rather than inside it.
            composer.p(true);
            B0_2.b(p0.c_2.a0(2131820612, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((C0_2) composer.k(D0_2.a)).c, composer, 0, 0, 65534);
            // Ends the column that holds the card and the title text; the formatted line below
            // belongs to the row.
            composer.p(true);
            // Positions must match the resource's placeholders: checklistLabel first, equipmentTag
            // second, operatorName third. Reordering these assignments swaps the values on screen.
            Object[] formatArgs = new Object[3];
            String equipmentTag = checklistUiState.equipmentTag;
            String operatorName = checklistUiState.operatorName;
            formatArgs[0] = checklistUiState.checklistLabel;
            formatArgs[1] = equipmentTag;
            formatArgs[2] = operatorName;
            String str = p0.c_2.b0(2131820611, formatArgs, composer);
            K_2 subheadingStyle = AppTypography.subheading;
            B0_2.b(str, null, ((AppColors) composer.k(localAppColors)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadingStyle,
                    composer, 0, 1572864, 65530);
            // Ends the row, so LogoutButton becomes the last child of the outer column.
            composer.p(true);
            // (i11 >> 3) & 14 moves function0's bits from positions 4 and 5 down to 1 and 2, where
            // LogoutButton reads its first argument's bits. For example i11 = 32 gives 32 >> 3 =
            // 4, and 4 & 14 = 4.
            LogoutButton(function0, composer, (i11 >> 3) & 14);
            // This last p(true) pairs with the first U(), the outer column.
            composer.p(true);
        }
        // Runs on both paths. Kind 0 makes ScreenContentLambda call ChecklistScreen again with the
        // original i10 or-ed with 1 and passed through M.d_2.W.
        s0_2 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ScreenContentLambda(checklistUiState, function0, i10, 0);
        }
    }

    /**
     * Shows the item at state.index within state.items: a progress line, a blocking notice when
     * the item's blockingFlag is set, and the item's name as a large title. Only bits 1 and 2 of
     * i10 are read, since state is the only tracked argument.
     */
    public static final void ChecklistStep(ChecklistUiState checklistUiState, M.p_2 composer, int i10) {
        int i11;
        v5.p_2.f("state", checklistUiState);
        composer.S(2047649263);
        if ((i10 & 6) == 0) {
            i11 = (composer.h(checklistUiState) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        // Mask 3 keeps bit 0 and the state pair; a value of 2 means the state bits are at their
        // low value with bit 0 clear.
        if ((i11 & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            List<ChecklistItem> items = checklistUiState.items;
            int index = checklistUiState.index;
            ChecklistItem checklistItem = (ChecklistItem) i5.l_2.q0(index, items);
            // No item at the current index: nothing to show
            if (checklistItem == null) {
                // This path returns before any layout is emitted and stores the restart object
                // with kind 0, while the normal path at the end uses kind 1.
                s0_2 scopeUpdateScope = composer.r();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.d = new ChecklistStepLambda(checklistUiState, i10, 0);
                }
                return;
            }
            w.a_2 horizontalArrangement = w.i_2.a;
            w.f sectionArrangement = w.i_2.g(Dimens.sectionSpacing);
            Y.l_2 modifierCompanion = Y.l_2.a;
            // The outer row, spaced by sectionSpacing, holds a column with the progress line and
            // the blocking notice, then the item title.
            w.u rowMeasurePolicy = w.s_2.a(sectionArrangement, Y.b_2.s, composer, 6);
            int stableHashCode = composer.P;
            n0_2 compositionLocalMap = composer.m();
            Y.o_2 modifierMaterialize = Y.a_2.d(composer, modifierCompanion);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.e_2 setMeasurePolicy = x0.f.e;
            M.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy);
            x0.e_2 setLocalMap = x0.f.d;
            M.d_2.T(composer, compositionLocalMap, setLocalMap);
            x0.e_2 setCompositeKeyHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), stableHashCode)) {
                Z1.p_2.v(stableHashCode, composer, stableHashCode, setCompositeKeyHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, modifierMaterialize, setModifier);
            Y.f alignment = Y.b_2.q;
            float f10 = Dimens.spacingSmall;
            I_2 columnMeasurePolicy = H_2.a(w.i_2.g(f10), alignment, composer, 54);
            int stableHashCode2 = composer.P;
            n0_2 compositionLocalMap2 = composer.m();
            Y.o_2 modifierMaterialize2 = Y.a_2.d(composer, modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy);
            M.d_2.T(composer, compositionLocalMap2, setLocalMap);
            if (composer.O || !v5.p_2.a(composer.G(), stableHashCode2)) {
                Z1.p_2.v(stableHashCode2, composer, stableHashCode2, setCompositeKeyHash);
            }
            M.d_2.T(composer, modifierMaterialize2, setModifier);
            // Progress is one-based: index 0 in a list of 5 items formats with 1 and 5. The line
            // carries the test tag checklist_step.
            String strStringResource = p0.c_2.b0(2131820610, new Object[]{Integer.valueOf(index + 1), Integer.valueOf(items.size())}, composer);
            K_2 style = AppTypography.body;
            long textColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).secondaryText;
            B0_2.b(strStringResource, androidx.compose.ui.platform.a_2.a(modifierCompanion, "checklist_step"), textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 48, 1572864, 65528);
            // The notice is conditional, and the p(false) after the if runs in both cases, so this
            // Q call is always matched.
            composer.Q(-1422235240);
            if (checklistItem.blockingFlag) {
                String strStringResource2 = p0.c_2.a0(2131820603, composer);
                Y0_2 localBlockingColors = ThemeLocals.LocalBlockingColors;
                long blockingTextColor = ((BlockingColors) composer.k(localBlockingColors)).blockingText;
                // The notice uses LocalBlockingColors for both text and background, with
                // smallCorner rounding and the checklist_blocking test tag.
                B0_2.b(strStringResource2,
                        androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(androidx.compose.ui.platform.a_2.a(modifierCompanion,
                        "checklist_blocking"), ((BlockingColors) composer.k(localBlockingColors)).blockingBackground, C.e_2.a(Dimens.smallCorner)), f10, 4), blockingTextColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65528);
            }
            composer.p(false);
            // Ends the column, so the title below is the row's second child.
            composer.p(true);
            // The title style copies the theme's c style with two values changed: h2.f.m0(34)
            // third and titleFontSize eighth.
            K_2 titleStyle = K_2.a(((C0_2) composer.k(D0_2.a)).c, 0L, h2.f.m0(34), null, null, 0L, 0, titleFontSize, null, null, 16646141);
            Y.o_2 modifierTestTag = androidx.compose.ui.platform.a_2.a(modifierCompanion, "checklist_title");
            B0_2.b(checklistItem.name, modifierTestTag, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            // Ends the outer row.
            composer.p(true);
        }
        s0_2 scopeUpdateScope2 = composer.r();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.d = new ChecklistStepLambda(checklistUiState, i10, 1);
        }
    }

    /**
     * Draws a rounded, bordered button holding the logout icon and label. A click calls function0
     * through FleetUiSupport.clickableButton, which also receives true and the remembered
     * interaction source.
     */
    public static final void LogoutButton(u5.a_2 function0, M.p_2 composer, int i10) {
        int i11;
        composer.S(-1071882667);
        if ((i10 & 6) == 0) {
            i11 = (composer.h(function0) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        if ((i11 & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Remembered interaction source for the click handler
            composer.Q(788340960);
            Object rememberedValue = composer.G();
            // M.l_2.a marks an empty slot, so a new v.k_2 is made and stored with a0 only on the
            // first pass, and later passes reuse the same instance.
            if (rememberedValue == M.l_2.a) {
                rememberedValue = new v.k_2();
                composer.a0(rememberedValue);
            }
            v.k_2 interactionSource = (v.k_2) rememberedValue;
            composer.p(false);
            // One smallCorner shape is shared by the e6.l_2.Y call and the 2-wide W_2.d border, so
            // their outlines match.
            C.d_2 shapeRounded = C.e_2.a(Dimens.smallCorner);
            Y.l_2 modifierCompanion = Y.l_2.a;
            Y.o_2 modifierBackground = androidx.compose.foundation.a_2.a(e6.l_2.Y(androidx.compose.foundation.layout.c_2.c(modifierCompanion, Dimens.buttonHeight),
                    shapeRounded), ((J.w_2) composer.k(y_2.a)).p, f0.I_2.a);
            Y0_2 localAppColors = ThemeLocals.LocalAppColors;
            Y.o_2 modifierClickable = FleetUiSupport.clickableButton(W_2.d(modifierBackground, 2, ((AppColors) composer.k(localAppColors)).border, shapeRounded), true, interactionSource, function0);
            // f10 = 18 serves twice: as the horizontal argument of b_2.i and as the icon's c_2.g
            // argument.
            float f10 = 18;
            Y.o_2 modifierTestTag = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.i(modifierClickable, f10, 0.0F, 2),
                    "checklist_logout");
            Y.f alignment = Y.b_2.q;
            w.a_2 horizontalArrangement = w.i_2.a;
            I_2 columnMeasurePolicy = H_2.a(w.i_2.g(Dimens.spacingSmall), alignment, composer, 54);
            int stableHashCode = composer.P;
            n0_2 compositionLocalMap = composer.m();
            Y.o_2 modifierMaterialize = Y.a_2.d(composer, modifierTestTag);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, columnMeasurePolicy, x0.f.e);
            M.d_2.T(composer, compositionLocalMap, x0.f.d);
            x0.e_2 setCompositeKeyHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), stableHashCode)) {
                Z1.p_2.v(stableHashCode, composer, stableHashCode, setCompositeKeyHash);
            }
            M.d_2.T(composer, modifierMaterialize, x0.f.c);
            l0.f imageVector = (l0.f) AppIcons.logoutIcon.getValue();
            long buttonColor = ((AppColors) composer.k(localAppColors)).textPrimary;
            M_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.g(modifierCompanion, f10), buttonColor, composer, 432, 0);
            String stringResource = p0.c_2.a0(2131820606, composer);
            // The label style copies the theme's m style with h2.f.m0(16) as the third value.
            K_2 buttonTextStyle = K_2.a(((C0_2) composer.k(D0_2.a)).m, 0L, h2.f.m0(16), null, null, 0L, 0, 0L, null, null, 16777213);
            B0_2.b(stringResource, null, ((AppColors) composer.k(localAppColors)).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonTextStyle,
                    composer, 0, 0, 65530);
            composer.p(true);
        }
        // i10 comes first and kind 0 second, matching LogoutButtonLambda's constructor order of
        // changed, kind, callback.
        s0_2 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new LogoutButtonLambda(i10, 0, function0);
        }
    }

    /** The checklist's header above the step (ChecklistSelector.Header): title, operator and machine, progress, logout. */
    public static final void ChecklistHeader(ChecklistUiState state, u5.a_2 onLogout, M.p_2 composer, int changed) {
        ChecklistSelector.Header(state, onLogout, composer, changed);
    }
}
