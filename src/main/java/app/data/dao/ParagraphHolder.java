/*
 * For text, cuts the string into consecutive ranges at its paragraph spans and merges each range's
 * style onto the default paragraph style. It then moves placeholders to paragraph-local offsets
 * and stores one G0.r_2 per range in cached, which b() scans; a() and c() read lazy values from
 * second and third. For a view model, getValue() calls the three producers on first use and caches
 * the result. The database form fills first and second with the statements that
 * TransactionCallable executes.
 */
package app.data.dao;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.a0_2;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

// Depending on the constructor: paragraph data of a text, a lazily created view model, or a DAO's statements.
public final class ParagraphHolder implements G0.s_2, h5.h_2
{

    /**
     * Their types depend on the constructor, and methods cast them, so each method works only on
     * an instance built the matching way.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object source;

    /**
     * Holds the list of paragraph entries for text, the view model once created, or an h2.e_2 for
     * the database form.
     */
    public Object cached;

    public ParagraphHolder(v5.h_2 viewModelClass, u5.a_2 storeProducer, u5.a_2 factoryProducer, u5.a_2 extrasProducer) {
        source = viewModelClass;
        first = (v5.q_2) storeProducer;
        second = (v5.q_2) factoryProducer;
        third = (v5.q_2) extrasProducer;
    }

    /**
     * Gaps between spans get the default style, and spans get the default merged with their own,
     * with end carried over from the previous span. For a 10-character text with spans [2,5) and
     * [5,8), the ranges are [0,2) default, [2,5), [5,8) and [8,10) default.
     */
    public ParagraphHolder(G0.f annotatedString, G0.K_2 style, List placeholders, S0.b_2 density, L0.n_2 fontResolver) {
        this.source = annotatedString;
        this.first = placeholders;
        final h5.i_2 none = h5.i_2.NONE;
        this.second = h5.a_2.c(none, new G0.p_2(this, 1));
        this.third = h5.a_2.c(none, new G0.p_2(this, 0));
        final G0.f empty = G0.g_2.a;
        final int length = annotatedString.a.length();
        List spans = annotatedString.c;
        if (spans == null) {
            spans = i5.t_2.g;
        }
        final ArrayList ranges = new ArrayList<>();
        final int spanCount = spans.size();
        int i = 0;
        int end = 0;
        G0.t_2 defaultParagraphStyle;
        while (true) {
            defaultParagraphStyle = style.b;
            if (i >= spanCount) {
                break;
            }
            final G0.d_2 span = (G0.d_2) spans.get(i);
            final G0.t_2 spanStyle = (G0.t_2) span.a;
            final int start = span.b;
            if (start != end) {
                ranges.add(new G0.d_2(defaultParagraphStyle, end, start));
            }
            final G0.t_2 merged = defaultParagraphStyle.a(spanStyle);
            end = span.c;
            ranges.add(new G0.d_2(merged, start, end));
            ++i;
        }
        if (end != length) {
            ranges.add(new G0.d_2(defaultParagraphStyle, end, length));
        }
        // Text of length 0 with no spans yields no range, so this single empty range keeps cached
        // non-empty.
        if (ranges.isEmpty()) {
            ranges.add(new G0.d_2(defaultParagraphStyle, 0, 0));
        }
        final ArrayList infos = new ArrayList<>(ranges.size());
        for (int size = ranges.size(), j = 0; j < size; ++j) {
            final G0.d_2 range = (G0.d_2) ranges.get(j);
            final int rangeStart = range.b;
            final int rangeEnd = range.c;
            String substring;
            if (rangeStart != rangeEnd) {
                substring = annotatedString.a.substring(rangeStart, rangeEnd);
                v5.p_2.e("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
            }
            else {
                substring = "";
            }
            final List spanStyles = G0.g_2.b(annotatedString, rangeStart, rangeEnd);
            final G0.f paragraphText = new G0.f(substring, spanStyles, null, null);
            G0.t_2 paragraphStyle = (G0.t_2) range.a;
            // When R0.k_2.a(b, Integer.MIN_VALUE) holds, the range style's b is replaced with the
            // default style's b, and all its other fields are kept.
            if (R0.k_2.a(paragraphStyle.b, Integer.MIN_VALUE)) {
                paragraphStyle = new G0.t_2(paragraphStyle.a, defaultParagraphStyle.b, paragraphStyle.c, paragraphStyle.d, paragraphStyle.e, paragraphStyle.f, paragraphStyle.g, paragraphStyle.h, paragraphStyle.i);
            }
            final Object defaultStyle = G0.K_2.d;
            final G0.t_2 mergedStyle = defaultParagraphStyle.a(paragraphStyle);
            final G0.K_2 paragraphTextStyle = new G0.K_2(style.a, mergedStyle);
            final List annotations = paragraphText.b();
            final List allPlaceholders = (List) this.first;
            final ArrayList inRange = new ArrayList<>(allPlaceholders.size());
            final int placeholderCount = allPlaceholders.size();
            int k = 0;
            int paragraphStart;
            while (true) {
                paragraphStart = range.b;
                if (k >= placeholderCount) {
                    break;
                }
                final Object next = allPlaceholders.get(k);
                final G0.d_2 placeholder = (G0.d_2) next;
                // Placeholders passing G0.g_2.c for this paragraph must lie wholly inside it, or
                // the next loop throws. Kept ones are shifted by the paragraph start, so [12,13)
                // in a paragraph starting at 10 becomes [2,3).
                if (G0.g_2.c(paragraphStart, rangeEnd, placeholder.b, placeholder.c)) {
                    inRange.add(next);
                }
                ++k;
            }
            final ArrayList shifted = new ArrayList<>(inRange.size());
            for (int size2 = inRange.size(), m = 0; m < size2; ++m) {
                final G0.d_2 placeholder = (G0.d_2) inRange.get(m);
                if (paragraphStart > placeholder.b || placeholder.c > rangeEnd) {
                    throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
                }
                shifted.add(new G0.d_2(placeholder.a, placeholder.b - paragraphStart, placeholder.c - paragraphStart));
            }
            final O0.d_2 intrinsics = new O0.d_2(substring, paragraphTextStyle, annotations, shifted, fontResolver, density);
            infos.add(new G0.r_2(intrinsics, paragraphStart, rangeEnd));
        }
        this.cached = infos;
    }

    public ParagraphHolder(FenroTecDatabase_Impl database) {
        source = database;
        first = new h2.h_2(database, 27);
        second = new h2.h_2(database, 28);
        third = new h2.e_2(new h2.b_2(database, 12), new h2.p_2(database, 6));
        cached = new h2.e_2(new h2.b_2(database, 13), new h2.p_2(database, 7));
    }

    /**
     * Reads the lazy value held in second, set up by the text constructor, as a float; c() does
     * the same with third.
     */
    @Override
    public float a() {
        return ((Number)((h5.h_2)this.second).getValue()).floatValue();
    }

    /**
     * Returns true as soon as one entry's a.b() is true, and false when none is.
     */
    @Override
    public boolean b() {
        final ArrayList cached = (ArrayList) this.cached;
        final int size = cached.size();
        boolean b = false;
        for (int n = 0; n < size; ++n) {
            if (((G0.r_2)cached.get(n)).a.b()) {
                b = true;
                break;
            }
        }
        return b;
    }

    @Override
    public float c() {
        return ((Number)((h5.h_2)this.third).getValue()).floatValue();
    }

    /**
     * The producers run only on the first call, and later calls return the cached model. This
     * works only on an instance from the view-model constructor, since source and the three
     * producer fields are cast here.
     */
    @Override
    public Object getValue() {
        V_2 viewModel = (V_2) cached;
        if (viewModel == null) {
            final a0_2 store = (a0_2)((u5.a_2)(v5.q_2)this.first).a();
            final X_2 factory = (X_2)((u5.a_2)(v5.q_2)second).a();
            final G1.b_2 extras = (G1.b_2)((u5.a_2)(v5.q_2)this.third).a();
            v5.p_2.f("store", store);
            v5.p_2.f("factory", factory);
            v5.p_2.f("extras", extras);
            viewModel = new Y1.h_2(store, factory, extras).j((v5.h_2) source);
            cached = viewModel;
        }
        return viewModel;
    }

}
