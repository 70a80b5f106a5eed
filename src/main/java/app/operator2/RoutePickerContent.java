/*
 * Draws the route picker in a Compose composition. Mode 0 emits a padded column with a header row
 * and a tagged list: the row holds a title and subtitle beside a cancel button, and the list has
 * one RouteOption per entry in routes. The entry whose id equals selectedRoute is marked as
 * selected. Each option's click action is remembered per route and rebuilt only when the callback
 * or the route changes. Any other mode wraps a mode-0 copy in a surface with a card-corner shape
 * and 20 padding.
 */
package app.operator2;

import app.equipment2.DeferredAction;
import app.equipment.CycleRoute;
import app.operator.ui.OperatorScreens;
import util.ShiftCodeRecords;
import c5.Dimens;
import c5.AppColors;
import c5.ThemeLocals;

import java.util.Iterator;
import java.util.List;

public final class RoutePickerContent implements u5.e_2 {

    /**
     * 0 draws the picker column; any other value draws the surface wrapper around a mode-0 copy.
     */
    public final int mode;
    public final u5.a_2 onDismiss;
    /**
     * Chooses between two resources for both the title and the subtitle. Both texts are drawn
     * either way.
     */
    public final boolean showSubtitle;
    public final List routes;
    /**
     * Compared with each route's id to decide which option is marked as selected.
     */
    public final String selectedRoute;
    /**
     * Wrapped per route in a DeferredAction, so each option calls it with its own route.
     */
    public final u5.c_2 onRouteSelected;

    /**
     * Stores the arguments unchecked; the last one becomes mode.
     */
    public RoutePickerContent(final u5.a_2 function0, final boolean b, final List list, final String selectedRoute, final u5.c_2 function1, final int n) {
        this.onDismiss = function0;
        this.showSubtitle = b;
        this.routes = list;
        this.selectedRoute = selectedRoute;
        this.onRouteSelected = function1;
        this.mode = n;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        switch (mode) {
            case 0: {
                final M.p_2 composer = (M.p_2) o;

                // Draws unless the low two bits of the flags equal 2 and composer.x() returns
                // true; otherwise composer.L() runs.
                if ((((Number) o2).intValue() & 0x3) != 0x2 || !composer.x()) {
                    final Y.l_2 companion = Y.l_2.a;
                    final Y.o_2 rootModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, c5.Spacing.screenPadding);
                    final float spacing = Dimens.spacingMedium;
                    final Y.e_2 alignment = Y.b_2.s;
                    // Root column spaced by Dimens.spacingMedium and aligned with Y.b_2.s.
                    final w.u rootPolicy = w.s_2.a(w.i_2.g(spacing), alignment, composer, 0);
                    int n = composer.P;
                    final M.n0_2 m = composer.m();
                    final Y.o_2 d = Y.a_2.d(composer, rootModifier);
                    final x0.k_2 nodeFactory = x0.f.b;
                    // Emit the layout node: create it when inserting, otherwise reuse the existing one
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, rootPolicy, x0.f.e);
                    M.d_2.T(composer, m, x0.f.d);
                    final x0.e_2 setKeyHash = x0.f.f;
                    // keyHash is written only when inserting or when it differs from the stored
                    // value.
                    if (composer.O || !v5.p_2.a(composer.G(), n)) {
                        Z1.p_2.v(n, composer, n, setKeyHash);
                    }
                    M.d_2.T(composer, d, x0.f.c);
                    // Header row: full width and at least Dimens.minTouchHeight tall, holding the
                    // text column and the cancel button.
                    final Y.o_2 e = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), Dimens.minTouchHeight, 0.0f, 2);
                    // Header row uses the same spacingMedium gap, with Y.b_2.q and flags 48.
                    final w.I_2 i = w.H_2.a(w.i_2.g(spacing), Y.b_2.q, composer, 48);
                    int n2 = composer.P;
                    final M.n0_2 m2 = composer.m();
                    final Y.o_2 d2 = Y.a_2.d(composer, e);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, i, x0.f.e);
                    M.d_2.T(composer, m2, x0.f.d);
                    if (composer.O || !v5.p_2.a(composer.G(), n2)) {
                        Z1.p_2.v(n2, composer, n2, setKeyHash);
                    }
                    M.d_2.T(composer, d2, x0.f.c);
                    final Y.o_2 b = w.J_2.b(1.0f);
                    final w.u a2 = w.s_2.a(w.i_2.c, alignment, composer, 0);
                    int n3 = composer.P;
                    final M.n0_2 m3 = composer.m();
                    final Y.o_2 d3 = Y.a_2.d(composer, b);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, a2, x0.f.e);
                    M.d_2.T(composer, m3, x0.f.d);
                    if (composer.O || !v5.p_2.a(composer.G(), n3)) {
                        Z1.p_2.v(n3, composer, n3, setKeyHash);
                    }
                    M.d_2.T(composer, d3, x0.f.c);
                    final boolean showSubtitle = this.showSubtitle;
                    // true picks the first resource of the pair and false the second; the subtitle
                    // at the next text follows the same rule.
                    final String title = p0.c_2.a0(showSubtitle ? 2131821030 : 2131821029, composer);
                    final M.Y0_2 typographyLocal = J.D0_2.a;
                    // The title uses typography field f in the default color. The subtitle below
                    // uses field k in secondaryText.
                    J.B0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.C0_2)composer.k(typographyLocal)).f, composer, 0, 0, 65534);
                    final String subtitle = p0.c_2.a0(showSubtitle ? 2131821028 : 2131821027, composer);
                    final G0.K_2 subtitleStyle = ((J.C0_2)composer.k(typographyLocal)).k;
                    J.B0_2.b(subtitle, null, ((AppColors)composer.k(ThemeLocals.LocalAppColors)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                    // Closes the text column so the cancel button sits beside it inside the row.
                    composer.p(true);
                    // Cancel button tagged operator_home_route_picker_cancel; it calls onDismiss.
                    ShiftCodeRecords.textButton(p0.c_2.a0(2131820866, composer), this.onDismiss, androidx.compose.ui.platform.a_2.a(companion, "operator_home_route_picker_cancel"), 0.0f, null, null, composer, 384, 56);
                    // Closes the header row, so the list is placed below it in the root column.
                    composer.p(true);
                    // List column tagged operator_home_route_picker_list, spaced like the root.
                    final Y.o_2 l = androidx.compose.ui.platform.a_2.a(w.v_2.b(androidx.compose.foundation.layout.c_2.b(companion, 1.0f)), "operator_home_route_picker_list");
                    final w.u a3 = w.s_2.a(w.i_2.g(spacing), alignment, composer, 0);
                    int n4 = composer.P;
                    final M.n0_2 m4 = composer.m();
                    final Y.o_2 d4 = Y.a_2.d(composer, l);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, a3, x0.f.e);
                    M.d_2.T(composer, m4, x0.f.d);
                    if (composer.O || !v5.p_2.a(composer.G(), n4)) {
                        Z1.p_2.v(n4, composer, n4, setKeyHash);
                    }
                    M.d_2.T(composer, d4, x0.f.c);
                    // Group around the whole loop, closed by the first p(false) after it.
                    composer.Q(-1201849994);
                    final Iterator iterator = this.routes.iterator();
                    while (iterator.hasNext()) {
                        final CycleRoute cycleRoute = (CycleRoute) iterator.next();
                        // Selection is by id equality through v5.p_2.a. If several routes share
                        // that id, each of them is marked.
                        final boolean equal = v5.p_2.a(cycleRoute.id, this.selectedRoute);
                        composer.Q(-1886777689);
                        final u5.c_2 onRouteSelected = this.onRouteSelected;
                        // | is used instead of ||, so both composer.f checks run on every pass and
                        // the sequence of calls stays the same whatever the first one returns.
                        final boolean b2 = composer.f((Object)onRouteSelected) | composer.f((Object)cycleRoute);
                        final Object g2 = composer.G();
                        Object o4 = null;
                        // Reuse the remembered click action unless the callback or the route changed
                        rememberAction: {
                            if (!b2 && g2 != M.l_2.a) {
                                o4 = g2;
                                break rememberAction;
                            }
                            // The DeferredAction built with 16 binds onRouteSelected to this
                            // route. It is stored with a0 so later passes reuse it.
                            o4 = new DeferredAction(onRouteSelected, 16, cycleRoute);
                            composer.a0((Object)o4);
                        }
                        composer.p(false);
                        OperatorScreens.RouteOption(cycleRoute, equal, (u5.a_2)o4, androidx.compose.foundation.layout.c_2.b(companion, 1.0f), composer, 3072);
                    }
                    composer.p(false);
                    // These two p(true) calls close the list column and then the root column.
                    composer.p(true);
                    composer.p(true);
                }
                else {
                    composer.L();
                }

                break;
            }
            default: {
                final M.p_2 composer = (M.p_2) o;

                // Same skip test as mode 0.
                if ((((Number) o2).intValue() & 0x3) != 0x2 || !composer.x()) {
                    final C.d_2 shape = C.e_2.a(Dimens.cardCorner);
                    final long p2 = ((J.w_2)composer.k(J.y_2.a)).p;
                    final Y.o_2 surfaceModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 20);
                    // A fresh mode-0 copy of the same fields becomes the surface body.
                    final RoutePickerContent body = new RoutePickerContent(this.onDismiss, this.showSubtitle, this.routes, this.selectedRoute, this.onRouteSelected, 0);
                    // U.g_2.b wraps body under the fixed key 570544312. The surface gets 20
                    // padding, the card-corner shape, p2 and flags 12582918 and 120.
                    J.v0_2.a(surfaceModifier, shape, p2, 0.0f, U.g_2.b(570544312, body, composer), composer, 12582918, 120);
                }
                else {
                    composer.L();
                }

                break;
            }
        }
        return h5.E_2.a;
    }
}
