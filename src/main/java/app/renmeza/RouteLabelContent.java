/*
 * Draws the row inside the route picker trigger: a padded row holding the route label, then either
 * a caption or a filler, then a trailing icon. RenmeZaRenderer.renmeZaTrigger supplies the
 * selected route, the caption and captionIsMaterial. With a material name, the label is that name
 * and the caption is the raw subarea. Without one, the label is the subarea and the caption is the
 * destination passed through a formatted text. Colours are read from the composer's locals on each
 * pass.
 */
package app.renmeza;

import J.B0_2;
import J.C0_2;
import J.D0_2;

import M.n0_2;

import androidx.compose.foundation.layout.c_2;

import app.equipment.CycleRoute;

public final class RouteLabelContent implements u5.e_2 {
    public final CycleRoute route;
    public final String caption;
    public final boolean captionIsMaterial;

    public RouteLabelContent(CycleRoute route, String caption, boolean captionIsMaterial) {
        this.route = route;
        this.caption = caption;
        this.captionIsMaterial = captionIsMaterial;
    }

    @Override
    public final Object k(Object o, Object o1) {
        M.p_2 composer = (M.p_2) o;
        // The body is skipped when the low two flag bits are 2 and composer.x() returns true.
        if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Y.l_2 modifierRoot = Y.l_2.a;
            Y.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(c_2.c, c5.Dimens.Padding,
                    0.0F, 2);
            Y.f centerVertically = Y.b_2.q;
            w.a_2 startArrangement = w.i_2.a;
            w.I_2 rowPolicy = w.H_2.a(w.i_2.g(c5.Dimens.Spacing), centerVertically, composer, 48);
            int keyHash = composer.P;
            n0_2 locals = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, rowModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, x0.f.e);
            M.d_2.T(composer, locals, x0.f.d);
            x0.e_2 setKeyHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), keyHash)) {
                Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.T(composer, materialized, x0.f.c);
            // The material name wins over the route title when it is set.
            String label = null;
            CycleRoute route = this.route;
            // A null route, or a route with neither a usable material name nor a subarea, leaves
            // label null.
            if (route != null) {
                String materialName = route.material;
                if (materialName != null) {
                    if (!D5.j_2.B0(materialName)) {
                        label = materialName;
                    }
                    if (label == null) {
                        label = route.subarea;
                    }
                } else {
                    label = route.subarea;
                }
            }
            composer.Q(684188460);
            // A null label falls back to the text p0.c_2.a0 gives for 2131820934.
            String labelText = label == null ? p0.c_2.a0(2131820934, composer) : label;
            composer.p(false);
            G0.K_2 labelStyle = G0.K_2.a(((C0_2) composer.k(D0_2.a)).h, 0L, h2.f.m0(17), L0.z_2.n, null, 0L, 0, 0L,
                    null, null, 16777209);
            B0_2.b(labelText, null, ((J.w_2) composer.k(J.y_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, labelStyle, composer, 0, 3120, 55290);
            String caption = this.caption;
            // Null captions, and those for which D5.j_2.B0 holds, show no caption text.
            if (caption != null && !D5.j_2.B0(caption)) {
                composer.Q(-264572525);
                composer.Q(684203377);
                // A material caption is shown as is; any other caption becomes the sole argument
                // of the text for 2131820949.
                String captionText = !this.captionIsMaterial
                        ? p0.c_2.b0(2131820949, new Object[]{caption}, composer)
                        : caption;
                composer.p(false);
                G0.K_2 captionStyle = c5.AppTypography.caption;
                long captionColor = ((c5.AppColors) composer.k(c5.ThemeLocals.LocalAppColors)).secondaryText;
                B0_2.b(captionText, w.J_2.b(1.0F), captionColor, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, captionStyle, composer, 0, 3120, 55288);
                composer.p(false);
            } else {
                composer.Q(-264157280);
                // The filler gets the same w.J_2.b(1.0F) modifier the caption would, so the row
                // has the same three children in either branch.
                w.b_2.b(composer, w.J_2.b(1.0F));
                composer.p(false);
            }
            // The icon comes from a lazy delegate and is tinted with secondaryText, the same
            // colour as the caption.
            l0.f icon = (l0.f) LazyDefaults.iconMore$delegate.getValue();
            long iconTint = ((c5.AppColors) composer.k(c5.ThemeLocals.LocalAppColors)).secondaryText;
            J.M_2.a(icon, null, c_2.g(modifierRoot, 18), iconTint, composer, 432, 0);
            composer.p(true);
        }
        return h5.E_2.a;
    }
}
