/*
 * Draws the loader picker: one card per loader candidate, a rounded button that shows how many
 * candidates are hidden, and a bordered row for a loader that is not listed. LoaderPickerDialog
 * opens a sheet through ComposeCompat.showSheet and hands picker, onPick, onNotListed and
 * onDismiss to OperatorPickerContent. Each function has the same shape. It folds the caller's
 * changed bits into dirty bits, then either skips or draws. Last, it stores a lambda holding the
 * same arguments in the scope returned by composer.r(), when there is one.
 */
package app.operator2;

import app.equipment.MachineType;
import app.fuel.FuelEditorLambda;
import app.renmeza.ClickRestartLambda;
import app.renmeza.RenmeZaLambda;
import app.renmeza.StatusCard;
import app.renmeza.TopBarMultiLambda;
import c5.AppColors;
import c5.AppTypography;
import c5.Dimens;
import c5.ThemeLocals;
import semantics.SemanticsLambda;

/**
 * Holds only static drawing functions; its one field is the loaderIconHeight constant.
 */
public abstract class EquipmentPickerKt {
    /* Height of the equipment image shown in a loader option; its width follows the image's aspect ratio. */
    public static final float loaderIconHeight;

    static {
        loaderIconHeight = 34;
    }

    /**
     * Draws one candidate as a card row: an optional equipment icon, then a column with the loader
     * tag, an optional badge and a details line. changed packs two bits per parameter plus bit 0.
     * candidate uses bits 1–2 (values 2 and 4), selected bits 4–5, onClick bits 7–8 and modifier
     * bits 10–11.
     */
    public static final void LoaderOption(LoaderCandidate candidate, boolean selected, u5.a_2 onClick, Y.o_2 modifier,
            M.p_2 composer, int changed) {
        composer.S(46313453);
        int dirty;
        // A slot is filled in from the composer only when the caller left it zero; otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(candidate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.f(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.x()) {
            // Worked case: with changed = 0 and every composer check false, dirty = 2|16|128|1024
            // = 1170, so the skip test holds if composer.x() is true. A 4 in any slot or bit 0 set
            // in changed gives 1168 or 1171, and the card is drawn.
            composer.L();
        } else {
            C.d_2 shape = C.e_2.a(Dimens.cardCorner);
            M.Y0_2 localColorScheme = J.y_2.a;
            long primary = ((J.w_2) composer.k(localColorScheme)).a;
            v5.p_2.f("candidate", candidate);
            String origin = candidate.material;
            String destination = candidate.firstDestination;
            // Route cases: origin "A" and destination "B" give "A → B". Only a destination "B"
            // gives "→ B". Only an origin "A" gives "A". Both null give null.
            String route = origin != null && destination != null ? origin + " \u2192 " + destination
                    : origin == null ? destination != null ? "\u2192 ".concat(destination) : null : origin;
            String code = candidate.cycleName;
            // The cycle name goes into details only when D5.j_2.B0 is false for it.
            String codeOrNull = !D5.j_2.B0(code) ? code : null;
            String[] parts = new String[3];
            parts[0] = codeOrNull;
            String location = candidate.subarea;
            parts[1] = location;
            parts[2] = route;
            // details is built from the three parts in the order cycle name, subarea, route, with
            // " · " as the separator argument.
            String details = i5.l_2.u0(i5.k_2.Q0(parts), " \u00b7 ", null, null, null, 62);
            // A null subarea, origin or destination becomes an empty string before formatting.
            // code is passed as is, even when it was left out of details.
            String locationText = location == null ? "" : location;
            String originText = origin == null ? "" : origin;
            String destinationText = destination == null ? "" : destination;
            String description = p0.c_2.b0(2131821048,
                    new Object[]{candidate.loaderTag, code, locationText, originText, destinationText}, composer);
            // The modifier gets 76 through c_2.e and is clipped to the cardCorner shape before the
            // border and fill are added, so both use the same shape.
            Y.o_2 clipped = e6.l_2.Y(androidx.compose.foundation.layout.c_2.e(modifier, 76, 0.0F, 2), shape);
            // preferred selects the assigned look: a 2.5 border in primary and a fill derived from
            // primary with 0.08. Otherwise the border is 1.5 in the theme border color and the
            // fill is the theme surface.
            boolean assigned = candidate.preferred;
            float borderWidth = (float) (assigned ? 2.5 : 1.5);
            composer.Q(-1503754424);
            long borderColor = assigned ? primary : ((AppColors) composer.k(ThemeLocals.LocalAppColors)).border;
            composer.p(false);
            Y.o_2 bordered = l1.W_2.d(clipped, borderWidth, borderColor, shape);
            composer.Q(-1503751298);
            long background = assigned ? f0.t_2.b(0.08F, primary)
                    : ((AppColors) composer.k(ThemeLocals.LocalAppColors)).surface;
            composer.p(false);
            Y.o_2 filled = androidx.compose.foundation.a_2.a(bordered, background, f0.I_2.a);
            String equipmentId = candidate.loaderEquipmentId;
            v5.p_2.f("loaderEquipmentId", equipmentId);
            // The test tag ends with the equipment id. For example, loaderEquipmentId "L7" gives
            // operator_home_loader_option_L7.
            Y.o_2 tagged = androidx.compose.ui.platform.a_2.a(filled, "operator_home_loader_option_".concat(equipmentId));
            composer.Q(-1503745072);
            boolean descriptionChanged = composer.f(description);
            Object remembered = composer.G();
            // The semantics block is rebuilt only when composer.f(description) is true or the
            // remembered slot holds M.l_2.a; otherwise the stored instance is reused.
            if (descriptionChanged || remembered == M.l_2.a) {
                remembered = new SemanticsLambda(description, 3);
                composer.a0(remembered);
            }
            u5.c_2 semanticsBlock = (u5.c_2) remembered;
            composer.p(false);
            // onClick is added after the tag and semantics modifiers, and 16 and 12 are passed to
            // b_2.h last.
            Y.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(E0.j_2.a(tagged,
                    false, semanticsBlock), false, null, onClick, 7), 16, 12);
            Y.f centerVertically = Y.b_2.q;
            w.I_2 rowPolicy = w.H_2.a(w.i_2.g(14), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.o_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            // Each layout node here follows the same order. U comes first, then l(constructor)
            // when composer.O is true or d0 otherwise, then measure policy, locals, key hash and
            // modifier. The key hash is written only when composer.O is true or the stored value
            // differs from it.
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.e_2 setMeasurePolicy = x0.f.e;
            M.d_2.T(composer, rowPolicy, setMeasurePolicy);
            x0.e_2 setLocals = x0.f.d;
            M.d_2.T(composer, rowLocals, setLocals);
            x0.e_2 setKeyHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), rowKeyHash)) {
                Z1.p_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, rowMaterialized, setModifier);
            w.J_2 rowScope = w.J_2.a;
            composer.Q(-1048575428);
            Y.l_2 empty = Y.l_2.a;
            MachineType type = candidate.iconKey;
            // The icon is drawn only for a non-null iconKey. Its height is loaderIconHeight and
            // its width is scaleFor(type) times that height; a scale of 1.5 gives 34 by 51.
            if (type != null) {
                k0.b_2 painter = h2.f.t0(StatusCard.iconResFor(type), composer);
                float iconHeight = loaderIconHeight;
                k4.g_2.a(painter, null,
                        androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.c(empty, iconHeight),
                        StatusCard.scaleFor(type) * iconHeight), null, v0.h_2.a, 0.0F, null, composer, 24624);
            }
            composer.p(false);
            Y.o_2 weighted = w.J_2.b(1.0F);
            w.u columnPolicy = w.s_2.a(w.i_2.c, Y.b_2.s, composer, 0);
            int columnKeyHash = composer.P;
            M.n0_2 columnLocals = composer.m();
            Y.o_2 columnMaterialized = Y.a_2.d(composer, weighted);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, columnPolicy, setMeasurePolicy);
            M.d_2.T(composer, columnLocals, setLocals);
            if (composer.O || !v5.p_2.a(composer.G(), columnKeyHash)) {
                Z1.p_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            M.d_2.T(composer, columnMaterialized, setModifier);
            int groupKey;
            int labelRes;
            String badge;
            // assigned takes precedence over selected. A preferred candidate gets label
            // 2131821051, a selected non-preferred one gets 2131821049, and a candidate that is
            // neither gets no badge.
            if (assigned) {
                groupKey = -707370432;
                labelRes = 2131821051;
                badge = C3.d_2.f(composer, groupKey, labelRes, composer, false);
            } else if (!selected) {
                composer.Q(-453475853);
                composer.p(false);
                badge = null;
            } else {
                groupKey = -707367582;
                labelRes = 2131821049;
                badge = C3.d_2.f(composer, groupKey, labelRes, composer, false);
            }
            w.I_2 titleRowPolicy = w.H_2.a(w.i_2.g(10), centerVertically, composer, 54);
            int titleRowKeyHash = composer.P;
            M.n0_2 titleRowLocals = composer.m();
            Y.o_2 titleRowMaterialized = Y.a_2.d(composer, empty);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, titleRowPolicy, setMeasurePolicy);
            M.d_2.T(composer, titleRowLocals, setLocals);
            if (composer.O || !v5.p_2.a(composer.G(), titleRowKeyHash)) {
                Z1.p_2.v(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            M.d_2.T(composer, titleRowMaterialized, setModifier);
            G0.K_2 titleBase = AppTypography.headline;
            long titleSize = h2.f.m0(26);
            L0.z_2 weight = L0.z_2.n;
            // The title uses the headline style at size 26 with weight L0.z_2.n; the badge below
            // uses the same weight.
            G0.K_2 titleStyle = G0.K_2.a(titleBase, 0L, titleSize, weight, null, 0L, 0, 0L, null, null, 16777209);
            long onSurface = ((J.w_2) composer.k(localColorScheme)).q;
            Y.o_2 titleModifier = rowScope.a(1.0F, false);
            J.B0_2.b(candidate.loaderTag, titleModifier, onSurface, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 3120, 55288);
            composer.Q(1748482722);
            // badge is null only when the candidate is neither preferred nor selected; the title
            // row then holds the title alone.
            if (badge != null) {
                G0.K_2 badgeStyle = G0.K_2.a(AppTypography.caption, 0L, h2.f.m0(12), weight, null, h2.f.k0(0.08), 0,
                        0L, null, null, 16777081);
                composer.Q(1748490083);
                // The badge color follows the same rule as the border: primary when assigned, the
                // theme textMuted color otherwise.
                long badgeColor = assigned ? primary : ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textMuted;
                composer.p(false);
                J.B0_2.b(badge, null, badgeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        badgeStyle, composer, 0, 3072, 57338);
            }
            composer.p(false);
            // The three p(true) calls at 237, 246 and 247 close the title row, the column and the
            // outer row, in reverse order of their U calls.
            composer.p(true);
            composer.Q(-707327483);
            // The details line is drawn only when D5.j_2.B0(details) is false, the same test used
            // for the cycle name.
            if (!D5.j_2.B0(details)) {
                G0.K_2 detailsStyle = G0.K_2.a(AppTypography.caption, 0L, h2.f.m0(12), null, null, h2.f.k0(0.04), 0,
                        0L, null, null, 16777085);
                J.B0_2.b(details, null, ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textMuted, 0L, null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, detailsStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        // Whether the card was drawn or skipped, a TopBarMultiLambda holding the same arguments
        // and the caller's changed value is stored in scope.d when composer.r() returns a scope.
        M.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TopBarMultiLambda(candidate, selected, onClick, modifier, changed, 5);
        }
    }

    /**
     * Draws a rounded button whose label carries the count of hidden candidates and calls onClick
     * when tapped. hiddenCount uses bits 1–2, onClick bits 4–5 and modifier bits 7–8.
     */
    public static final void LoaderPickerMore(int hiddenCount, kotlin.jvm.functions.Function0 onClick, Y.o_2 modifier, M.p_2 composer,
            int changed) {
        composer.S(927260671);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(hiddenCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // The skip test needs bit 0 clear and bits 2, 16 and 128 set, giving 146. For example,
        // changed = 0 with all three composer checks false.
        if ((((changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.x()) {
            composer.L();
        } else {
            C.d_2 shape = C.e_2.a(Dimens.RadiusXLarge);
            Y.o_2 clipped = e6.l_2.Y(h2.f.B0(androidx.compose.foundation.layout.c_2.e(modifier, Dimens.iconButtonSize,
                    0.0F, 2), 4, shape), shape);
            M.Y0_2 localColorScheme = J.y_2.a;
            // The modifiers are applied in this order: clip, fill with field a of the color
            // scheme, the operator_home_loader_picker_more tag, then the click handler.
            Y.o_2 content = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(clipped,
                    ((J.w_2) composer.k(localColorScheme)).a, f0.I_2.a), "operator_home_loader_picker_more"), false,
                    null, onClick, 7), 22, 0.0F, 2);
            Y.f centerVertically = Y.b_2.q;
            w.I_2 rowPolicy = w.H_2.a(w.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.o_2 rowMaterialized = Y.a_2.d(composer, content);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, x0.f.e);
            M.d_2.T(composer, rowLocals, x0.f.d);
            x0.e_2 setKeyHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), rowKeyHash)) {
                Z1.p_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            M.d_2.T(composer, rowMaterialized, x0.f.c);
            // hiddenCount is passed twice, as the count argument to p0.c_2.V and as the only
            // format argument. A count of 3 therefore also inserts 3 into the text.
            String label = p0.c_2.V(2131689478, hiddenCount, new Object[]{hiddenCount}, composer);
            G0.K_2 style = G0.K_2.a(((J.C0_2) composer.k(J.D0_2.a)).h, 0L, 0L, L0.z_2.n, null, 0L, 0, 0L, null, null,
                    16777211);
            J.B0_2.b(label, null, ((J.w_2) composer.k(localColorScheme)).b, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65530);
            composer.p(true);
        }
        M.s0_2 scope = composer.r();
        if (scope != null) {
            // FuelEditorLambda keeps hiddenCount, onClick, modifier and changed for the stored
            // scope lambda.
            scope.d = new FuelEditorLambda(hiddenCount, onClick, modifier, changed, 1);
        }
    }

    /**
     * Draws a row with a 1.5 border in the theme border color, tagged
     * operator_home_loader_picker_not_listed, that calls onClick when tapped. onClick is the only
     * parameter and uses bits 1–2.
     */
    public static final void LoaderPickerNotListed(kotlin.jvm.functions.Function0 onClick, M.p_2 composer, int changed) {
        composer.S(1810899300);
        // Skips only when the computed value has bit 0 clear and reads 2, and composer.x() is
        // true. This happens for changed = 0 with composer.h(onClick) false, or when the caller
        // passed 2.
        if ((((changed & 6) == 0 ? (composer.h(onClick) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            C.d_2 shape = C.e_2.a(Dimens.cardCorner);
            Y.o_2 content = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(androidx.compose.ui.platform.a_2.a(l1.W_2.d(e6.l_2.Y(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(Y.l_2.a,
                    1.0F), Dimens.minTouchHeight, 0.0F, 2), shape), (float) 1.5,
                    ((AppColors) composer.k(ThemeLocals.LocalAppColors)).border, shape),
                    "operator_home_loader_picker_not_listed"), false, null, onClick, 7), 16, 0.0F, 2);
            Y.f centerVertically = Y.b_2.q;
            w.I_2 rowPolicy = w.H_2.a(w.i_2.d, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.o_2 rowMaterialized = Y.a_2.d(composer, content);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, x0.f.e);
            M.d_2.T(composer, rowLocals, x0.f.d);
            x0.e_2 setKeyHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), rowKeyHash)) {
                Z1.p_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            M.d_2.T(composer, rowMaterialized, x0.f.c);
            // The label is one fixed string resource with no format arguments, drawn with weight
            // L0.z_2.m and color scheme field q.
            String label = p0.c_2.a0(2131821050, composer);
            G0.K_2 style = G0.K_2.a(((J.C0_2) composer.k(J.D0_2.a)).h, 0L, 0L, L0.z_2.m, null, 0L, 0, 0L, null, null,
                    16777211);
            J.B0_2.b(label, null, ((J.w_2) composer.k(J.y_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, 0, 0, 65530);
            composer.p(true);
        }
        M.s0_2 scope = composer.r();
        if (scope != null) {
            // ClickRestartLambda stores changed and onClick for the scope lambda.
            scope.d = new ClickRestartLambda(changed, 1, onClick);
        }
    }

    /**
     * Opens the picker sheet. picker, onPick, onNotListed and onDismiss use bits 1–2, 4–5, 7–8 and
     * 10–11, and the skip test is the same 1170 check as in LoaderOption.
     */
    public static final void LoaderPickerDialog(LoaderPickerState picker, u5.c_2 onPick, u5.a_2 onNotListed,
            u5.a_2 onDismiss, M.p_2 composer, int changed) {
        v5.p_2.f("picker", picker);
        v5.p_2.f("onPick", onPick);
        v5.p_2.f("onNotListed", onNotListed);
        v5.p_2.f("onDismiss", onDismiss);
        composer.S(-972547281);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(picker) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onPick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onNotListed) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            // The last argument moves onDismiss's slot down to bits 1–2, since onDismiss is
            // showSheet's first argument, and ORs in 0x1b0. For example, a dirty slot value of
            // 2048 gives 2048 >> 9 = 4, 4 & 0xe = 4, and 4 | 0x1b0 = 436.
            compat.ComposeCompat.showSheet(onDismiss, new dialogs.SheetOptions(3),
                    U.g_2.b(359281144, new OperatorPickerContent(onNotListed, onDismiss, picker, onPick, 1), composer),
                    composer, dirty >> 9 & 0xe | 0x1b0);
        }
        M.s0_2 scope = composer.r();
        if (scope != null) {
            // RenmeZaLambda stores all four arguments and changed for the scope lambda.
            scope.d = new RenmeZaLambda(picker, onPick, onNotListed, onDismiss, changed, 6);
        }
    }
}
