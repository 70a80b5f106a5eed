/*
 * Draws one of three small picker pieces as a two-argument lambda chosen by kind. Kind 0 builds a
 * layout node holding the payload string as text, colored by flag. Kind 1 draws an action button
 * whose label resource depends on flag. Any other kind hands payload and a flag-chosen palette to
 * J.O_2.a. Each branch skips drawing through L() when the low two bits of p1 equal 2 and x()
 * holds.
 */
package app.fuel;

import J.C0_2;
import J.D0_2;
import h2.ShiftCodeRecords;
import theme.Palette;
import theme.Sizes;

public final class FuelPickerSection implements u5.e_2 {
    /**
     * 0 draws the payload string as text, 1 draws an action button, and any other value passes
     * payload to J.O_2.a.
     */
    public final int kind;

    /**
     * Chooses between two alternatives in every branch: the text color, the button label resource,
     * or the palette.
     */
    public final boolean flag;

    /**
     * A String for kind 0, a u5.a_2 action for kind 1, and a U.b_2 otherwise; a mismatch fails at
     * the cast.
     */
    public final Object payload;

    public FuelPickerSection(int i6, Object obj, boolean z) {
        this.kind = i6;
        this.flag = z;
        this.payload = obj;
    }

    @Override
    public final Object k(Object obj, Object p1) {
        switch (this.kind) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Y.o_2 modifier = androidx.compose.foundation.layout.b_2.i(Y.l_2.a, 22, 0.0F, 2);
                    v0.E_2 measurePolicy = w.m_2.e(Y.b_2.k, false);
                    int compositeKey = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.o_2 materialized = Y.a_2.d(composer, modifier);
                    x0.g_2.f_2.getClass();
                    x0.k_2 factory = x0.f.b;
                    // Between U() here and p(true) at the end, the node is made with the factory
                    // when O holds, else d0() runs. The measure policy, local map, composite key
                    // and modifier are then set in that order.
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }

                    M.d_2.T(composer, measurePolicy, x0.f.e);
                    M.d_2.T(composer, localMap, x0.f.d);
                    x0.e_2 setCompositeKey = x0.f.f;
                    // The composite key is written only on the O path or when G() no longer equals
                    // it, so an unchanged key costs no write.
                    if (composer.O || !v5.p_2.a(composer.G(), compositeKey)) {
                        Z1.p_2.v(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    M.d_2.T(composer, materialized, x0.f.c);
                    // The text style is derived from theme style h with L0.z_2.n passed in.
                    G0.K_2 textStyle = G0.K_2.a(((C0_2) composer.k(D0_2.a)).h, 0L, 0L, L0.z_2.n, null, 0L, 0, 0L, null,
                            null, 16777211);
                    long color;
                    // flag picks color b over q from the J.y_2.a local. Either Q call is closed by
                    // the shared p(false) below.
                    if (this.flag) {
                        composer.Q(-1246313027);
                        color = ((J.w_2) composer.k(J.y_2.a)).b;
                    } else {
                        composer.Q(-1246311715);
                        color = ((J.w_2) composer.k(J.y_2.a)).q;
                    }
                    composer.p(false);

                    J.B0_2.b((String) this.payload, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, textStyle, composer, 0, 3072, 57338);
                    composer.p(true);
                }

                return h5.E_2.a;
            }

            case 1: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Uses label resource 2131821009 when flag is set and 2131821008 otherwise.
                    // The button is tagged operator_out_of_cycle_acknowledge and receives payload
                    // as its action.
                    String label = p0.c_2.a0(this.flag ? 2131821009 : 2131821008, composer);
                    Y.o_2 modifier2 = androidx.compose.ui.platform.a_2.a(Y.l_2.a,
                            "operator_out_of_cycle_acknowledge");
                    ShiftCodeRecords.renderActionButton(label, true, (u5.a_2) this.payload, modifier2, 0.0F, null, null,
                            composer, 3120, 112);
                }

                return h5.E_2.a;
            }

            default: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // flag chooses Palette.dark over Palette.light, while the size is always
                    // Sizes.regular.
                    J.O_2.a(this.flag ? Palette.dark : Palette.light, null, Sizes.regular, (U.b_2) this.payload,
                            composer, 384);
                }
                return h5.E_2.a;
            }
        }
    }
}
