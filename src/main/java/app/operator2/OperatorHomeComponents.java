/*
 * Builds two parts of the operator home screen. One is a primary action button whose colors, label
 * and icon are chosen from a HandoverStage. The other is a captioned column of code buttons. Both
 * methods fold per-argument checks into a dirty value and skip their body only when no argument
 * differs and composer.x() is true. On exit each attaches an invoker that holds the same
 * arguments. CodesGrid hands button rendering to CodeButtonsContent, which compares its scope with
 * BreakpointWidth.
 */
package app.operator2;

import app.components.ActionButtons;
import util.ShiftCodeRecords;
import c5.AccentColors;
import c5.AppColors;
import c5.AppTypography;
import c5.ThemeLocals;

import java.util.List;
import java.util.Locale;

public abstract class OperatorHomeComponents {
    public static final float ButtonWidth = 158;
    public static final float ButtonHeight = 96;
    public static final float Gap = 6;
    /**
     * Threshold read by CodeButtonsContent: below 150 its buttons are given a minimum width of 0.
     */
    public static final float BreakpointWidth = 150;
    
    /**
     * Renders one ActionButton tagged "operator_home_primary" whose colors, label and icon depend
     * on handoverStage. The changed value carries three bits per argument, starting at bit 1, in
     * argument order.
     */
    public static final void PrimaryOperatorButton(final HandoverStage handoverStage, final boolean selected, final int textRes, final int iconRes, final u5.a_2 onClick, final float width, M.p_2 composer, final int changed) {
        v5.p_2.f("onClick", onClick);
        composer.S(1873134162);
        int dirty;
        // For each argument whose slot the caller left at zero, the higher value (4, 32, 256,
        // 2048, 16384, 131072) is set when the composer check returns true, and the lower value
        // otherwise.
        if ((changed & 0x6) == 0x0) {
            dirty = (changed | (composer.f(handoverStage) ? 4 : 2));
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.d(textRes) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.d(iconRes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= composer.c(width) ? 131072 : 65536;
        }
        // 0x12492 is 2+16+128+1024+8192+65536, the lower value in all six slots, and the mask adds
        // bit 0. The body is passed over only when every slot holds its lower value, bit 0 is
        // clear and composer.x() is true.
        if ((dirty & 0x12493) == 0x12492 && composer.x()) {
            composer.L();
        }
        else {
            // Every stage but Stage uses the accent colors
            final boolean accented = handoverStage != HandoverStage.Stage;
            long containerColor;
            if (accented) {
                composer.Q(725408601);
                containerColor = ((AccentColors) composer.k(ThemeLocals.LocalAccentColors)).accent;
            }
            else {
                composer.Q(725409911);
                containerColor = ((J.w_2) composer.k(J.y_2.a)).a;
            }
            composer.p(false);
            long contentColor;
            if (accented) {
                composer.Q(725411901);
                // The content color is derived from the same accent value with the factor 0.64
                // instead of being read from a separate theme entry.
                contentColor = x5.a_2.L(0.64f, ((AccentColors) composer.k(ThemeLocals.LocalAccentColors)).accent);
            }
            else {
                composer.Q(725413050);
                contentColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).outline;
            }
            composer.p(false);
            composer.Q(725414159);
            long iconColor;
            if (accented) {
                iconColor = f0.t_2.c;
            }
            else {
                iconColor = ((J.w_2) composer.k(J.y_2.a)).b;
            }
            composer.p(false);
            // The label is chosen by ordinal. Ordinal 0 uses one fixed string resource. Ordinal 1
            // fills a second fixed resource with the string for iconRes. Ordinal 2 uses textRes.
            // Any later ordinal closes its group and throws B1.o_2.
            final int ordinal = handoverStage.ordinal();
            String label;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.Q(725417217);
                        composer.p(false);
                        throw new B1.o_2(0);
                    }
                    composer.Q(725425422); label = p0.c_2.a0(textRes, composer); composer.p(false);
                }
                else {
                    composer.Q(725421669);
                    label = p0.c_2.b0(2131820944, new Object[] { p0.c_2.a0(iconRes, composer) }, composer);
                    composer.p(false);
                }
            }
            else {
                composer.Q(725418790); label = p0.c_2.a0(2131820943, composer); composer.p(false);
            }
            // A selected button is shown disabled, so it cannot be pressed again while it is the
            // current choice.
            final boolean enabled = !selected;
            final G0.K_2 baseStyle = ((J.C0_2) composer.k(J.D0_2.a)).m;
            final long fontSize = ShiftCodeRecords.sp(25);
            final long lineHeight = ShiftCodeRecords.sp(30);
            // Only the 25sp size, the 30sp line height and L0.z_2.o are set on top of the theme's
            // style; everything else comes from baseStyle.
            final G0.K_2 textStyle = G0.K_2.a(baseStyle, 0L, fontSize, L0.z_2.o, null, 0L, 0, lineHeight, null, null, 16646137);
            composer.Q(725457554);
            // Only the Handover stage gets an icon, drawn with iconColor; every other stage passes
            // null.
            final U.b_2 icon = handoverStage == HandoverStage.Handover ? U.g_2.b(171673043, new RouteTitleContent(iconColor, 1), composer) : null;
            composer.p(false);
            // The passed flags reuse the caller's slots. dirty >> 9 & 0x70 moves onClick's slot
            // (bits 13-15) into the second argument's slot (bits 4-6). Width's slot 0x70000
            // already lines up with the sixth argument. 0x180 fills the third argument's slot,
            // which belongs to the modifier built here.
            ActionButtons.ActionButton(label, onClick, androidx.compose.ui.platform.a_2.a(Y.l_2.a, "operator_home_primary"), enabled, false, width, containerColor, contentColor, iconColor, icon, textStyle, composer, (dirty >> 9 & 0x70) | 0x180 | (dirty & 0x70000), 0, 16);
        }
        final M.s0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The invoker is built from the original arguments and the unmodified changed value,
            // not from dirty.
            endRestartGroup.d = new HandoverActionInvoker(handoverStage, selected, textRes, iconRes, onClick, width, changed);
        }
    }
    
    /**
     * Renders an upper-cased caption above the code buttons in a column tagged
     * "operator_home_codes_grid". Because the buttons come from CodeButtonsContent, only the first
     * three codes appear.
     */
    public static final void CodesGrid(final List list, final String selectedCode, final boolean enabled, final u5.c_2 onSelect, final Y.o_2 modifier, final M.p_2 composer, final int changed) {
        v5.p_2.f("ops", list);
        v5.p_2.f("onSelect", onSelect);
        composer.S(-1738447855);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (changed | (composer.h(list) ? 4 : 2));
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.f(selectedCode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // 0x2492 is 2+16+128+1024+8192, the lower value in all five argument slots; modifier owns
        // the slot at bits 13-15.
        if ((dirty & 0x2493) == 0x2492 && composer.x()) {
            composer.L();
        }
        else {
            final w.f arrangement = w.i_2.g(8);
            final Y.o_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "operator_home_codes_grid");
            final w.u columnPolicy = w.s_2.a(arrangement, Y.b_2.s, composer, 6);
            final int compositeKeyHash = composer.P;
            final M.n0_2 localMap = composer.m();
            final Y.o_2 materialized = Y.a_2.d(composer, taggedModifier);
            x0.g_2.f_2.getClass();
            final x0.k_2 constructor = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            }
            else {
                composer.d0();
            }
            M.d_2.T(composer, columnPolicy, x0.f.e);
            M.d_2.T(composer, localMap, x0.f.d);
            final x0.e_2 setCompositeKeyHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), compositeKeyHash)) {
                Z1.p_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            M.d_2.T(composer, materialized, x0.f.c);
            // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such
            // as i do not get locale-specific forms.
            final String upperCase = p0.c_2.a0(2131820880, composer).toUpperCase(Locale.ROOT);
            v5.p_2.e("toUpperCase(...)", upperCase);
            // The caption style is AppTypography.labelStyle with 10sp and 0.1em overridden, and
            // the caption is drawn in the textMuted color.
            final G0.K_2 labelStyle = G0.K_2.a(AppTypography.labelStyle, 0L, ShiftCodeRecords.sp(10), null, null, ShiftCodeRecords.em(0.1), 0, 0L, null, null, 16777085);
            J.B0_2.b(upperCase, null, ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            // The box content is a CodeButtonsContent built from the same list, selection, enabled
            // flag and callback. It limits the buttons to three and picks the compact layout from
            // the box scope.
            w.b_2.a(androidx.compose.foundation.layout.c_2.b(w.v_2.b(Y.l_2.a), 1.0F), null, false, U.g_2.b(-1947390499, new CodeButtonsContent(list, selectedCode, enabled, onSelect), composer), composer, 3072);
            composer.p(true);
        }
        final M.s0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // As in PrimaryOperatorButton, the stored invoker keeps changed rather than dirty.
            endRestartGroup.d = new VariantItemsLambda(list, selectedCode, enabled, onSelect, modifier, changed);
        }
    }
}
