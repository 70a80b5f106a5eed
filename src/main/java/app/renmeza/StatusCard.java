/*
 * Composes a bordered, padded row that shows an icon for the machine type, when one is given,
 * followed by the tag text. Helpers map each MachineType ordinal to an icon resource id and a
 * width scale. StatusCard builds a dirty mask from changed and from composer.f, skips the body
 * when the mask and composer.x() allow it, and finally hands a TagContent holding its arguments to
 * the recompose scope.
 */
package app.renmeza;

import app.equipment.MachineType;

import J.B0_2;

import M.Y0_2;
import M.n0_2;
import M.s0_2;

import androidx.compose.ui.Modifier;

import c5.AppFonts;
import c5.AppColors;
import c5.Dimens;
import c5.ThemeLocals;

import v5.Intrinsics;

public abstract class StatusCard {
    public static final float IconSize;

    static {
        IconSize = 34;
    }

    public static final void StatusCard(String tag, MachineType machineType, Modifier modifier, M.p_2 composer, int changed) {
        int dirty;
        Intrinsics.f("tag", tag);
        composer.S(846556274);
        // Each argument owns a pair of bits: 1-2 for tag, 4-5 for machineType and 7-8 for
        // modifier. When changed already has bits in a slot they are kept; otherwise composer.f
        // sets the higher bit (4, 32, 256) if it returns true, or the lower one (2, 16, 128) if
        // not.
        if ((changed & 6) == 0) {
            if (composer.f(tag)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.f(machineType)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 384) == 0) {
            if (composer.f(modifier)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // 147 masks bit 0 and the lower bit of each slot, so the body is skipped only when all
        // three came out 2/16/128, bit 0 is clear and composer.x() is true. For example, changed 0
        // with composer.f false for every argument gives 146, and then x() decides.
        if ((dirty & 147) != 146 || !composer.x()) {
            float borderWidth = 1.5f;
            long outline = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).outline;
            float radius = Dimens.RadiusXLarge;
            // The border uses the outline colour and C.e_2.a(radius), and the next call gets the
            // same shape, so both use one corner radius.
            Modifier modifier3 = l1.W_2.d(modifier, borderWidth, outline, C.e_2.a(radius));
            Y0_2 colorsLocal = J.y_2.a;
            Modifier modifier4 = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(modifier3,
                    ((J.w_2) composer.k(colorsLocal)).p, C.e_2.a(radius)), Dimens.Padding, 5);
            Y.f alignment = Y.b_2.q;
            w.I_2 rowPolicy = w.H_2.a(w.i_2.g(Dimens.Spacing), alignment, composer, 48);
            int keyHash = composer.P;
            n0_2 localMap = composer.m();
            Modifier materialized = Y.a_2.d(composer, modifier4);
            x0.g_2.f_2.getClass();
            x0.k_2 factory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, x0.f.e);
            M.d_2.T(composer, localMap, x0.f.d);
            x0.e_2 setKeyHash = x0.f.f;
            if (composer.O || !Intrinsics.a(composer.G(), keyHash)) {
                Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.T(composer, materialized, x0.f.c);
            composer.Q(2022133990);
            // Composer.Q before this check and composer.p(false) after it run whichever way the
            // check goes; with a null machineType, only the tag text is drawn.
            if (machineType != null) {
                k0.b_2 painter = h2.f.t0(iconResFor(machineType), composer);
                String description = p0.c_2.b0(2131820928, new Object[]{tag}, composer);
                Y.l_2 base = Y.l_2.a;
                float size = IconSize;
                // The icon modifier applies IconSize, then IconSize times scaleFor: with IconSize
                // 34 that gives 68 for ordinal 2, about 63.3 for ordinal 1 and about 59.3 for
                // ordinal 0.
                k4.g_2.a(painter, description,
                        androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.c(base, size),
                        scaleFor(machineType) * size), null, v0.h_2.a, 0.0F, null, composer, 24576);
            }
            composer.p(false);
            G0.K_2 textStyle = G0.K_2.a(AppFonts.primary, 0L, h2.f.m0(26), L0.z_2.n, null, 0L, 0, 0L, null, null, 16777209);
            // dirty & 14 keeps bits 1 to 3, which carry the tag's slot, and passes them on to the
            // text call.
            B0_2.b(tag, null, ((J.w_2) composer.k(colorsLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
                    composer, dirty & 14, 3120, 55290);
            composer.p(true);
        } else {
            composer.L();
        }
        // If the composer returns no scope, nothing is registered. Otherwise TagContent receives
        // the original changed value, not dirty, together with the three arguments.
        s0_2 recomposeScope = composer.r();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d = new M4.TagContent(tag, machineType, modifier, changed, 1);
    }

    /**
     * Only ordinals 0, 1 and 2 are handled, and any other ordinal throws B1.o_2. Both helpers key
     * on ordinal, so reordering or adding MachineType constants changes or breaks the scale and
     * the icon together.
     */
    public static final float scaleFor(MachineType machineType) {
        Intrinsics.f("<this>", machineType);
        int ordinal = machineType.ordinal();
        float f;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new B1.o_2(0);
                }
                f = 2.0f;
            } else {
                return 1.8630137f;
            }
        } else {
            return 1.7435898f;
        }
        return f;
    }

    /**
     * Maps ordinals 0, 1 and 2 to three resource ids; this mapping must stay in step with scaleFor
     * whenever a machine type is added.
     */
    public static final int iconResFor(MachineType machineType) {
        Intrinsics.f("<this>", machineType);
        int ordinal = machineType.ordinal();
        int i;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new B1.o_2(0);
                }
                i = 2131230835;
            } else {
                return 2131230837;
            }
        } else {
            return 2131230836;
        }
        return i;
    }
}
