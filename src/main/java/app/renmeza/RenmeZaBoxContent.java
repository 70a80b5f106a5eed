/*
 * Composable body run inside a box that reports its constraints. It compares the box's maxHeight
 * with the measured bank height and picks one of the three BankRevealState values. A cached
 * E4.ReportAction holding onSurfaceAbsent and that state is handed to M.d_2.h. The state's ordinal
 * then selects what is emitted: a column with the full route options bank, a column with only the
 * picker trigger, or nothing. RenmeZaRenderer.renmeZaBox creates each instance from its own
 * parameters.
 */
package app.renmeza;

import M.n0_2;

import androidx.compose.foundation.layout.c_2;

import java.util.List;

public final class RenmeZaBoxContent implements u5.f {
    /**
     * Bank height computed by renmeZaBox as max(minBankHeight, measured text height), so it is
     * never below 76.
     */
    public final float measuredHeight;
    public final u5.c_2 onSurfaceAbsent;
    /**
     * Held as Object and cast back to List wherever it is passed on.
     */
    public final Object routes;
    public final String selectedRouteId;
    public final boolean showHeader;
    public final RenmeZaMarks marks;
    public final boolean showCaption;
    public final u5.c_2 onDeclareRoute;
    public final u5.a_2 onOpenRoutePicker;

    public RenmeZaBoxContent(float measuredHeight, u5.c_2 onSurfaceAbsent, List routes, String selectedRouteId,
            boolean showHeader, RenmeZaMarks marks, boolean showCaption, u5.c_2 onDeclareRoute,
            u5.a_2 onOpenRoutePicker) {
        this.measuredHeight = measuredHeight;
        this.onSurfaceAbsent = onSurfaceAbsent;
        this.routes = routes;
        this.selectedRouteId = selectedRouteId;
        this.showHeader = showHeader;
        this.marks = marks;
        this.showCaption = showCaption;
        this.onDeclareRoute = onDeclareRoute;
        this.onOpenRoutePicker = onOpenRoutePicker;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2) {
        w.r_2 scope = (w.r_2) o;
        M.p_2 composer = (M.p_2) o1;
        int intValue = ((Number) o2).intValue();
        v5.p_2.f("$this$BoxWithConstraints", scope);
        // Skips the body only in one case. First the scope's slot is filled in from
        // composer.f(scope) when the low two flag bits are zero. Then the flag word, masked with
        // 0x13, must equal 18, and composer.x() must return true. Otherwise the whole layout is
        // rebuilt.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(scope) ? 4 : 2) : intValue) & 0x13) == 18
                && composer.x()) {
            composer.L();
        } else {
            float maxHeight = scope.maxHeight();
            float topSpacing = RenmeZaRenderer.topSpacing;
            float measuredHeight = this.measuredHeight;
            float bottomSpacing = RenmeZaRenderer.bottomSpacing;
            // Full bank when it fits, only the trigger when that fits, else nothing.
            BankRevealState revealState;
            // Worked example with topSpacing 6 and bottomSpacing 14: a measuredHeight of 90 needs
            // a maxHeight of at least 110 for FULL. Below that, a maxHeight of 78
            // (triggerMinHeight, 6 + 48 + 24) or more gives TRIGGER, and anything lower gives
            // NONE.
            if (Float.compare(maxHeight, topSpacing + measuredHeight + bottomSpacing) >= 0) {
                revealState = BankRevealState.FULL;
            } else if (Float.compare(maxHeight, RenmeZaRenderer.triggerMinHeight) >= 0) {
                revealState = BankRevealState.TRIGGER;
            } else {
                revealState = BankRevealState.NONE;
            }
            composer.Q(1232459964);
            u5.c_2 onSurfaceAbsent = this.onSurfaceAbsent;
            // The report action is rebuilt only when onSurfaceAbsent or the reveal state differs
            // from the previous run. Otherwise the instance kept in the composer is reused and
            // handed to M.d_2.h again.
            boolean changed = composer.f(onSurfaceAbsent) | composer.f(revealState);
            Object cached = composer.G();
            if (changed || cached == M.l_2.a) {
                cached = new E4.ReportAction(onSurfaceAbsent, 7, revealState);
                composer.a0(cached);
            }
            u5.a_2 report = (u5.a_2) cached;
            composer.p(false);
            M.d_2.h(report, composer);
            int ordinal = revealState.ordinal();
            Y.e_2 horizontalAlignment = Y.b_2.s;
            Object routes = this.routes;
            Y.l_2 modifierRoot = Y.l_2.a;
            // These ordinal tests rely on the enum order FULL, TRIGGER, NONE. The final throw is
            // reached only for an ordinal above 2, and NONE (ordinal 2) emits nothing.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.Q(1232464671);
                        composer.p(false);
                        throw new B1.o_2(0);
                    }
                    composer.Q(-446635758);
                    composer.p(false);
                } else {
                    composer.Q(-447229129);
                    Y.o_2 fillModifier = c_2.c;
                    w.u columnPolicy = w.s_2.a(w.i_2.c, horizontalAlignment, composer, 0);
                    int keyHash = composer.P;
                    n0_2 locals = composer.m();
                    Y.o_2 materialized = Y.a_2.d(composer, fillModifier);
                    x0.g_2.f_2.getClass();
                    x0.k_2 nodeFactory = x0.f.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, columnPolicy, x0.f.e);
                    M.d_2.T(composer, locals, x0.f.d);
                    x0.e_2 setKeyHash = x0.f.f;
                    if (composer.O || !v5.p_2.a(composer.G(), keyHash)) {
                        Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
                    }
                    M.d_2.T(composer, materialized, x0.f.c);
                    // The top spacer uses topSpacing, the same 6 that triggerMinHeight counts in
                    // before the trigger.
                    w.b_2.b(composer, c_2.c(modifierRoot, topSpacing));
                    // The trigger is tagged with the string operator_home_route_bank_trigger and
                    // sized to triggerHeight (48).
                    Y.o_2 triggerModifier = androidx.compose.ui.platform.a_2.a(c_2.c(modifierRoot, RenmeZaRenderer.triggerHeight),
                            "operator_home_route_bank_trigger");
                    RenmeZaRenderer.renmeZaTrigger((List) routes, selectedRouteId, this.onOpenRoutePicker,
                            triggerModifier, composer, 3072);
                    w.b_2.b(composer, w.v_2.b(modifierRoot));
                    composer.p(true);
                    composer.p(false);
                }
            } else {
                composer.Q(-448311897);
                // Takes the larger of minExpandedHeight and measuredHeight, then caps it by the
                // space left after both spacings. E.g. maxHeight 115 and measuredHeight 90 give
                // min(115 - 6 - 14, max(108, 90)) = min(95, 108) = 95, so in tight space the bank
                // can be shorter than minExpandedHeight.
                float bankHeight = Math.min(maxHeight - topSpacing - bottomSpacing,
                        Math.max(RenmeZaRenderer.minExpandedHeight, measuredHeight));
                Y.o_2 fillModifier = c_2.c;
                w.u columnPolicy = w.s_2.a(w.i_2.c, horizontalAlignment, composer, 0);
                int keyHash = composer.P;
                n0_2 locals = composer.m();
                Y.o_2 materialized = Y.a_2.d(composer, fillModifier);
                x0.g_2.f_2.getClass();
                x0.k_2 nodeFactory = x0.f.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, columnPolicy, x0.f.e);
                M.d_2.T(composer, locals, x0.f.d);
                x0.e_2 setKeyHash = x0.f.f;
                if (composer.O || !v5.p_2.a(composer.G(), keyHash)) {
                    Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                M.d_2.T(composer, materialized, x0.f.c);
                w.b_2.b(composer, c_2.c(modifierRoot, topSpacing));
                Y.o_2 bankModifier = androidx.compose.ui.platform.a_2.a(modifierRoot, "operator_home_route_bank");
                RenmeZaMarks marks = this.marks;
                boolean showCaption = this.showCaption;
                // The bank receives bankHeight rather than measuredHeight, along with every
                // display flag and both callbacks of this instance.
                RenmeZaComponents.routeOptions((List) routes, selectedRouteId, showHeader, marks, showCaption,
                        bankHeight, onDeclareRoute, this.onOpenRoutePicker, bankModifier, composer, 100663296);
                w.b_2.b(composer, w.v_2.b(modifierRoot));
                composer.p(true);
                composer.p(false);
            }
        }
        return h5.E_2.a;
    }
}
