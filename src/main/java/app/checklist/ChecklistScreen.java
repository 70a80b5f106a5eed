/*
 * Renders the checklist footer as a column: an animated bar driven by validated over the item
 * count, then a foot box whose content depends on state.reporting. When reporting, a row shows a
 * resource message beside a button wired to onReport. Otherwise, a row shows a formatted
 * completed-of-total line and a remaining-count line. Colors are read from LocalAppColors and
 * LocalBlockingColors. After the body, a ScreenContentLambda carrying the same state, onReport and
 * original changed is given to the scope from composer.r() when one exists.
 */
package app.checklist;

import G0.K_2;

import J.B0_2;
import J.y_2;

import L0.z_2;

import M.X0_2;
import M.Y0_2;
import M.n0_2;
import M.s0_2;

import f0.I_2;

import java.util.List;

import l1.W_2;

import v0.E_2;

import w.H_2;
import w.J_2;

public abstract class ChecklistScreen {
    /**
     * Used as the size argument of c_2.c for the foot box, where the bar passes 12.
     */
    public static final float FootPadding = 64;
    /**
     * Used as the size argument of c_2.j for the box around the report button.
     */
    public static final float ContentHeight = 260;
    /** the gap between the checklist screen's items (dp); the effects read it first, as the file's top-level values */
    public static final float itemSpacing = 12;

    /**
     * Draws a progress bar, then a foot box showing either the blocking message with the report action
     * or the completed and remaining counts. Bits of changed and dirty record per-argument
     * stability: the low pair belongs to state, the next pair to onReport.
     */
    public static final void ChecklistFooter(ChecklistUiState state, u5.a_2 onReport, M.p_2 composer, int changed) {
        v5.p_2.f("state", state);
        v5.p_2.f("onReport", onReport);
        composer.S(-192938675);
        int dirty;
        // The callers shown pass changed as 8. Since 8 & 6 and 8 & 0x30 are both zero, both
        // arguments are checked with composer.h: state adds 4 or 2, and onReport adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onReport) ? 32 : 16;
        }
        // Dirty 18 (h false for both arguments) allows the composer.L() path when composer.x() is
        // true. Dirty 20 or 34 masks to 16 or 2 and forces the full body.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            w.a_2 arrangement = w.i_2.a;
            w.f columnSpacing = w.i_2.g(c5.Dimens.spacingMedium);
            Y.l_2 modifier = Y.l_2.a;
            w.u columnPolicy = w.s_2.a(columnSpacing, Y.b_2.s, composer, 6);
            int columnHash = composer.P;
            n0_2 columnLocals = composer.m();
            Y.o_2 columnMaterialized = Y.a_2.d(composer, modifier);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.e_2 setMeasurePolicy = x0.f.e;
            M.d_2.T(composer, columnPolicy, setMeasurePolicy);
            x0.e_2 setLocals = x0.f.d;
            M.d_2.T(composer, columnLocals, setLocals);
            x0.e_2 setHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), columnHash)) {
                Z1.p_2.v(columnHash, composer, columnHash, setHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, columnMaterialized, setModifier);
            List items = state.items;
            int size = items.size();
            // validated is read once and shared by the bar, the progress text and both remaining
            // values. With no items, the fraction is forced to 0 instead of computing 0/0, which
            // is NaN in float. For example, 3 validated of 4 items targets 0.75.
            int completed = state.validated;
            // Animated fraction of completed items
            X0_2 progress = q.g_2.a(size == 0 ? 0.0F : (float) completed / items.size(), q.d_2.o(400, 0, null, 6),
                    "checklist-progress", composer, 3120);
            Y.o_2 barModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier,
                    1.0F), 12), "checklist_progress_bar");
            float cornerRadius = c5.Dimens.smallCorner;
            // Clip, border and the fill below all use the same smallCorner shape, so the fill
            // stays inside the rounded track.
            Y.o_2 clippedBar = e6.l_2.Y(barModifier, C.e_2.a(cornerRadius));
            Y0_2 localColors = c5.ThemeLocals.LocalAppColors;
            long trackColor = ((c5.AppColors) composer.k(localColors)).track;
            C2.g_2 rectangle = I_2.a;
            Y.o_2 trackModifier = W_2.d(androidx.compose.foundation.a_2.a(clippedBar, trackColor, rectangle), 1, ((c5.AppColors) composer.k(localColors)).border, C.e_2.a(cornerRadius));
            Y.g_2 boxAlignment = Y.b_2.g;
            E_2 trackPolicy = w.m_2.e(boxAlignment, false);
            int trackHash = composer.P;
            n0_2 trackLocals = composer.m();
            Y.o_2 trackMaterialized = Y.a_2.d(composer, trackModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, trackPolicy, setMeasurePolicy);
            M.d_2.T(composer, trackLocals, setLocals);
            if (composer.O || !v5.p_2.a(composer.G(), trackHash)) {
                Z1.p_2.v(trackHash, composer, trackHash, setHash);
            }
            M.d_2.T(composer, trackMaterialized, setModifier);
            // The fill gets the animated value in the same c_2.b call where the bar gets 1.0F. At
            // 0.75 it spans three quarters of the track.
            w.m_2.a(androidx.compose.foundation.a_2.a(e6.l_2.Y(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.b,
                    ((Number) progress.getValue()).floatValue()), C.e_2.a(cornerRadius)), ((J.w_2) composer.k(y_2.a)).a, rectangle), composer, 0);
            // Closes the track box before the foot box starts, making the two siblings in the
            // column.
            composer.p(true);
            Y.o_2 footModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier,
                    1.0F), FootPadding), "checklist_foot");
            E_2 footPolicy = w.m_2.e(boxAlignment, false);
            int footHash = composer.P;
            n0_2 footLocals = composer.m();
            Y.o_2 footMaterialized = Y.a_2.d(composer, footModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, footPolicy, setMeasurePolicy);
            M.d_2.T(composer, footLocals, setLocals);
            if (composer.O || !v5.p_2.a(composer.G(), footHash)) {
                Z1.p_2.v(footHash, composer, footHash, setHash);
            }
            M.d_2.T(composer, footMaterialized, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            if (state.reporting) {
                // Each branch opens its own group with a distinct key so that switching between
                // reporting and not reporting replaces the subtree instead of reusing mismatched
                // slots.
                composer.Q(1384107654);
                Y.o_2 rowModifier = boxScope.a(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), Y.b_2.k);
                Y.f verticalAlignment = Y.b_2.q;
                w.I_2 rowPolicy = H_2.a(w.i_2.g(c5.Dimens.Spacing), verticalAlignment, composer, 54);
                int rowHash = composer.P;
                n0_2 rowLocals = composer.m();
                Y.o_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, rowPolicy, setMeasurePolicy);
                M.d_2.T(composer, rowLocals, setLocals);
                if (composer.O || !v5.p_2.a(composer.G(), rowHash)) {
                    Z1.p_2.v(rowHash, composer, rowHash, setHash);
                }
                M.d_2.T(composer, rowMaterialized, setModifier);
                String message = p0.c_2.a0(2131820607, composer);
                K_2 bodyStyle = c5.AppTypography.body;
                // Only the blocking message reads LocalBlockingColors; both texts in the other
                // branch use LocalAppColors.
                long messageColor = ((c5.BlockingColors) composer.k(c5.ThemeLocals.LocalBlockingColors)).blockingText;
                B0_2.b(message, androidx.compose.ui.platform.a_2.a(J_2.b(1.0F), "checklist_message"), messageColor, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 3, 0, null, bodyStyle, composer, 0, 1575984, 55288);
                Y.o_2 actionModifier = androidx.compose.foundation.layout.c_2.j(modifier, ContentHeight);
                E_2 actionPolicy = w.m_2.e(boxAlignment, false);
                int actionHash = composer.P;
                n0_2 actionLocals = composer.m();
                Y.o_2 actionMaterialized = Y.a_2.d(composer, actionModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, actionPolicy, setMeasurePolicy);
                M.d_2.T(composer, actionLocals, setLocals);
                if (composer.O || !v5.p_2.a(composer.G(), actionHash)) {
                    Z1.p_2.v(actionHash, composer, actionHash, setHash);
                }
                M.d_2.T(composer, actionMaterialized, setModifier);
                // The button gets onReport's own dirty bits. dirty & 0x70 keeps bits 16 to 64, the
                // pair-slot of its second parameter, and 0x30180 is ORed in. For example, dirty 20
                // passes 16 | 0x30180.
                app.operator.ui.PrimaryButtons.PrimaryButton(p0.c_2.a0(2131820609, composer), onReport,
                        androidx.compose.ui.platform.a_2.a(modifier, "checklist_report_action"), false, false, 60, 0L, 0L, 0L,
                        null, null, composer, dirty & 0x70 | 0x30180, 0, 2008);
                // Closes the action box, then the message row, then the reporting group, in that
                // order.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(1386174982);
                Y.o_2 metaModifier = androidx.compose.ui.platform.a_2.a(boxScope.a(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                        boxAlignment), "checklist_progress_meta");
                w.I_2 metaPolicy = H_2.a(w.i_2.e, Y.b_2.p, composer, 6);
                int metaHash = composer.P;
                n0_2 metaLocals = composer.m();
                Y.o_2 metaMaterialized = Y.a_2.d(composer, metaModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, metaPolicy, setMeasurePolicy);
                M.d_2.T(composer, metaLocals, setLocals);
                if (composer.O || !v5.p_2.a(composer.G(), metaHash)) {
                    Z1.p_2.v(metaHash, composer, metaHash, setHash);
                }
                M.d_2.T(composer, metaMaterialized, setModifier);
                // Formatted with two arguments: the validated count and the item count.
                String progressText = p0.c_2.b0(2131820608, new Object[]{completed, items.size()}, composer);
                K_2 bodyStyle = c5.AppTypography.body;
                B0_2.b(progressText, null, ((c5.AppColors) composer.k(localColors)).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 1572864, 65530);
                // Remaining is clamped at zero for both the count that selects the string and its
                // format argument. 5 items with 2 validated gives 3, while 2 items with 5
                // validated gives -3 and shows 0.
                int remaining = items.size() - completed;
                int remainingCount = remaining < 0 ? 0 : remaining;
                int remainingArg = items.size() - completed;
                String remainingText = p0.c_2.V(2131689472, remainingCount, new Object[]{remainingArg < 0 ? 0 : remainingArg}, composer);
                // Copies the body style with only z_2.n changed, so this line differs from the
                // progress line in that attribute and in its muted color.
                K_2 remainingStyle = K_2.a(bodyStyle, 0L, 0L, z_2.n, null, 0L, 0, 0L, null, null, 16777211);
                B0_2.b(remainingText, null, ((c5.AppColors) composer.k(localColors)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        remainingStyle, composer, 0, 0, 65530);
                // Closes the meta row, then the non-reporting group.
                composer.p(true);
                composer.p(false);
            }
            // Closes the foot box, then the outer column. Both branches must leave exactly these
            // two open.
            composer.p(true);
            composer.p(true);
        }
        // The lambda gets the caller's changed, not dirty, with kind 1. It is attached only when
        // composer.r() returns a scope.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContentLambda(state, onReport, changed, 1);
        }
    }
}
