/*
 * Emits a row holding an icon tinted with $tint followed by $text when k is called with a composer
 * and an Integer mask. The icon and then the text are emitted between composer.U() and
 * composer.p(true), in that order.
 */
package app.operator2;

import logging.ErrorLogger;
import c5.AppColors;
import c5.ThemeLocals;

public final class CycleIconTextLambda implements u5.e_2 {
    public final l0.f $icon;
    public final long $tint;
    public final String $text;

    public CycleIconTextLambda(l0.f icon, long j, String str) {
        this.$icon = icon;
        this.$tint = j;
        this.$text = str;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // When the low two bits equal 2 and composer.x() is true, only composer.L() runs. For
        // example, mask 6 gives 6 & 3 = 2, while mask 7 gives 3 and draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Y.l_2 companion = Y.l_2.a;
            Y.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 14, 1);
            Y.f alignment = Y.b_2.q;
            w.a_2 arrangement = w.i_2.a;
            w.I_2 rowMeasurePolicy = w.H_2.a(w.i_2.h(11, Y.b_2.t), alignment, composer, 54);
            int keyHash = composer.P;
            M.n0_2 localMap = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, paddedModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            // composer.O chooses between composer.l(nodeFactory) and composer.d0(); the three
            // M.d_2.T calls then run in this fixed order.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowMeasurePolicy, x0.f.e);
            M.d_2.T(composer, localMap, x0.f.d);
            x0.e_2 keyHashSetter = x0.f.f;
            // The keyHash setter runs only when composer.O is true or composer.G() does not equal
            // keyHash.
            if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(keyHash))) {
                Z1.p_2.v(keyHash, composer, keyHash, keyHashSetter);
            }
            M.d_2.T(composer, materialized, x0.f.c);
            Y.o_2 iconModifier = androidx.compose.foundation.layout.c_2.g(companion, 23);
            J.M_2.a(this.$icon, null, iconModifier, this.$tint, composer, 432, 0);
            G0.K_2 textStyle = G0.K_2.a(((J.C0_2) composer.k(J.D0_2.a)).h, 0L, h2.f.m0(18), null, null, 0L, 0, 0L, null, null, 16777213);
            // The text color comes from textPrimary of ThemeLocals.LocalAppColors; $tint is used
            // by the icon call alone.
            long textColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textPrimary;
            J.B0_2.b(this.$text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            composer.p(true);
        }
        return h5.E_2.a;
    }
}
