/*
 * Draws the operator code picker in a Compose composition and reads the state, the code list and
 * the route each time k runs. When mode 0 draws, it emits a padded column that always starts with
 * an OperatorScreens.CodePickerHeader. The header is followed by one of four bodies: a message
 * when codes is empty, a grouped list for a Maintenance picker with no group chosen, a grid of one
 * group's codes once a group is chosen, or, for any other type, a grid sorted with a Portuguese
 * collator. That sorted list is remembered until the code list changes. The callbacks are passed
 * on untouched, and the branch taken decides which of them reach the screen.
 */
package app.operator2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.equipment.OperationType;
import app.equipment.OperatorCode;
import app.equipment.ParsedPayload;
import app.equipment.Raw;
import app.network.PairingCallbacks;
import app.operator.ui.OperatorScreens;
import util.ShiftCodeRecords;
import c5.AppTypography;
import c5.Dimens;
import c5.AppColors;
import c5.ThemeLocals;
import app.ui.UiHelpersKt;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Compose body for the operator code picker. mode selects what k draws: 0 draws the picker column
 * from state and codes. Any other value wraps a mode-0 copy of the same fields in J.v0_2.a with a
 * Dimens.cardCorner shape and a fixed 20 padding.
 */
public final class CodePickerContent implements u5.e_2 {

    /**
     * 0 draws the picker column. Any other value takes the default branch, which builds a mode-0
     * instance, so the wrapper never wraps itself.
     */
    public final int mode;
    /**
     * Supplies type, selectedGroup and catalogEmpty, which choose the branch and the empty-state
     * message.
     */
    public final CodePickerState state;
    /**
     * Elements are cast to OperatorCode when grouped. An empty list selects the message branch
     * before the state type is checked.
     */
    public final List codes;
    /**
     * Passed as the color argument to every header and grid.
     */
    public final long color;
    /**
     * Supplies the header icon through typographyFor, plus titleRes and descriptionRes.
     * descriptionRes also fills the format string resources.
     */
    public final OperationType route;
    /**
     * Given to the header as its last callback in all four branches.
     */
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * Handed to CodePickerGrid in both grid branches.
     */
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Reaches the header only once a Maintenance group is selected. Every other header gets null
     * in that slot.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Wired only to the text button shown when codes is empty and state.catalogEmpty is true.
     */
    public final kotlin.jvm.functions.Function0 onExit;
    /**
     * Handed only to GroupedCodeList, the Maintenance view with no group selected.
     */
    public final kotlin.jvm.functions.Function1 onPick;

    /**
     * Stores every argument as given, with no checks. The last argument becomes mode.
     */
    public CodePickerContent(final CodePickerState state, final List list, final long j, final OperationType operationType, final kotlin.jvm.functions.Function0 function0, final kotlin.jvm.functions.Function1 function1, final kotlin.jvm.functions.Function0 function02, final kotlin.jvm.functions.Function0 function03, final kotlin.jvm.functions.Function1 function12, final int n) {
        this.state = state;
        this.codes = list;
        this.color = j;
        this.route = operationType;
        this.onRetry = function0;
        this.onSelect = function1;
        this.onDismiss = function02;
        this.onExit = function03;
        this.onPick = function12;
        this.mode = n;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        switch (mode) {
            case 0: {
                final M.p_2 composer = (M.p_2) o;

                // Draws unless the low two bits of the flags equal 2 and composer.x() returns
                // true. In that case the else branch calls composer.L() and nothing is emitted.
                if ((((Number) o2).intValue() & 0x3) != 0x2 || !composer.x()) {
                    final Y.l_2 companion = Y.l_2.a;
                    final Y.o_2 rootModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, c5.Spacing.screenPadding);
                    final Y.e_2 alignment = Y.b_2.s;
                    // Root column: children are spaced by Dimens.spacingMedium and aligned with
                    // Y.b_2.s.
                    final w.u rootPolicy = w.s_2.a(w.i_2.g(Dimens.spacingMedium), alignment, composer, 0);
                    // keyHash is read before the node is emitted. It is written through setKeyHash
                    // only when inserting or when it differs from composer.G(), so unchanged
                    // passes skip that write.
                    int keyHash = composer.P;
                    final M.n0_2 locals = composer.m();
                    final Y.o_2 materialized = Y.a_2.d(composer, rootModifier);
                    final x0.k_2 nodeFactory = x0.f.b;
                    // Emit the layout node: create it when inserting, otherwise reuse the existing one
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, rootPolicy, x0.f.e);
                    M.d_2.T(composer, locals, x0.f.d);
                    final x0.e_2 setKeyHash = x0.f.f;
                    if (composer.O || !v5.p_2.a(composer.G(), keyHash)) {
                        Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
                    }
                    M.d_2.T(composer, materialized, x0.f.c);
                    // Copied into locals once, because several branches read the same values.
                    final CodePickerState state = this.state;
                    final ParsedPayload selectedGroup = state.selectedGroup;
                    final List codes = this.codes;
                    final boolean empty = codes.isEmpty();
                    final long color = this.color;
                    final OperationType route = this.route;
                    final kotlin.jvm.functions.Function0 onRetry = this.onRetry;
                    // The empty check comes before the Maintenance check, so even a Maintenance
                    // picker with a selected group shows the message here.
                    if (empty) {
                        // This keyed group is closed by the last p(false) of the branch. The inner
                        // column node started below is closed by the p(true) just before it, and
                        // the pairs must stay balanced when editing.
                        composer.Q(-1416421633);
                        final vector.IconVector typographyFor = OperatorScreens.typographyFor(route);
                        final String stringResource = p0.c_2.a0(route.titleRes, composer);
                        final Object[] array = new Object[1];
                        final int descriptionRes = route.descriptionRes;
                        array[0] = p0.c_2.a0(descriptionRes, composer);
                        // Header with null in the back-action slot and flags 24576. Its subtitle
                        // is the shared format resource, filled with the route description.
                        OperatorScreens.CodePickerHeader(color, typographyFor, stringResource, p0.c_2.b0(2131820867, array, composer), null, onRetry, composer, 24576);
                        final Y.o_2 b = w.v_2.b(androidx.compose.foundation.layout.c_2.b(companion, 1.0f));
                        final float l = Dimens.sectionSpacing;
                        // Inner column spaced by Dimens.sectionSpacing, with flags 48.
                        final w.u a2 = w.s_2.a(w.i_2.spacedByVertical(l, Y.b_2.q), Y.b_2.t, composer, 48);
                        int n2 = composer.P;
                        final M.n0_2 m2 = composer.m();
                        final Y.o_2 d2 = Y.a_2.d(composer, b);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        M.d_2.T(composer, a2, x0.f.e);
                        M.d_2.T(composer, m2, x0.f.d);
                        if (composer.O || !v5.p_2.a(composer.G(), n2)) {
                            Z1.p_2.v(n2, composer, n2, setKeyHash);
                        }
                        M.d_2.T(composer, d2, x0.f.c);
                        String s;
                        // When catalogEmpty is true, a fixed message is used. Otherwise the
                        // message is a format resource filled with the route description, and each
                        // choice sits in its own keyed group.
                        if (state.catalogEmpty) {
                            composer.Q(-1797065007);
                            s = p0.c_2.a0(2131820871, composer);
                            composer.p(false);
                        }
                        else {
                            composer.Q(-1796915432);
                            s = p0.c_2.b0(2131820870, new Object[] { p0.c_2.a0(descriptionRes, composer) }, composer);
                            composer.p(false);
                        }
                        final M.Y0_2 typographyLocal = J.D0_2.a;
                        // Headline style: a copy of the theme typography's j style built with a 20
                        // sp size.
                        final G0.K_2 headlineStyle = G0.K_2.a(((J.C0_2)composer.k(typographyLocal)).j, 0L, ShiftCodeRecords.sp(20), null, null, 0L, 0, 0L, null, null, 16777213);
                        final M.Y0_2 colorsLocal = ThemeLocals.LocalAppColors;
                        // Message drawn in textPrimary from LocalAppColors, with R0.i_2(3) and the
                        // 40 padding from b_2.i.
                        J.B0_2.b(s, androidx.compose.foundation.layout.b_2.i(companion, 40, 0.0f, 2), ((AppColors)composer.k(colorsLocal)).textPrimary, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 65016);
                        // This group is opened even when catalogEmpty is false, in which case it
                        // is closed empty.
                        composer.Q(-57927783);
                        // Only for an empty catalog: a second line and an exit button tagged
                        // operator_home_failsafe_shift_exit that calls onExit.
                        if (state.catalogEmpty) {
                            J.B0_2.b(p0.c_2.a0(2131820873, composer), androidx.compose.foundation.layout.b_2.i(companion, 40, 0.0f, 2), ((AppColors)composer.k(colorsLocal)).textPrimary, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, ((J.C0_2)composer.k(typographyLocal)).k, composer, 48, 0, 65016);
                            ShiftCodeRecords.textButton(p0.c_2.a0(2131820872, composer), this.onExit, androidx.compose.ui.platform.a_2.a(companion, "operator_home_failsafe_shift_exit"), 0.0f, null, null, composer, 384, 56);
                        }
                        composer.p(false);
                        // p(true) closes the inner column node and p(false) closes the branch
                        // group opened above.
                        composer.p(true);
                        composer.p(false);
                    }
                    else {
                        pickerBody: {
                            // Maintenance is picked in two steps: first a group, then a code
                            // within that group.
                            if (state.type == OperationType.Maintenance) {
                                // No group chosen yet: the header is followed by every code,
                                // bucketed by group.
                                if (selectedGroup == null) {
                                    composer.Q(-1410412190);
                                    OperatorScreens.CodePickerHeader(color, OperatorScreens.typographyFor(route), p0.c_2.a0(route.titleRes, composer), p0.c_2.a0(2131820874, composer), null, onRetry, composer, 24576);
                                    // Group the codes by their group, keeping the order in which groups first appear
                                    final LinkedHashMap codesByGroup = new LinkedHashMap();
                                    final Iterator iterator = codes.iterator();
                                    while (iterator.hasNext()) {
                                        final Object next = iterator.next();
                                        final Raw group = ((OperatorCode)next).group;
                                        Object o4;
                                        // The first code of a group creates its list and later
                                        // codes append to it, so each list keeps input order. For
                                        // example, codes A(g1), B(g2), C(g1) give g1=[A,C] and
                                        // g2=[B].
                                        if ((o4 = codesByGroup.get(group)) == null) {
                                            o4 = new ArrayList();
                                            codesByGroup.put(group, o4);
                                        }
                                        ((List)o4).add(next);
                                    }
                                    final Y.o_2 l2 = k5.b_2.l(w.v_2.b(androidx.compose.foundation.layout.c_2.b(companion, 1.0f)), k5.b_2.k(composer));
                                    // Gap of 12 between the sections of this column.
                                    final float float1 = 12;
                                    final w.u a3 = w.s_2.a(w.i_2.g(float1), alignment, composer, 6);
                                    int n3 = composer.P;
                                    final M.n0_2 m3 = composer.m();
                                    final Y.o_2 d3 = Y.a_2.d(composer, l2);
                                    final x0.k_2 listNodeFactory = x0.f.b;
                                    composer.U();
                                    if (composer.O) {
                                        composer.l(listNodeFactory);
                                    } else {
                                        composer.d0();
                                    }
                                    M.d_2.T(composer, a3, x0.f.e);
                                    M.d_2.T(composer, m3, x0.f.d);
                                    final x0.e_2 listSetKeyHash = x0.f.f;
                                    if (composer.O || !v5.p_2.a(composer.G(), n3)) {
                                        Z1.p_2.v(n3, composer, n3, listSetKeyHash);
                                    }
                                    M.d_2.T(composer, d3, x0.f.c);
                                    // GroupedCodeList receives the whole map, so groups appear in
                                    // the order they first occur in codes.
                                    UiHelpersKt.GroupedCodeList(codesByGroup, color, this.onPick, composer, 0);
                                    composer.p(true);
                                    composer.p(false);
                                    // Leaving the labelled block skips the non-Maintenance grid
                                    // below.
                                    break pickerBody;
                                }
                                // A group is chosen: the header title becomes the group label and
                                // the header is given onDismiss where the other branches pass
                                // null.
                                composer.Q(-1409110066);
                                final vector.IconVector typographyFor2 = OperatorScreens.typographyFor(route);
                                final String s2 = app.ui.PairingScreensKt.codeGroupLabel(selectedGroup, composer, 0);
                                final Object[] array2 = new Object[2];
                                final Object[] array3 = new Object[1];
                                final int descriptionRes2 = route.descriptionRes;
                                array3[0] = p0.c_2.a0(descriptionRes2, composer);
                                // array3 fills the header's format resource with the description
                                // alone. array2 fills a second resource with the description and
                                // the group label for the caption below.
                                OperatorScreens.CodePickerHeader(color, typographyFor2, s2, p0.c_2.b0(2131820867, array3, composer), onDismiss, onRetry, composer, 0);
                                array2[0] = p0.c_2.a0(descriptionRes2, composer);
                                array2[1] = app.ui.PairingScreensKt.codeGroupLabel(selectedGroup, composer, 0);
                                final String subtitle = p0.c_2.b0(2131820868, array2, composer);
                                // Caption style: AppTypography.caption copied with a 10 sp size
                                // and 0.06 em spacing, drawn in secondaryText.
                                final G0.K_2 captionStyle = G0.K_2.a(AppTypography.caption, 0L, ShiftCodeRecords.sp(10), null, null, ShiftCodeRecords.em(0.06), 0, 0L, null, null, 16777085);
                                J.B0_2.b(subtitle, null, ((AppColors)composer.k(ThemeLocals.LocalAppColors)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                                // Group the codes by their group, keeping the order in which groups first appear
                                final LinkedHashMap codesByGroup2 = new LinkedHashMap();
                                final Iterator iterator2 = codes.iterator();
                                while (iterator2.hasNext()) {
                                    final Object next2 = iterator2.next();
                                    final Raw group2 = ((OperatorCode)next2).group;
                                    Object o5;
                                    if ((o5 = codesByGroup2.get(group2)) == null) {
                                        o5 = new ArrayList();
                                        codesByGroup2.put(group2, o5);
                                    }
                                    ((List)o5).add(next2);
                                }
                                // selectedGroup is the lookup key into the map built from each
                                // code's group. When no entry is found, i5.t_2.g is passed
                                // instead, so the grid never gets null.
                                final List list3 = (List)codesByGroup2.get(selectedGroup);
                                // This grid is called with 0 and flags 0 and 16; the sorted grid
                                // below passes 2 and flags 24576.
                                UiHelpersKt.CodePickerGrid(color, (list3 == null) ? i5.t_2.g : list3, this.onSelect, w.v_2.b(androidx.compose.foundation.layout.c_2.b(companion, 1.0f)), 0, composer, 0, 16);
                                composer.p(false);
                                break pickerBody;
                            }
                            // Every type other than Maintenance: one flat grid of all codes in
                            // sorted order.
                            composer.Q(-1411988199);
                            OperatorScreens.CodePickerHeader(color, OperatorScreens.typographyFor(route), p0.c_2.a0(route.titleRes, composer), p0.c_2.b0(2131820867, new Object[] { p0.c_2.a0(route.descriptionRes, composer) }, composer), null, onRetry, composer, 24576);
                            final Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            composer.Q(-599704692);
                            // The sorted list is rebuilt only when composer.f reports that codes
                            // changed or nothing is stored yet (M.l_2.a). Because the context is
                            // read but not used as a key, a change of context alone does not
                            // re-sort.
                            final boolean f2 = composer.f(codes);
                            Object remembered = composer.G();
                            if (f2 || remembered == M.l_2.a) {
                                // The key selector is built from the context. CollatorComparator
                                // casts its result to String.
                                final PairingCallbacks keySelector = new PairingCallbacks(7, context);
                                final Collator collator = Collator.getInstance(LocaleConstants.ptBrLocale);
                                // Strength 0 is Collator.PRIMARY, so only base letters count. For
                                // example, "Ação" and "acao" compare as 0.
                                collator.setStrength(0);
                                // i5.l_2.E0 is applied to codes with the comparator. The result is
                                // stored with a0, and later passes read it back through
                                // composer.G().
                                remembered = i5.l_2.E0(codes, new CollatorComparator(collator, keySelector));
                                composer.a0(remembered);
                            }
                            final List sortedCodes = (List)remembered;
                            composer.p(false);
                            UiHelpersKt.CodePickerGrid(color, sortedCodes, this.onSelect, w.v_2.b(androidx.compose.foundation.layout.c_2.b(companion, 1.0f)), 2, composer, 24576, 0);
                            composer.p(false);
                        }
                    }
                    // Closes the root column node opened at the top of this branch.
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
                    // Surface shape from Dimens.cardCorner. The color p2 is field p of the value
                    // read from J.y_2.a.
                    final C.d_2 shape = C.e_2.a(Dimens.cardCorner);
                    final long p2 = ((J.w_2)composer.k(J.y_2.a)).p;
                    final Y.o_2 surfaceModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 20);
                    // A fresh mode-0 instance carries the same fields, so the surface body is the
                    // picker column itself.
                    final CodePickerContent body = new CodePickerContent(this.state, this.codes, this.color, this.route, this.onRetry, this.onSelect, this.onDismiss, this.onExit, this.onPick, 0);
                    // U.g_2.b wraps body under the fixed key 880183316. J.v0_2.a gets the 20
                    // padding, the shape, p2, 0.0f and flags 12582918 and 120.
                    J.v0_2.a(surfaceModifier, shape, p2, 0.0f, U.g_2.b(880183316, body, composer), composer, 12582918, 120);
                }
                else {
                    composer.L();
                }

                break;
            }
        }
        // Both branches end here, drawn or skipped.
        return h5.E_2.a;
    }
}
