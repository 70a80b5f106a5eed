/*
 * Draws the route bank. renmeZaBox decides whether there is a bank at all, measures how tall its
 * text needs to be, and hands the result to RenmeZaBoxContent, which chooses between the full
 * bank, the trigger alone or nothing. renmeZaTrigger draws that trigger as a bordered surface
 * labelled with the selected route through RouteLabelContent. Both functions record which
 * parameters changed in a dirty word and skip their body when nothing did. Both also register a
 * restart object (RouteBanksScope or RenmeZaLambda) holding their arguments. The static heights
 * below are shared with RenmeZaBoxContent.
 */
package app.renmeza;

import J.v0_2;

import M.Y0_2;
import M.s0_2;

import androidx.compose.foundation.layout.c_2;

import app.equipment.CycleRoute;

import java.util.Iterator;
import java.util.List;

import input.session.f0_2;

public abstract class RenmeZaRenderer {
    public static final float topSpacing;
    public static final float bottomSpacing;
    public static final float triggerHeight;
    /**
     * Fixed at 6 + 48 + 24 = 78, the smallest maxHeight at which RenmeZaBoxContent shows the
     * trigger.
     */
    public static final float triggerMinHeight;
    public static final float minBankHeight;
    /**
     * Floor applied to the bank height in the FULL case, before it is capped by the available
     * space.
     */
    public static final float minExpandedHeight;

    static {
        topSpacing = 6;
        bottomSpacing = 14;
        triggerHeight = 48;
        triggerMinHeight = topSpacing + triggerHeight + 24;
        minBankHeight = 76;
        minExpandedHeight = 108;
    }

    public static final void renmeZaBox(List routes, String selectedRouteId, boolean showHeader,
            RenmeZaMarks marks, boolean showCaption, u5.c_2 onDeclareRoute, u5.a_2 onOpenRoutePicker,
            u5.c_2 onSurfaceAbsent, Y.o_2 modifier, M.p_2 composer, int changed) {
        v5.p_2.f("onDeclareRoute", onDeclareRoute);
        v5.p_2.f("onOpenRoutePicker", onOpenRoutePicker);
        v5.p_2.f("onSurfaceAbsent", onSurfaceAbsent);
        composer.S(-669809846);
        int dirty;
        // Each parameter owns a three-bit slot in the flags. When the caller left a slot at 0, the
        // composer is asked, and the slot gets its 4-pattern if the value differs from last time
        // or its 2-pattern if not.
        if ((changed & 6) == 0) {
            dirty = (composer.h(routes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selectedRouteId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(showHeader) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(marks) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showCaption) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onDeclareRoute) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onOpenRoutePicker) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onSurfaceAbsent) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the 2-bit of all nine slots. The body is skipped only when
        // every slot reads unchanged, bit 0 is clear and composer.x() returns true.
        if ((0x2492493 & dirty) == 38347922 && composer.x()) {
            composer.L();
        } else {
            composer.Q(730440520);
            int size = routes.size();
            M.W_2 empty = M.l_2.a;
            if (size <= 1) {
                // With at most one route there is no bank to show.
                composer.Q(730441832);
                // onSurfaceAbsent's slot starts at bit 21, so 8388608 (4 shifted by 21) means it
                // changed. In that case a new ConstantReporter is stored; otherwise the cached one
                // is reused.
                boolean surfaceChanged = (0x1c00000 & dirty) == 8388608;
                Object cached = composer.G();
                if (surfaceChanged || cached == empty) {
                    cached = new ConstantReporter(0, onSurfaceAbsent);
                    composer.a0(cached);
                }
                u5.a_2 report = (u5.a_2) cached;
                composer.p(false);
                M.d_2.h(report, composer);
                composer.p(false);
                // This early path still registers a restart object (variant 0), then returns
                // before the measurement code. A list of zero or one route therefore never reaches
                // the text measurer or RenmeZaBoxContent.
                s0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new RouteBanksScope(routes, selectedRouteId, showHeader, marks, showCaption,
                            onDeclareRoute, onOpenRoutePicker, onSurfaceAbsent, modifier, changed, 0);
                }
                return;
            }
            composer.p(false);
            float bankSpacing = RenmeZaComponents.optionSpacing;
            composer.Q(-202269565);
            Y0_2 localDensity = f0_2.f;
            S0.b_2 density = (S0.b_2) composer.k(localDensity);
            L0.n_2 fontResolver = (L0.n_2) composer.k(f0_2.i);
            S0.b_2 measureDensity = (S0.b_2) composer.k(localDensity);
            S0.k_2 layoutDirection = (S0.k_2) composer.k(f0_2.l);
            // The text measurer depends on the font resolver, density and layout direction. It is
            // rebuilt when any of them differs; otherwise the instance stored in the composer is
            // reused.
            boolean measurerChanged = composer.f(fontResolver) | composer.f(measureDensity)
                    | composer.f(layoutDirection) | composer.d(8);
            Object cachedMeasurer = composer.G();
            if (measurerChanged || cachedMeasurer == empty) {
                cachedMeasurer = new G0.I_2(fontResolver, measureDensity, layoutDirection, 8);
                composer.a0(cachedMeasurer);
            }
            G0.I_2 measurer = (G0.I_2) cachedMeasurer;
            G0.K_2 titleStyle = RenmeZaComponents.bodyTextStyle(composer);
            float fontScale = density.r();
            float densityValue = density.d();
            composer.Q(2096697599);
            // The height is recomputed only when font scale, density or the title style changes,
            // so the three text measurements do not run on every pass.
            boolean heightChanged = composer.c(fontScale) | composer.c(densityValue) | composer.f(titleStyle);
            Object cachedHeight = composer.G();
            if (heightChanged || cachedHeight == empty) {
                // Bank content height from one measured line of each text style plus padding.
                G0.f sample = new G0.f("Mg", null, 6);
                // Each measurement keeps the low 32 bits of the packed c value of its result.
                int captionHeight = (int) (G0.I_2.a(measurer, sample, c5.AppTypography.caption, 0, 2044).c
                        & 0xffffffffL);
                int titleHeight = (int) (G0.I_2.a(measurer, sample, titleStyle, 1, 2028).c & 0xffffffffL);
                int detailHeight = (int) (G0.I_2.a(measurer, sample, RenmeZaComponents.labelTextStyle, 0, 2044).c
                        & 0xffffffffL);
                // The sum is 2 * contentPadding plus the three lines converted through density.i0.
                // E.g. converted lines of 16, 20 and 14 with a contentPadding of 12 give 24 + 16 +
                // 20 + 14 = 74.
                float padding = RenmeZaComponents.contentPadding * 2;
                float withCaption = density.i0(captionHeight) + padding;
                float withTitle = density.i0(titleHeight) + withCaption;
                float total = density.i0(detailHeight) + withTitle;
                cachedHeight = new S0.e_2(total);
                composer.a0(cachedHeight);
            }
            float contentHeight = ((S0.e_2) cachedHeight).g;
            composer.p(false);
            composer.p(false);
            // With that example, the 74 is raised to minBankHeight, so RenmeZaBoxContent receives
            // 76.
            float max = Math.max(minBankHeight, contentHeight);
            w.b_2.a(c_2.b(modifier, 1.0F), null, false,
                    U.g_2.b(-630910028, new RenmeZaBoxContent(max, onSurfaceAbsent, routes, selectedRouteId,
                            showHeader, marks, showCaption, onDeclareRoute, onOpenRoutePicker), composer),
                    composer, 3072);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RouteBanksScope(routes, selectedRouteId, showHeader, marks, showCaption, onDeclareRoute,
                    onOpenRoutePicker, onSurfaceAbsent, modifier, changed, 1);
        }
    }

    public static final void renmeZaTrigger(List routes, String selectedRouteId, u5.a_2 onOpenRoutePicker,
            Y.o_2 modifier, M.p_2 composer, int changed) {
        composer.S(2124172922);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(routes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selectedRouteId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenRoutePicker) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) != 1170 || !composer.x()) {
            // Linear search for the first route whose id equals selectedRouteId. found ends as
            // null when none matches, an empty list included.
            Iterator iterator = routes.iterator();
            String materialName;
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                materialName = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!v5.p_2.a(((CycleRoute) found).id, selectedRouteId));
            CycleRoute selected = (CycleRoute) found;
            String caption;
            // When a material name is set (D5.j_2.B0 false), the caption is the subarea, dropped
            // to null when D5.j_2.B0 holds for it. Without a material name, the caption is the
            // destination. No selected route gives no caption.
            if (selected != null) {
                String name = selected.material;
                if (name == null || D5.j_2.B0(name)) {
                    caption = selected.dest;
                } else {
                    caption = selected.subarea;
                    if (D5.j_2.B0(caption)) {
                        caption = null;
                    }
                }
            } else {
                caption = null;
            }
            if (selected != null) {
                materialName = selected.material;
            }
            // captionIsMaterial is true exactly when the selected route has a material name. That
            // tells RouteLabelContent to show the subarea caption as is rather than through its
            // formatted text.
            boolean captionIsMaterial = !(materialName == null || D5.j_2.B0(materialName));
            Y.o_2 filledModifier = c_2.b(modifier, 1.0F);
            C.d_2 shape = C.e_2.a(c5.Dimens.cardCorner);
            Y0_2 localColors = c5.ThemeLocals.LocalAppColors;
            // The surface calls onOpenRoutePicker, has a 1.5 outline border and the cardCorner
            // shape, and hosts RouteLabelContent. dirty >> 6 & 0xe moves onOpenRoutePicker's slot
            // (bits 7 to 9) down to bits 1 to 3; e.g. 256 becomes 4.
            v0_2.b(onOpenRoutePicker, filledModifier, false, shape, ((c5.AppColors) composer.k(localColors)).surface,
                    0L, 0.0F, l5.g_2.a((float) 1.5, ((c5.AppColors) composer.k(localColors)).outline), null,
                    U.g_2.b(-1489466939, new RouteLabelContent(selected, caption, captionIsMaterial), composer),
                    composer, dirty >> 6 & 0xe, 740);
        } else {
            composer.L();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // The stored changed is the caller's value, not dirty, so a restart asks the composer
            // again for every slot the caller left open.
            scope.d = new RenmeZaLambda(routes, selectedRouteId, onOpenRoutePicker, modifier, changed, 0);
        }
    }
}
