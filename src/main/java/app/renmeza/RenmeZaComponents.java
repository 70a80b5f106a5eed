/*
 * Renders a column of route cards for choosing a cycle route, plus the sizing constants and text
 * styles they use. routeOptions takes the route list, the selected id, the editing state and
 * RenmeZaMarks, and builds a cached RouteLabel list whose length limits depend on how many routes
 * there are. For each route it derives a RouteStatus and an optional RouteMark, then calls
 * routeOption. routeOption turns status, mark and press state into animated fill and border
 * colors, title and subtitle colors, a status line and an accessibility description, and hands
 * them to v0_2.b with a RouteOptionContent body. Both functions store a restart object holding
 * their arguments in the scope from composer.r() when it is non-null.
 */
package app.renmeza;

import app.equipment.CycleRoute;

import J.C0_2;
import J.D0_2;
import J.v0_2;

import M.X0_2;
import M.n0_2;
import M.s0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.animation.core.TweenSpec;

import semantics.SemanticsLambda;

import c5.AppColors;
import c5.AppMotion;
import c5.AppTypography;
import c5.Dimens;
import c5.StatusColors;
import c5.ThemeLocals;

import input.session.f0_2;

public abstract class RenmeZaComponents {

    /**
     * Also the threshold for `tall` in routeOptions: an iconLeadingSpacing of 102 or more makes
     * tall true, and 101.9 makes it false.
     */
    public static final float optionHeight = 102;
    public static final float optionSpacing = 12;
    public static final float iconSize = 9;
    public static final float horizontalPadding = 16;
    /**
     * Initialised from horizontalPadding, so it is 16 and follows any change to that constant.
     */
    public static final float contentPadding = RenmeZaComponents.horizontalPadding;
    /**
     * Paired with the animated border color in l5.g_2.a when routeOption builds the card.
     */
    public static final float borderWidth = (float)2.5;
    /**
     * A constant built once from AppTypography.caption through G0.K_2.a with h2.f.m0(12) and
     * h2.f.k0(0.04); unlike bodyTextStyle it never reads the composer.
     */
    public static final G0.K_2 labelTextStyle = G0.K_2.a(AppTypography.caption, 0L, h2.f.m0(12), null, null, h2.f.k0(0.04), 0, 0L, null, null, 16777085);

    /**
     * Draws one route card. label supplies the visible texts to RouteOptionContent, route supplies
     * the texts for the accessibility description, status picks the colors and the fallback status
     * line, and a non-null routeMark replaces the status line and is appended to the description.
     * When isEditing is true the card is disabled and drawn at half opacity; onOpenPicker is the
     * click action.
     */
    public static final void routeOption(CycleRoute route, RouteLabel label, RouteStatus status, RouteMark routeMark, boolean isEditing, boolean compact, u5.a_2 onOpenPicker, Y.o_2 modifier, M.p_2 composer, int changed) {
        composer.S(-442351599);
        // Compose change flags for the parameters
        int dirty = (changed & 6) == 0 ? (composer.f(route) ? 4 : 2) | changed : changed;
        if((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.f(status) ? 256 : 128;
        }

        if((changed & 0xC00) == 0) {
            // routeMark's slot is computed with h instead of f when the caller set bit 12
            // (0x1000).
            dirty |= ((changed & 0x1000) == 0 ? composer.f(routeMark) : composer.h(routeMark)) ? 2048 : 1024;
        }

        if((changed & 0x6000) == 0) {
            dirty |= composer.g(isEditing) ? 16384 : 8192;
        }

        if((0x30000 & changed) == 0) {
            dirty |= composer.g(compact) ? 131072 : 65536;
        }

        if((0x180000 & changed) == 0) {
            dirty |= composer.h(onOpenPicker) ? 1048576 : 524288;
        }

        if((0xC00000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 8388608 : 4194304;
        }

        // 0x492493 keeps bit 0 plus the lower bit of each of the eight slots. Equality with
        // 0x492492 (4793490) means bit 0 is clear and every slot holds its lower value, for
        // example 16 rather than 32 for label. Only then, and if composer.x() returns true, does
        // composer.L() replace the whole body.
        if((dirty & 0x492493) == 4793490 && composer.x()) {
            composer.L();
        }
        else {
            composer.Q(17590213);
            // The v.k_2 is created only while the slot still holds M.l_2.a, so the same instance
            // feeds both the pressed state and v0_2.b on later calls.
            Object interactionSourceSlot = composer.G();
            M.W_2 empty = M.l_2.a;
            if(interactionSourceSlot == empty) {
                interactionSourceSlot = new v.k_2();
                composer.a0(interactionSourceSlot);
            }

            v.k_2 interactionSource = (v.k_2)interactionSourceSlot;
            composer.p(false);
            X0_2 pressed = l1.W_2.e(interactionSource, composer);
            C.d_2 shape = C.e_2.a(Dimens.cardCorner);
            // One tween spec (160, 0, AppMotion.standardEasing) drives both the fill and the
            // border animation, so the two colors change together.
            TweenSpec colorSpec = q.d_2.o(160, 0, AppMotion.standardEasing, 2);
            RouteStatus inactive = RouteStatus.INACTIVE;
            long fillTarget;
            // The pressed check must come before the plain INACTIVE check, or a pressed INACTIVE
            // card would never get the track color. DEFAULT_UNDECLARED gets accentContainer, and
            // every status not named here gets J.w_2.a.
            if(status == inactive && (Boolean)pressed.getValue()) {
                composer.Q(17609350);
                fillTarget = ((AppColors)composer.k(ThemeLocals.LocalAppColors)).track;
                composer.p(false);
            }
            else if(status == inactive) {
                composer.Q(17612261);
                fillTarget = ((J.w_2)composer.k(J.y_2.a)).p;
                composer.p(false);
            }
            else if(status == RouteStatus.DEFAULT_UNDECLARED) {
                composer.Q(17615176);
                fillTarget = ((StatusColors)composer.k(ThemeLocals.LocalStatusColors)).accentContainer;
                composer.p(false);
            }
            else {
                composer.Q(17617253);
                fillTarget = ((J.w_2)composer.k(J.y_2.a)).a;
                composer.p(false);
            }

            // fill and border hold animated values; their current Long values are read only when
            // the card is built below.
            X0_2 fill = app.evvador.K_2.a(fillTarget, colorSpec, "route-bank-card-fill", composer, 384, 8);
            long borderTarget;
            // Border follows the fill rule: pressed INACTIVE uses J.w_2.a, INACTIVE uses outline,
            // and every other status, DEFAULT_UNDECLARED included, uses accent.
            if(status == inactive && (Boolean)pressed.getValue()) {
                composer.Q(17627845);
                borderTarget = ((J.w_2)composer.k(J.y_2.a)).a;
                composer.p(false);
            }
            else if(status == inactive) {
                composer.Q(17630435);
                borderTarget = ((AppColors)composer.k(ThemeLocals.LocalAppColors)).outline;
                composer.p(false);
            }
            else {
                composer.Q(17632072);
                borderTarget = ((StatusColors)composer.k(ThemeLocals.LocalStatusColors)).accent;
                composer.p(false);
            }

            X0_2 border = app.evvador.K_2.a(borderTarget, colorSpec, "route-bank-card-border", composer, 384, 8);
            // Title color is chosen by ordinal, not by constant: ordinals 0 and 1 share J.w_2.b, 2
            // uses textPrimary, 3 uses J.w_2.q, and any other ordinal throws B1.o_2 after its Q/p
            // pair.
            int ordinal = status.ordinal();
            long titleColor;
            if(ordinal != 0 && ordinal != 1) {
                if(ordinal != 2) {
                    if(ordinal != 3) {
                        composer.Q(17638389);
                        composer.p(false);
                        throw new B1.o_2(0);
                    }

                    composer.Q(17646439);
                    titleColor = ((J.w_2)composer.k(J.y_2.a)).q;
                    composer.p(false);
                }
                else {
                    composer.Q(17644039);
                    titleColor = ((AppColors)composer.k(ThemeLocals.LocalAppColors)).textPrimary;
                    composer.p(false);
                }
            }
            else {
                composer.Q(17641607);
                titleColor = ((J.w_2)composer.k(J.y_2.a)).b;
                composer.p(false);
            }

            // Subtitle color uses the same ordinal split and differs only for ordinal 3, which
            // uses outline instead of J.w_2.q.
            int subtitleOrdinal = status.ordinal();
            long subtitleColor;
            if(subtitleOrdinal != 0 && subtitleOrdinal != 1) {
                if(subtitleOrdinal != 2) {
                    if(subtitleOrdinal != 3) {
                        composer.Q(17648326);
                        composer.p(false);
                        throw new B1.o_2(0);
                    }

                    composer.Q(17659011);
                    subtitleColor = ((AppColors)composer.k(ThemeLocals.LocalAppColors)).outline;
                    composer.p(false);
                }
                else {
                    composer.Q(17653895);
                    subtitleColor = ((AppColors)composer.k(ThemeLocals.LocalAppColors)).textPrimary;
                    composer.p(false);
                }
            }
            else {
                composer.Q(17651463);
                subtitleColor = ((J.w_2)composer.k(J.y_2.a)).b;
                composer.p(false);
            }

            // markText comes from the mark: NotAccepted formats resource 2131820951 with its
            // reason text upper-cased under Locale.ROOT, Assigned and Suggested each read their
            // own resource, null gives null, and any other non-null RouteMark throws B1.o_2.
            boolean isNotAccepted = routeMark instanceof NotAccepted;
            String statusText = null;
            String markText;
            if(isNotAccepted) {
                composer.Q(17668367);
                Object[] args = new Object[1];
                v5.p_2.e("toUpperCase(...)", args[0] = p0.c_2.a0(((NotAccepted)routeMark).reasonRes, composer).toUpperCase(Locale.ROOT));
                markText = p0.c_2.b0(2131820951, args, composer);
                composer.p(false);
            }
            else {
                int groupKey;
                int resId;
                if(v5.p_2.a(routeMark, RouteMark.Assigned.INSTANCE)) {
                    groupKey = 17673084;
                    resId = 2131820956;
                    markText = C3.d_2.f(composer, groupKey, resId, composer, false);
                }
                else if(!v5.p_2.a(routeMark, RouteMark.Suggested.INSTANCE)) {
                    if(routeMark != null) {
                        composer.Q(17660972);
                        composer.p(false);
                        throw new B1.o_2(0);
                    }

                    composer.Q(548043359);
                    composer.p(false);
                    markText = null;
                }
                else {
                    groupKey = 17676220;
                    resId = 2131820963;
                    markText = C3.d_2.f(composer, groupKey, resId, composer, false);
                }
            }

            composer.Q(17680478);
            // The status line falls back to status only when there is no markText: ordinals 0, 1
            // and 2 each read a resource, ordinal 3 leaves statusText null, and any other ordinal
            // throws. With a mark, statusText is simply markText.
            if(markText == null) {
                int statusOrdinal = status.ordinal();
                int groupKey;
                int resId;
                if(statusOrdinal != 0) {
                    if(statusOrdinal != 1) {
                        if(statusOrdinal != 2) {
                            if(statusOrdinal != 3) {
                                composer.Q(17680850);
                                composer.p(false);
                                throw new B1.o_2(0);
                            }

                            composer.Q(548450079);
                            composer.p(false);
                        }
                        else {
                            groupKey = 17688887;
                            resId = 2131820948;
                            statusText = C3.d_2.f(composer, groupKey, resId, composer, false);
                        }
                    }
                    else {
                        groupKey = 17685463;
                        resId = 2131820957;
                        statusText = C3.d_2.f(composer, groupKey, resId, composer, false);
                    }
                }
                else {
                    groupKey = 17682198;
                    resId = 2131820950;
                    statusText = C3.d_2.f(composer, groupKey, resId, composer, false);
                }
            }
            else {
                statusText = markText;
            }

            composer.p(false);
            RouteStatus active = RouteStatus.ACTIVE;
            // The indicator needs both ACTIVE status and no mark, so an ACTIVE route that is also
            // Assigned shows the mark text and no indicator.
            boolean showActiveIndicator = routeMark == null && status == active;
            // ACTIVE and ACTIVE_PENDING share resource 2131820961; every other status uses
            // 2131820962.
            String selectionText = p0.c_2.a0(status != active && status != RouteStatus.ACTIVE_PENDING ? 2131820962 : 2131820961, composer);
            String displayName = route.subarea;
            // displayNameBlank is 0 only for a non-null subarea for which B0 returns false; it
            // selects the description format.
            int displayNameBlank = displayName != null && !D5.j_2.B0(displayName) ? 0 : 1;
            String name = route.material;
            String contentDescription;
            // Three formats: with a subarea, (subarea, material, selectionText); without one but
            // with a dest that passes the same null-and-B0 test, (material, dest, selectionText);
            // otherwise (material, selectionText). Example: subarea null and dest passing the test
            // gives resource 2131820945.
            if(displayNameBlank == 0) {
                composer.Q(17718732);
                contentDescription = p0.c_2.b0(2131820947, new Object[]{displayName, name, selectionText}, composer);
                composer.p(false);
            }
            else {
                String destination = route.dest;
                if((destination != null && !D5.j_2.B0(destination) ? 0 : 1) == 0) {
                    composer.Q(17724161);
                    contentDescription = p0.c_2.b0(2131820945, new Object[]{name, destination, selectionText}, composer);
                    composer.p(false);
                }
                else {
                    composer.Q(17727997);
                    contentDescription = p0.c_2.b0(2131820946, new Object[]{name, selectionText}, composer);
                    composer.p(false);
                }
            }

            // Appended as ", " plus the mark text, so the description also carries the mark that
            // replaced the visible status line.
            if(markText != null) {
                contentDescription = contentDescription + ", " + markText;
            }

            boolean enabled = !isEditing;
            // Editing feeds e6.d_2.J 0.5 instead of 1.0 and also passes enabled as false to
            // v0_2.b.
            Y.o_2 dimmedModifier = e6.d_2.J(modifier, isEditing ? 0.5F : 1.0F);
            composer.Q(17756226);
            // The SemanticsLambda is cached with the description and rebuilt when
            // composer.f(contentDescription) returns true or the slot still holds M.l_2.a, so a
            // new description is not lost behind a stale block.
            boolean descriptionChanged = composer.f(contentDescription);
            Object semanticsSlot = composer.G();
            if(descriptionChanged || semanticsSlot == empty) {
                semanticsSlot = new SemanticsLambda(contentDescription, 1);
                composer.a0(semanticsSlot);
            }

            u5.c_2 semanticsBlock = (u5.c_2)semanticsSlot;
            composer.p(false);
            Y.o_2 semanticsModifier = E0.j_2.a(dimmedModifier, true, semanticsBlock);
            long fillColor = (Long)fill.getValue();
            long borderColor = (Long)border.getValue();
            // dirty >> 18 & 0xE moves onOpenPicker's slot from bits 19–21 down to bits 1–3, and
            // 0x30000000 is ORed in. RouteOptionContent receives label, compact, titleColor,
            // statusText, showActiveIndicator and subtitleColor and is wrapped by U.g_2.b under
            // key 2047646044.
            v0_2.b(onOpenPicker, semanticsModifier, enabled, shape, fillColor, 0L, 0.0F, l5.g_2.a(RenmeZaComponents.borderWidth, borderColor), interactionSource, U.g_2.b(2047646044, new RouteOptionContent(label, compact, titleColor, statusText, showActiveIndicator, subtitleColor), composer), composer, dirty >> 18 & 0xE | 0x30000000, 224);
        }

        // Runs after both the skip branch and the full branch; a non-null scope gets every
        // argument plus the caller's changed value, not dirty, in scope.d.
        s0_2 scope = composer.r();
        if(scope != null) {
            scope.d = new RouteOptionRestart(route, label, status, routeMark, isEditing, compact, onOpenPicker, modifier, changed);
        }
    }

    /**
     * Lays out one routeOption per route. marks supplies refusal, outOfCycleRouteId and
     * hereAreaId; selectedRouteId may match no route, which enables DEFAULT_UNDECLARED for default
     * routes.
     */
    public static final void routeOptions(List routes, String selectedRouteId, boolean isEditing, RenmeZaMarks marks, boolean compact, float iconLeadingSpacing, u5.c_2 onDeclareRoute, u5.a_2 onOpenRoutePicker, Y.o_2 modifier, M.p_2 composer, int changed) {
        v5.p_2.f("onDeclareRoute", onDeclareRoute);
        v5.p_2.f("onOpenRoutePicker", onOpenRoutePicker);
        composer.S(-1940629133);
        // Same 3-bit slot scheme as routeOption with nine slots; modifier's slot, bits 25–26
        // (33554432 or 67108864), is added separately in dirtyAll.
        int dirty = (changed & 6) == 0 ? (composer.h(routes) ? 4 : 2) | changed : changed;
        if((changed & 0x30) == 0) {
            dirty |= composer.f(selectedRouteId) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.g(isEditing) ? 256 : 128;
        }

        if((changed & 0xC00) == 0) {
            dirty |= composer.f(marks) ? 2048 : 1024;
        }

        if((changed & 0x6000) == 0) {
            dirty |= composer.g(compact) ? 16384 : 8192;
        }

        if((0x30000 & changed) == 0) {
            dirty |= composer.c(iconLeadingSpacing) ? 131072 : 65536;
        }

        if((0x180000 & changed) == 0) {
            dirty |= composer.h(onDeclareRoute) ? 1048576 : 524288;
        }

        if((0xC00000 & changed) == 0) {
            dirty |= composer.h(onOpenRoutePicker) ? 8388608 : 4194304;
        }

        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.f(modifier) ? 67108864 : 33554432) : dirty;
        // Skipping needs bit 0 clear and the lower bit set in all nine slots (0x2492492 =
        // 38347922), plus composer.x() returning true.
        if((dirtyAll & 0x2492493) == 38347922 && composer.x()) {
            composer.L();
        }
        else {
            // One haptics object is read here and handed to every RouteOptionClick.
            n0.a_2 haptics = (n0.a_2)composer.k(f0_2.j);
            int size = routes.size();
            // Title and subtitle length limits shrink as more routes are shown
            h5.k_2 limits;
            // Example: five routes give limits 9 and 15, exactly three give 13 and 20, and zero to
            // two give 21 and 33.
            if(size >= 4) {
                Integer titleLimitBox = 9;
                Integer subtitleLimitBox = 15;
                limits = new h5.k_2(titleLimitBox, subtitleLimitBox);
            }
            else if(size >= 3) {
                Integer titleLimitBox = 13;
                Integer subtitleLimitBox = 20;
                limits = new h5.k_2(titleLimitBox, subtitleLimitBox);
            }
            else {
                Integer titleLimitBox = 21;
                Integer subtitleLimitBox = 33;
                limits = new h5.k_2(titleLimitBox, subtitleLimitBox);
            }

            int titleLimit = ((Number)limits.g).intValue();
            int subtitleLimit = ((Number)limits.h).intValue();
            composer.Q(-262071948);
            // The label list is rebuilt only when composer.f(routes), composer.d(titleLimit) or
            // composer.d(subtitleLimit) returns true, or the slot still holds M.l_2.a; `|` does
            // not short-circuit, so all three checks always run.
            boolean labelsInvalid = composer.f(routes) | composer.d(titleLimit) | composer.d(subtitleLimit);
            Object labelsSlot = composer.G();
            M.W_2 empty = M.l_2.a;
            if(labelsInvalid || labelsSlot == empty) {
                int titleCapacity = i5.n_2.e0(routes, 10);
                ArrayList titles = new ArrayList<>(titleCapacity);
                for(CycleRoute route : (List<CycleRoute>)routes) {
                    v5.p_2.f("route", route);
                    // The raw title is subarea, unless it is null or B0 returns true for it, in
                    // which case it is material.
                    String title = route.subarea;
                    if(title != null) {
                        if(D5.j_2.B0(title)) {
                            title = null;
                        }

                        if(title == null) {
                            title = route.material;
                        }
                    }
                    else {
                        title = route.material;
                    }

                    titles.add(title);
                }

                // The shortened lists are read back by route index below, so their positions line
                // up with routes.
                ArrayList shortTitles = RouteLabel.shorten(titleLimit, titles);
                int subtitleCapacity = i5.n_2.e0(routes, 10);
                ArrayList subtitles = new ArrayList<>(subtitleCapacity);
                for(CycleRoute route : (List<CycleRoute>)routes) {
                    v5.p_2.f("route", route);
                    // With a usable subarea the subtitle is material (null when B0 returns true
                    // for it); without one it is dest, which may itself be null.
                    String displayName = route.subarea;
                    String subtitle;
                    if(displayName != null && !D5.j_2.B0(displayName)) {
                        subtitle = route.material;
                        if(D5.j_2.B0(subtitle)) {
                            subtitle = null;
                        }
                    }
                    else {
                        subtitle = route.dest;
                    }

                    subtitles.add(subtitle);
                }

                ArrayList shortSubtitles = RouteLabel.shorten(subtitleLimit, subtitles);
                kotlin.ranges.IntRange indices = kotlin.collections.CollectionsKt.getIndices(routes);
                int labelCapacity = i5.n_2.e0(indices, 10);
                ArrayList labels = new ArrayList<>(labelCapacity);
                Iterator indexIterator = indices.iterator();
                while(indexIterator.hasNext()) {
                    int idx = ((kotlin.collections.IntIterator)indexIterator).nextInt();
                    String id = ((CycleRoute)routes.get(idx)).id;
                    String title = (String)shortTitles.get(idx);
                    // A null shortened title falls back to the raw subarea-or-material rule
                    // without the length limit.
                    if(title == null) {
                        CycleRoute route = (CycleRoute)routes.get(idx);
                        v5.p_2.f("route", route);
                        title = route.subarea;
                        if(title != null) {
                            if(D5.j_2.B0(title)) {
                                title = null;
                            }

                            if(title == null) {
                                title = route.material;
                            }
                        }
                        else {
                            title = route.material;
                        }
                    }

                    String subtitle = (String)shortSubtitles.get(idx);
                    String displayName = ((CycleRoute)routes.get(idx)).subarea;
                    boolean noDisplayName = displayName == null || D5.j_2.B0(displayName);
                    // The last RouteLabel argument is true only when subarea is non-null and B0
                    // returns false for it, the same test that chose the subtitle source.
                    labels.add(new RouteLabel(id, title, subtitle, !noDisplayName));
                }

                composer.a0(labels);
                labelsSlot = labels;
            }

            List routeLabels = (List)labelsSlot;
            composer.p(false);
            // tall is passed on to each routeOption call.
            boolean tall = Float.compare(iconLeadingSpacing, RenmeZaComponents.optionHeight) >= 0;
            int anySelected;
            // anySelected is 1 when some route's id and selectedRouteId pass v5.p_2.a and 0
            // otherwise, including for an empty list; the labelled breaks stand in for a flag.
            found: {
                notFound: {
                    if(!routes.isEmpty()) {
                        Iterator iterator = routes.iterator();
                        do {
                            if(!iterator.hasNext()) {
                                break notFound;
                            }
                        }
                        while(!v5.p_2.a(((CycleRoute)iterator.next()).id, selectedRouteId));
                        anySelected = 1;
                        break found;
                    }
                }

                anySelected = 0;
            }

            Y.o_2 columnModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), iconLeadingSpacing);
            w.a_2 arrangement = w.i_2.a;
            w.I_2 measurePolicy = w.H_2.a(w.i_2.g(Dimens.Spacing), Y.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            n0_2 localMap = composer.m();
            Y.o_2 materializedModifier = Y.a_2.d(composer, columnModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if(composer.O) {
                composer.l(nodeFactory);
            }
            else {
                composer.d0();
            }

            M.d_2.T(composer, measurePolicy, x0.f.e);
            M.d_2.T(composer, localMap, x0.f.d);
            x0.e_2 setCompositeKeyHash = x0.f.f;
            if(composer.O || !v5.p_2.a(composer.G(), compositeKeyHash)) {
                Z1.p_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            M.d_2.T(composer, materializedModifier, x0.f.c);
            composer.Q(1212081941);
            // index picks the RouteLabel for each route; it can only turn negative if the
            // increment overflows, and then i5.m_2.d0 is called and null is thrown.
            Iterator routeIterator = routes.iterator();
            int index = 0;
            while(routeIterator.hasNext()) {
                Object item = routeIterator.next();
                int nextIndex = index + 1;
                if(index < 0) {
                    i5.m_2.d0();
                    throw null;
                }

                CycleRoute route = (CycleRoute)item;
                boolean selected = v5.p_2.a(route.id, selectedRouteId);
                String assignedRouteId = marks.outOfCycleRouteId;
                String routeId = route.id;
                boolean assigned = v5.p_2.a(routeId, assignedRouteId);
                // Status priority is selected-and-editing, then selected, then
                // default-with-nothing-selected. Example: with selectedRouteId matching no route,
                // a route with isDefault true gets DEFAULT_UNDECLARED; once any route matches,
                // default routes become INACTIVE.
                RouteStatus status = selected && isEditing ? RouteStatus.ACTIVE_PENDING
                        : selected ? RouteStatus.ACTIVE : anySelected == 0 && route.isDefault ? RouteStatus.DEFAULT_UNDECLARED : RouteStatus.INACTIVE;
                String subareaId = route.subareaId;
                RouteRefusalMark refusal = marks.refusal;
                RouteMark routeMark;
                // Mark priority: a matching refusal yields NotAccepted even for the assigned
                // route, then Assigned, then Suggested, else null.
                resolveMark: {
                    if(refusal != null) {
                        String refusedSubareaId = refusal.subareaId;
                        boolean refused;
                        // A refusal with a subareaId is matched against route.subareaId; without
                        // one, refusal.materialId is matched against route.materialId.
                        if(refusedSubareaId != null) {
                            refused = v5.p_2.a(subareaId, refusedSubareaId);
                        }
                        else {
                            String refusedAreaId = refusal.materialId;
                            refused = v5.p_2.a(route.materialId, refusedAreaId);
                        }

                        if(refused) {
                            int messageRes = refusal.reasonRes;
                            routeMark = new NotAccepted(messageRes);
                            break resolveMark;
                        }
                    }

                    if(assigned) {
                        routeMark = RouteMark.Assigned.INSTANCE;
                    }
                    else {
                        String suggestedSubareaId;
                        // Suggested never goes to the selected route and needs a non-null
                        // marks.hereAreaId equal to the route's subareaId.
                        if(!selected && (suggestedSubareaId = marks.hereAreaId) != null && v5.p_2.a(subareaId, suggestedSubareaId)) {
                            routeMark = RouteMark.Suggested.INSTANCE;
                        }
                        else {
                            routeMark = null;
                        }
                    }
                }

                RouteLabel label = (RouteLabel)routeLabels.get(index);
                composer.Q(-2117992041);
                // The click action is rebuilt when composer.g(selected), composer.g(assigned),
                // composer.h(haptics) or composer.f(route) returns true, when the
                // onOpenRoutePicker slot (bits 22–24) equals 8388608, or when the onDeclareRoute
                // slot (bits 19–21) equals 1048576.
                boolean clickInvalid = composer.g(selected) | composer.g(assigned) | (dirtyAll & 0x1C00000) == 8388608 | composer.h(haptics) | (dirtyAll & 0x380000) == 1048576
                        | composer.f(route);
                Object clickSlot = composer.G();
                if(clickInvalid || clickSlot == empty) {
                    composer.a0(clickSlot = new RouteOptionClick(selected, assigned, onOpenRoutePicker, haptics, onDeclareRoute, route));
                }

                u5.a_2 onClick = (u5.a_2)clickSlot;
                composer.p(false);
                Y.o_2 rowModifier = w.J_2.b(1.0F).j(androidx.compose.foundation.layout.c_2.c);
                v5.p_2.f("routeId", routeId);
                // Each row's modifier gets "operator_home_route_bank_option_" plus routeId, so the
                // string differs per id. The changed value passed on keeps only dirtyAll & 0xE000,
                // the bits of this function's compact slot.
                RenmeZaComponents.routeOption(route, label, status, routeMark, compact, tall, onClick,
                        androidx.compose.ui.platform.a_2.a(rowModifier, "operator_home_route_bank_option_".concat(routeId)), composer,
                        dirtyAll & 0xE000);
                index = nextIndex;
            }

            // p(false) pairs with Q(1212081941) before the loop; p(true) is the last call of the
            // column block begun at U().
            composer.p(false);
            composer.p(true);
        }

        s0_2 scope = composer.r();
        if(scope != null) {
            // The restart gets the caller's changed value rather than dirtyAll, with every
            // argument as passed in.
            scope.d = new RouteOptionsRestart(routes, selectedRouteId, isEditing, marks, compact, iconLeadingSpacing, onDeclareRoute, onOpenRoutePicker, modifier, changed);
        }
    }

    /**
     * Builds a new style on every call from the f style of the D0_2.a local, overriding it with
     * h2.f.m0(22) as fontSize, h2.f.m0(26) as lineHeight, and L0.z_2.o.
     */
    public static final G0.K_2 bodyTextStyle(M.p_2 composer) {
        composer.Q(-1372279192);
        G0.K_2 baseStyle = ((C0_2)composer.k(D0_2.a)).f;
        long fontSize = h2.f.m0(22);
        long lineHeight = h2.f.m0(26);
        G0.K_2 style = G0.K_2.a(baseStyle, 0L, fontSize, L0.z_2.o, null, 0L, 0, lineHeight, null, null, 16646137);
        composer.p(false);
        return style;
    }
}
