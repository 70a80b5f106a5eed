/*
 * Lays out the checklist screen from the w.r_2 scope it is given. It compares scope.a() with
 * ChecklistScreenKt.WideBreakpoint to choose a wide or a narrow arrangement, then emits one column
 * holding the header, the current step, the selector list and the footer. One scroll state is
 * obtained per composition. It is handed to an effect object built here and passed to M.d_2.g
 * together with the step index and the wide flag. The same state is attached either to the whole
 * column or to the step column alone, depending on that flag.
 */
package app.checklist;

import M.n0_2;

import h5.E_2;

import r.B0_2;

public final class BoxWithConstraintsContent implements u5.f {
    /**
     * Supplies the step index and is passed whole to the header, step, selector and footer.
     */
    public final ChecklistUiState state;
    /**
     * Passed only to ChecklistHeader.
     */
    public final u5.a_2 onHeaderAction;
    /**
     * Passed only to SelectorList.
     */
    public final u5.c_2 onSelect;
    /**
     * Passed only to ChecklistFooter, which uses it only in its reporting branch.
     */
    public final u5.a_2 onReport;

    public BoxWithConstraintsContent(ChecklistUiState state, u5.a_2 onHeaderAction, u5.c_2 onSelect, u5.a_2 onReport) {
        this.state = state;
        this.onHeaderAction = onHeaderAction;
        this.onSelect = onSelect;
        this.onReport = onReport;
    }

    /**
     * Receives the scope, the composer and the changed flags as untyped arguments, and returns
     * E_2.a on every path.
     */
    @Override
    public final Object j(Object o, Object o1, Object o2) {
        w.r_2 scope = (w.r_2) o;
        M.p_2 composer = (M.p_2) o1;
        int changed = ((Number) o2).intValue();
        v5.p_2.f("$this$BoxWithConstraints", scope);
        // Unless changed already has bit 2 or 4 set, 4 or 2 is ORed in according to
        // composer.f(scope). Only bits 1, 2 and 16 are tested. For example, changed 16 with f
        // false gives 18, so composer.L() runs when composer.x() is true; any other result
        // composes the full body.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            boolean wide;
            // A width exactly equal to the breakpoint counts as wide. Float.compare also orders
            // NaN above every value, so a NaN width is treated as wide.
            if (Float.compare(scope.a(), ChecklistScreenKt.WideBreakpoint) >= 0) {
                wide = true;
            } else {
                wide = false;
            }
            B0_2 scrollState = k5.b_2.k(composer);
            ChecklistUiState state = this.state;
            Integer index = state.index;
            Boolean wideKey = wide;
            // The effect object is kept in the composer. It is rebuilt only when
            // composer.f(scrollState) reports true or the stored slot holds the M.l_2.a marker;
            // otherwise the stored instance is reused. The group opened by Q is closed by p(false)
            // before the block is passed on.
            composer.Q(1095323935);
            boolean scrollChanged = composer.f(scrollState);
            Object effect = composer.G();
            if (scrollChanged || effect == M.l_2.a) {
                effect = new ScrollResetEffect(scrollState, null);
                composer.a0(effect);
            }
            u5.e_2 effectBlock = (u5.e_2) effect;
            composer.p(false);
            M.d_2.g(index, wideKey, effectBlock, composer);
            Y.l_2 modifier = Y.l_2.a;
            // In wide layouts only the step area scrolls; otherwise the whole column does
            Y.o_2 contentModifier = androidx.compose.foundation.layout.c_2.c.j(wide ? modifier : k5.b_2.l(modifier, scrollState));
            float horizontalPadding = c5.Dimens.spacingXLarge;
            float cardPadding = c5.Dimens.spacingLarge;
            // cardPadding is also reused further down as the gap before the selector list.
            Y.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(contentModifier, horizontalPadding, cardPadding);
            w.c_2 arrangement = w.i_2.c;
            Y.e_2 horizontalAlignment = Y.b_2.s;
            w.u columnPolicy = w.s_2.a(arrangement, horizontalAlignment, composer, 0);
            int columnHash = composer.P;
            n0_2 columnLocals = composer.m();
            Y.o_2 columnMaterialized = Y.a_2.d(composer, paddedModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            // Every layout node in this file follows this order: U(), then create with the shared
            // constructor when composer.O is true or reuse via d0(), then set measure policy,
            // locals, hash and modifier. The hash is written only when the node is new or the
            // stored value differs. Each node is closed later by p(true).
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.e_2 setMeasurePolicy = x0.f.e;
            M.d_2.T(composer, columnPolicy, setMeasurePolicy);
            x0.e_2 setLocals = x0.f.d;
            M.d_2.T(composer, columnLocals, setLocals);
            x0.e_2 setHash = x0.f.f;
            if (composer.O || !v5.p_2.a(composer.G(), columnHash)) {
                Z1.p_2.v(columnHash, composer, columnHash, setHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, columnMaterialized, setModifier);
            ChecklistScreens.ChecklistHeader(state, onHeaderAction, composer, 8);
            // The two branches open groups with different keys. The wide one wraps the step in an
            // extra column, while the narrow one emits the step directly into the outer column.
            if (wide) {
                composer.Q(1174906825);
                // scrollState is attached here only when wide, and the column modifier above omits
                // it in exactly that case, so it is never on two elements at once.
                Y.o_2 stepModifier = k5.b_2.l(w.v_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F)), scrollState);
                w.u stepPolicy = w.s_2.a(arrangement, horizontalAlignment, composer, 0);
                int stepHash = composer.P;
                n0_2 stepLocals = composer.m();
                Y.o_2 stepMaterialized = Y.a_2.d(composer, stepModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, stepPolicy, setMeasurePolicy);
                M.d_2.T(composer, stepLocals, setLocals);
                if (composer.O || !v5.p_2.a(composer.G(), stepHash)) {
                    Z1.p_2.v(stepHash, composer, stepHash, setHash);
                }
                M.d_2.T(composer, stepMaterialized, setModifier);
                ChecklistScreens.ChecklistStep(state, composer, 8);
                // Closes the step column first, then the wide group.
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(1175338810);
                ChecklistScreens.ChecklistStep(state, composer, 8);
                composer.p(false);
            }
            // The gap before the selector list comes from cardPadding, and the one before the
            // footer from SectionGap.
            w.b_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, cardPadding));
            ChecklistSelector.SelectorList(state, this.onSelect, composer, 8);
            w.b_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, ChecklistScreenKt.SectionGap));
            ChecklistScreen.ChecklistFooter(state, onReport, composer, 8);
            // Closes the outer column opened before the header, so it must follow the footer.
            composer.p(true);
        }
        return E_2.a;
    }
}
