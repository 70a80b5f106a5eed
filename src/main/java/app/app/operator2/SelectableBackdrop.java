/*
 * Draws a round selection marker. The circle has size 22 when compact or 34 otherwise. It is
 * filled with tint when selected and with f0.t_2.f otherwise, and outlined at width 2 in tint when
 * selected or in the theme border color otherwise. Inside a box it adds a check icon only when
 * selected.
 */
package app.operator2;

import c5.AppColors;
import c5.ThemeLocals;
import icons.AppIcons;

public final class SelectableBackdrop implements u5.e_2 {
    public final boolean compact;
    public final boolean selected;
    public final long tint;

    public SelectableBackdrop(boolean compact, boolean selected, long tint) {
        this.compact = compact;
        this.selected = selected;
        this.tint = tint;
    }

    @Override
    public final Object k(Object value, Object changed) {
        M.p_2 composer = (M.p_2) value;
        // Drawing is skipped only when the low two bits of changed equal 2 and composer.x() is
        // true.
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Y.l_2 empty = Y.l_2.a;
            boolean compact = this.compact;
            Y.o_2 sized = androidx.compose.foundation.layout.c_2.g(empty, compact ? 22 : 34);
            C.d_2 circle = C.e_2.a;
            Y.o_2 clipped = e6.l_2.Y(sized, circle);
            long tint = this.tint;
            boolean selected = this.selected;
            Y.o_2 filled = androidx.compose.foundation.a_2.a(clipped, selected ? tint : f0.t_2.f, f0.I_2.a);
            float borderWidth = 2;
            composer.Q(1028384001);
            // The border color reads the theme only in the unselected case; a selected marker uses
            // tint for both its fill and its border.
            long borderColor = !selected ? ((AppColors) composer.k(ThemeLocals.LocalAppColors)).border : tint;
            composer.p(false);
            Y.o_2 bordered = l1.W_2.d(filled, borderWidth, borderColor, circle);
            v0.E_2 boxPolicy = w.m_2.e(Y.b_2.k, false);
            int keyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, bordered);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            // The box node follows the usual order. U comes first, then l(constructor) when
            // composer.O is true or d0 otherwise, then policy, locals, key hash and modifier. The
            // key hash is written only when composer.O is true or the stored value differs.
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, boxPolicy, x0.f.e);
            M.d_2.T(composer, locals, x0.f.d);
            x0.e_2 setKeyHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), keyHash)) {
                Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.T(composer, materialized, x0.f.c);
            composer.Q(1195701348);
            // The check icon scales with compact: a 22 circle holds a 13 check and a 34 circle an
            // 18 check, drawn in f0.t_2.c.
            if (selected) {
                l0.f check = (l0.f) AppIcons.check.getValue();
                long checkColor = f0.t_2.c;
                J.M_2.a(check, null, androidx.compose.foundation.layout.c_2.g(empty, compact ? 13 : 18), checkColor,
                        composer, 3120, 0);
            }
            composer.p(false);
            // p(true) closes the box opened by U above.
            composer.p(true);
        }
        return h5.E_2.a;
    }
}
