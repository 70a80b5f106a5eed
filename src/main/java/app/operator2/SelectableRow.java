/*
 * Lays out one full-width Compose row with leading content, a text label and trailing content, and
 * the compact flag chooses between two arrangements. Compact rows use smaller padding, spacing and
 * text, cap the text at two lines with a weight, and stack the leading and trailing content in a
 * column ahead of the text. Regular rows place the leading content, the text and the trailing
 * content side by side. k skips all emission when the low two bits of changed equal 2 and
 * composer.x() is true, calling L instead.
 */
package app.operator2;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class SelectableRow implements u5.e_2 {
    public final boolean compact;
    public final String text;
    public final long color;
    public final boolean enabled;

    public SelectableRow(boolean compact, String text, long color, boolean enabled) {
        this.compact = compact;
        this.text = text;
        this.color = color;
        this.enabled = enabled;
    }

    @Override
    public final Object k(Object composerArg, Object changed) {
        M.p_2 composer = (M.p_2) composerArg;
        // For example changed 6 gives 6 & 3 = 2; if x() is also true, only L runs and no layout is
        // emitted on this pass.
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Y.o_2 modifier = Y.l_2.a;
            Y.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c;
            float rowHorizontalPadding = 14;
            boolean compact = this.compact;
            // The padding call gets 14 and then 10 when compact or 16 otherwise.
            Y.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(fillMaxWidth, rowHorizontalPadding, compact ? 10 : 16);
            w.a_2 topArrangement = w.i_2.a;
            // Regular mode reuses the 14 padding value as spacing; compact mode uses 6.
            float spacing = compact ? 6 : rowHorizontalPadding;
            Y.f horizontalAlignment = Y.b_2.q;
            w.u rowMeasurePolicy = w.s_2.a(new w.f(spacing, false, new w.h_2(2, 1)), Y.b_2.t, composer, 48);
            int rowKeyHash = composer.P;
            M.n0_2 rowLocalMap = composer.m();
            Y.o_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
            x0.k_2 constructor = x0.f.b;
            // Every node follows the same order: U, then l with the constructor when O is set or
            // d0 otherwise, then the measure policy, local map, key hash and modifier setters. The
            // column below repeats this sequence for its own node.
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.e_2 setMeasurePolicy = x0.f.e;
            M.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy);
            x0.e_2 setLocalMap = x0.f.d;
            M.d_2.T(composer, rowLocalMap, setLocalMap);
            x0.e_2 setKeyHash = x0.f.f;
            // The key hash is written only when O is set or G differs from it, so an unchanged
            // hash is not written again.
            if (composer.O || !v5.p_2.a(composer.G(), rowKeyHash)) {
                Z1.p_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, rowMaterialized, setModifier);
            long color = this.color;
            // Both lambdas are built once, before the branch, and whichever layout the branch
            // picks invokes them; only the trailing one also receives enabled.
            U.b_2 leadingContent = U.g_2.b(1018531021, new RowLeadingContent(color, compact), composer);
            U.b_2 trailingContent = U.g_2.b(-1621013538, new RowTrailingContent(compact, enabled, color), composer);
            // In compact mode the leading and trailing content stack in a column before the text.
            if (compact) {
                composer.Q(2134509697);
                Y.o_2 columnModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                w.I_2 columnMeasurePolicy = w.H_2.a(w.i_2.a, horizontalAlignment, composer, 48);
                int columnKeyHash = composer.P;
                M.n0_2 columnLocalMap = composer.m();
                Y.o_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy);
                M.d_2.T(composer, columnLocalMap, setLocalMap);
                if (composer.O || !v5.p_2.a(composer.G(), columnKeyHash)) {
                    Z1.p_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                M.d_2.T(composer, columnMaterialized, setModifier);
                leadingContent.k(composer, 6);
                w.b_2.b(composer, w.J_2.b(1.0F));
                trailingContent.k(composer, 6);
                // p(true) pairs with the column node opened above and p(false) with Q(2134509697).
                // The regular branch opens no node, so it calls only p(false).
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(2134808940);
                leadingContent.k(composer, 6);
                composer.p(false);
            }
            // Font size is 17 in compact mode and 24 otherwise, passed through h2.f.m0.
            G0.K_2 textStyle = G0.K_2.a(((J.C0_2) composer.k(J.D0_2.a)).f, 0L, h2.f.m0(compact ? 17 : 24), L0.z_2.o, null, 0L, 0, 0L, null,
                    null, 16777209);
            long textColor = ((J.w_2) composer.k(J.y_2.a)).q;
            // Compact text wraps to at most two lines; regular text has no line limit through
            // Integer.MAX_VALUE.
            int maxLines = compact ? 2 : Integer.MAX_VALUE;
            if (compact) {
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Only compact text gets a weight of 1.0 with fill false, so it takes the row
                // width left beside the stacked column. Regular text keeps the bare modifier.
                modifier = new LayoutWeightElement(Z1.u.o(1.0F, Float.MAX_VALUE), false);
            }
            R0.i_2 textAlign = new R0.i_2(3);
            J.B0_2.b(text, modifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, maxLines, 0, null, textStyle, composer, 0, 48, 54776);
            // Regular mode draws the trailing content after the text because compact mode already
            // placed it in the column. p(false) then closes the group opened here, and p(true)
            // closes the row node.
            composer.Q(1731472714);
            if (!compact) {
                trailingContent.k(composer, 6);
            }
            composer.p(false);
            composer.p(true);
        }
        return h5.E_2.a;
    }
}
