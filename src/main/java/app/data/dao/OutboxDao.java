/*
 * Serves three unrelated forms chosen by the constructor and recorded in type. The database form
 * runs outbox queries and writes through Room coroutine calls. The layout form wraps a text Layout
 * and finds paragraph bounds and cursor x positions around bidirectional text. The font request
 * form is used only by toString. The generic fields first to fifth mean different things per form,
 * so each method works only on the form it casts for. In the layout form, paragraph end offsets
 * are computed once in the constructor, and bidiForParagraph builds each paragraph's Bidi on
 * demand and caches it for cursorX.
 */
package app.data.dao;

import android.os.CancellationSignal;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;

import H0.l_2;
import H0.u;
import i5.m_2;
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

public final class OutboxDao {
    /**
     * 0 for the database form, 1 for the layout form, 2 for the font request form; only toString
     * reads it.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Not final: the joined identifier in the font form, a reusable char buffer in the layout form
     * that starts null and is swapped by bidiForParagraph, and a second statement in the database
     * form.
     */
    public Object fifth;
    /** Database form (type 0): the database, its adapters and the attempts statement under the names its queries read. */
    public Object database;
    public Object insertAdapter;
    public Object entityAdapter;
    public Object sharedStatement;

    /**
     * Font request form; the getClass calls throw NullPointerException for a null authority,
     * package or certificate list, while a null query is kept and appears as "null" in the
     * identifier.
     */
    public OutboxDao(String str, String str2, String str3, List list) {
        this.type = 2;
        str.getClass();
        this.first = str;
        str2.getClass();
        this.second = str2;
        this.third = str3;
        list.getClass();
        this.fourth = list;
        // Joins the three strings with hyphens: "a", "b", "c" gives "a-b-c".
        this.fifth = str + "-" + str2 + "-" + str3;
    }

    public OutboxDao(FenroTecDatabase_Impl fenroTecDatabase_Impl) {
        this.type = 0;
        this.first = fenroTecDatabase_Impl;
        this.second = new h2.b_2(fenroTecDatabase_Impl, 17);
        this.third = new h2.p_2(fenroTecDatabase_Impl, 10);
        this.fourth = new GpsBufferStatement(fenroTecDatabase_Impl, 10);
        this.fifth = new GpsBufferStatement(fenroTecDatabase_Impl, 11);
        // These aliases let the outbox methods read the same objects by name; fifth has no alias.
        this.database = first;
        this.insertAdapter = second;
        this.entityAdapter = third;
        this.sharedStatement = fourth;
    }

    /**
     * Layout form; the paragraph table must be built here because every other layout method
     * indexes into it.
     */
    public OutboxDao(Layout layout) {
        this.type = 1;
        this.first = layout;
        ArrayList arrayList = new ArrayList();
        int i5 = 0;
        // Collect the end offset of every paragraph in the text.
        do {
            i5 = D5.j_2.y0(((Layout) this.first).getText(), '\n', i5, false, 4);
            // A negative search result means no newline is left, so the paragraph ends at the text
            // length; otherwise it ends just past the newline. "ab\ncd" gives ends [3, 5], "ab\n"
            // gives [3] with no empty trailing paragraph, and empty text gives [0].
            i5 = i5 < 0 ? ((Layout) this.first).getText().length() : i5 + 1;
            arrayList.add(i5);
        } while (i5 < ((Layout) this.first).getText().length());
        this.second = arrayList;
        // One cache slot per paragraph, filled with null so set(i, ...) in bidiForParagraph has a
        // slot to replace.
        ArrayList arrayList2 = new ArrayList(((ArrayList) second).size());
        int size = ((ArrayList) second).size();
        for (int i6 = 0; i6 < size; i6++) {
            arrayList2.add(null);
        }
        this.third = arrayList2;
        // Marks which slots are computed, because null is also a valid cached result meaning no
        // reordering.
        this.fourth = new boolean[((ArrayList) second).size()];
        ((ArrayList) second).size();
    }

    /**
     * Returns the paragraph's Bidi, or null when the paragraph needs no reordering; either answer
     * is computed once and then served from the cache.
     */
    public final Bidi bidiForParagraph(int i) {
        Bidi bidi;
        boolean[] zArr = (boolean[]) this.fourth;
        if (zArr[i]) {
            return (Bidi) ((ArrayList) this.third).get(i);
        }
        ArrayList arrayList = (ArrayList) this.second;
        // The paragraph spans from the previous paragraph's end to its own end; with ends [3, 5],
        // paragraph 1 covers offsets 3 to 5, two chars.
        int intValue = i == 0 ? 0 : ((Number) arrayList.get(i - 1)).intValue();
        int intValue2 = ((Number) arrayList.get(i)).intValue();
        int i2 = intValue2 - intValue;
        char[] cArr = (char[]) this.fifth;
        // Reuses the cached buffer only when it is at least as long as the paragraph; otherwise a
        // fresh array of exactly that length is made.
        char[] cArr2 = cArr == null || cArr.length < i2 ? new char[i2] : cArr;
        TextUtils.getChars(((Layout) this.first).getText(), intValue, intValue2, cArr2, 0);
        if (Bidi.requiresBidi(cArr2, 0, i2)) {
            // Base direction follows the layout's direction for the paragraph's first line: 1 is
            // right-to-left and 0 left-to-right, as Bidi defines them.
            int flags = ((Layout) this.first).getParagraphDirection(((Layout) this.first).getLineForOffset(paragraphStart(i))) == -1 ? 1 : 0;
            bidi = new Bidi(cArr2, 0, null, 0, i2, flags);
            // A single run means the whole paragraph has one direction, so it is cached as null
            // like text that needs no bidi.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        ((ArrayList) this.third).set(i, bidi);
        zArr[i] = true;
        // The Bidi keeps the buffer it was built from, so that buffer can no longer be reused.
        if (bidi != null) {
            char[] current = (char[]) this.fifth;
            // If the Bidi took the cached buffer, the cache is cleared; if it took a fresh array,
            // the old cache stays.
            cArr2 = cArr2 == current ? null : current;
        }
        this.fifth = cArr2;
        return bidi;
    }

    /**
     * Same query as count, but reads the database from first rather than from the alias.
     */
    public final Object countOutbox(n5.c_2 continuation) {
        N1.x_2 q = N1.x_2.b("SELECT COUNT(*) FROM outbox", 0);
        return p0.c_2.G((FenroTecDatabase_Impl) this.first, new CancellationSignal(), new CursorCallable(this, q, 6), continuation);
    }

    /**
     * Clamps the offset to its line's end before asking the layout; z picks the primary rather
     * than the secondary horizontal.
     */
    public final float horizontalOffset(int i, boolean z) {
        int lineForOffset = ((Layout) this.first).getLineForOffset(i);
        int lineEnd = ((Layout) this.first).getLineEnd(lineForOffset);
        if (i > lineEnd) {
            i = lineEnd;
        }
        return z ? ((Layout) this.first).getPrimaryHorizontal(i) : ((Layout) this.first).getSecondaryHorizontal(i);
    }

    /**
     * Returns the x of a cursor at offset i; z2 is passed to u.c to choose the line, and only with
     * z2 set are line edges in mixed-direction text resolved here.
     */
    public final float cursorX(int i, boolean z, boolean z2) {
        if (!z2) {
            return horizontalOffset(i, z);
        }
        int c = u.c((Layout) this.first, i, z2);
        int lineStart = ((Layout) this.first).getLineStart(c);
        int lineEnd = ((Layout) this.first).getLineEnd(c);
        // Offsets strictly inside a line are not ambiguous, so the layout's own answer is used.
        if (i != lineStart && i != lineEnd) {
            return horizontalOffset(i, z);
        }
        if (i != 0 && i != ((Layout) this.first).getText().length()) {
            int paragraphIndexOf = paragraphIndexOf(i, z2);
            boolean isRtl = ((Layout) this.first).getParagraphDirection(((Layout) this.first).getLineForOffset(paragraphStart(paragraphIndexOf))) == -1;
            // Trailing whitespace is left out so the line's runs end at its last visible
            // character.
            int visibleLineEnd = skipTrailingSpaces(lineEnd, lineStart);
            int paragraphStart = paragraphStart(paragraphIndexOf);
            int lineStartInParagraph = lineStart - paragraphStart;
            int lineEndInParagraph = visibleLineEnd - paragraphStart;
            Bidi bidiForParagraph = bidiForParagraph(paragraphIndexOf);
            // Line offsets are made relative to the paragraph, because the paragraph Bidi indexes
            // from the paragraph start.
            Bidi createLineBidi = bidiForParagraph != null ? bidiForParagraph.createLineBidi(lineStartInParagraph, lineEndInParagraph) : null;
            if (createLineBidi != null && createLineBidi.getRunCount() != 1) {
                int runCount = createLineBidi.getRunCount();
                l_2[] runs = new l_2[runCount];
                for (int i2 = 0; i2 < runCount; i2++) {
                    // Each run keeps its absolute start and limit and whether its level is odd,
                    // that is right-to-left.
                    runs[i2] = new l_2(createLineBidi.getRunStart(i2) + lineStart, createLineBidi.getRunLimit(i2) + lineStart, createLineBidi.getRunLevel(i2) % 2 == 1);
                }
                int runCount2 = createLineBidi.getRunCount();
                byte[] bArr = new byte[runCount2];
                for (int i3 = 0; i3 < runCount2; i3++) {
                    bArr[i3] = (byte) createLineBidi.getRunLevel(i3);
                }
                // Sorts runs into visual left-to-right order using their levels, so neighbouring
                // array entries are visual neighbours.
                Bidi.reorderVisually(bArr, 0, runs, 0, runCount);
                // At the line start the cursor sits at the start of some run; that run's visual
                // index decides which edge to use.
                if (i == lineStart) {
                    int i4 = 0;
                    while (true) {
                        if (i4 >= runCount) {
                            i4 = -1;
                            break;
                        }
                        if (runs[i4].a == i) {
                            break;
                        }
                        i4++;
                    }
                    l_2 run = runs[i4];
                    // After this flip, true means use the left side (the line's left edge, or the
                    // start of the visually previous run) and false the right side.
                    if (z || isRtl == run.c) {
                        isRtl = !isRtl;
                    }
                    if (i4 == 0 && isRtl) {
                        return ((Layout) this.first).getLineLeft(c);
                    }
                    if (i4 == runCount - 1 && !isRtl) {
                        return ((Layout) this.first).getLineRight(c);
                    }
                    return isRtl ? ((Layout) this.first).getPrimaryHorizontal(runs[i4 - 1].a) : ((Layout) this.first).getPrimaryHorizontal(runs[i4 + 1].a);
                }
                // An offset inside trailing spaces is moved back to the visible end so it can
                // match a run limit.
                if (i > visibleLineEnd) {
                    i = skipTrailingSpaces(i, lineStart);
                }
                int i9 = 0;
                while (true) {
                    if (i9 >= runCount) {
                        i9 = -1;
                        break;
                    }
                    if (runs[i9].b == i) {
                        break;
                    }
                    i9++;
                }
                l_2 run = runs[i9];
                // At the line end the flip rule differs: it flips only when z is false and the
                // paragraph and run directions differ.
                if (!z && isRtl != run.c) {
                    isRtl = !isRtl;
                }
                if (i9 == 0 && isRtl) {
                    return ((Layout) this.first).getLineLeft(c);
                }
                if (i9 == runCount - 1 && !isRtl) {
                    return ((Layout) this.first).getLineRight(c);
                }
                // isRtl true takes the limit of the visually previous run, false the limit of the
                // next one.
                return isRtl ? ((Layout) this.first).getPrimaryHorizontal(runs[i9 - 1].b) : ((Layout) this.first).getPrimaryHorizontal(runs[i9 + 1].b);
            }
            // A line with one run or no Bidi has a single direction, taken from the character at
            // the line start.
            boolean isRtlCharAt = ((Layout) this.first).isRtlCharAt(lineStart);
            if (z || isRtl == isRtlCharAt) {
                isRtl = !isRtl;
            }
            // At the line start true gives the left edge; at the line end the sense is reversed.
            return (i == lineStart ? isRtl : !isRtl) ? ((Layout) this.first).getLineLeft(c) : ((Layout) this.first).getLineRight(c);
        } else {
            return horizontalOffset(i, z);
        }
    }

    /**
     * Maps a text offset to a paragraph index over the end offsets. A negative search result is
     * decoded as the insertion point -(V+1), and an exact hit on an end moves to the next
     * paragraph since ends are exclusive. With ends [3, 5], offset 2 gives 0 and offset 3 gives 1;
     * with z set, offset 3 gives 0, so an offset at a paragraph end stays with the paragraph it
     * closes.
     */
    public final int paragraphIndexOf(int i, boolean z) {
        int V = m_2.V((ArrayList) this.second, i);
        int i2 = V < 0 ? -(V + 1) : V + 1;
        if (!z || i2 <= 0 || i != ((Number) ((ArrayList) this.second).get(i2 - 1)).intValue()) {
            return i2;
        }
        return i2 - 1;
    }

    /**
     * Paragraph 0 starts at 0; each later paragraph starts at the previous paragraph's end.
     */
    public final int paragraphStart(int i) {
        return i == 0 ? 0 : ((Number) ((ArrayList) this.second).get(i - 1)).intValue();
    }

    // Moves i back over trailing whitespace (figure space excluded), not past i2.
    public final int skipTrailingSpaces(int i, int i2) {
        while (i > i2) {
            char charAt = ((Layout) this.first).getText().charAt(i - 1);
            // For "ab  " with i at 4 and i2 at 0 the loop stops at 2, just after "b".
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                    && (v5.p_2.g(charAt, 8192) < 0 || v5.p_2.g(charAt, 8202) > 0 || charAt == '\u2007')
                    && charAt != '\u205f' && charAt != '\u3000') {
                return i;
            }
            i--;
        }
        return i;
    }

    /**
     * Only the font request form gets a custom string; each certificate list is printed in
     * brackets with every byte array Base64-encoded using flag 0, the default encoding.
     */
    @Override
    public final String toString() {
        int i = this.type;
        if (i != 2) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FontRequest {mProviderAuthority: " + ((String) this.first) + ", mProviderPackage: " + ((String) this.second) + ", mQuery: " + ((String) this.third) + ", mCertificates:");
        for (int i2 = 0; i2 < ((List) this.fourth).size(); i2++) {
            sb.append(" [");
            List list = (List) ((List) this.fourth).get(i2);
            for (int i3 = 0; i3 < list.size(); i3++) {
                sb.append(" \"");
                sb.append(Base64.encodeToString((byte[]) list.get(i3), 0));
                sb.append("\"");
            }
            sb.append(" ]");
        }
        sb.append("}");
        sb.append("mCertificatesArray: 0");
        return sb.toString();
    }

    /** Queues the entry (its id left to the database); returns the new id. */
    public final Object insert(app.entity.OutboxEntity entry, kotlin.coroutines.Continuation continuation) {
        // The true flag makes Room run the write inside a transaction.
        return androidx.room.CoroutinesRoom.execute((FenroTecDatabase_Impl) this.database, true, new OutboxWriteCallable(this, entry, 0), continuation);
    }

    /** Removes the entry. */
    public final Object delete(app.entity.OutboxEntity entry, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute((FenroTecDatabase_Impl) this.database, true, new OutboxWriteCallable(this, entry, 1), continuation);
    }

    /** The entries whose hold has passed at nowMs, in the order they were queued, at most limit. */
    public final Object pending(long nowMs, int limit, kotlin.coroutines.Continuation continuation) {
        N1.x_2 query = N1.x_2.b("SELECT * FROM outbox WHERE holdUntilMs <= ? ORDER BY id ASC LIMIT ?", 2);
        // Placeholders are bound by 1-based position: nowMs to the hold filter, limit to the row
        // cap.
        query.R(nowMs, 1);
        query.R(limit, 2);
        return p0.c_2.G((FenroTecDatabase_Impl) this.database, new CancellationSignal(), new CursorCallable(this, query, 5), continuation);
    }

    /** Removes the entries with these ids (delivered or dropped). */
    public final Object deleteByIds(List ids, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute((FenroTecDatabase_Impl) this.database, true, new OutboxBatchCallable(this, ids, 1), continuation);
    }

    /** Clears the hold of the entries with these ids, so the next drain sends them. */
    public final Object releaseHolds(List ids, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute((FenroTecDatabase_Impl) this.database, true, new OutboxBatchCallable(this, ids, 0), continuation);
    }

    /** Counts a failed attempt of the entry and holds it until holdUntilMs. */
    public final Object recordAttempt(long id, long holdUntilMs, kotlin.coroutines.Continuation continuation) {
        // The callable takes holdUntilMs before id, the reverse of this method's parameters.
        return androidx.room.CoroutinesRoom.execute((FenroTecDatabase_Impl) this.database, true, new OutboxUpdateCallable(this, holdUntilMs, id), continuation);
    }

    /** The number of entries queued. */
    public final Object count(kotlin.coroutines.Continuation continuation) {
        N1.x_2 query = N1.x_2.b("SELECT COUNT(*) FROM outbox", 0);
        return p0.c_2.G((FenroTecDatabase_Impl) this.database, new CancellationSignal(), new CursorCallable(this, query, 6), continuation);
    }
}
