/*
 * Bundles several unrelated callbacks behind two untyped fields, host and value, whose types
 * depend on which constructor built the instance. Each interface method casts those fields to the
 * type it needs, so a method called on an instance from a non-matching constructor fails with
 * ClassCastException. The paths are a serializer cache keyed by type and argument list and held
 * through soft references, and four boundary walkers that step a BreakIterator over value's text
 * while skipping whitespace. The rest are executor hand-offs for call results and failures, a
 * crash-report send-or-delete decision, a map removal, and a lookup of a change's flag by id.
 */
package app.data.dao;

import S5.T_2;
import S5.Z_2;
import S5.a0_2;

import android.util.Log;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import l6.P_2;

public final class AppCoordinator implements U2.c_2, I0.e_2, a0_2, U2.g_2, l6.g_2 {
    public final Object value;
    public final Object host;

    public AppCoordinator(Object host, Object value) {
        this.host = host;
        this.value = value;
    }

    /**
     * The boolean only tells this overload apart from the (host, value) constructor and is not
     * stored; the arguments arrive in the opposite parameter order but land in the same fields.
     */
    public AppCoordinator(Object value, Object host, boolean valueFirst) {
        this.value = value;
        this.host = host;
    }

    public AppCoordinator() {
        value = new O.d_2(new Reference[16]);
        host = new ReferenceQueue<>();
    }

    /**
     * host is an h2.e_2 built from two adapters that share this database, one built with 15 and
     * one with 8.
     */
    public AppCoordinator(FenroTecDatabase_Impl database) {
        this.value = database;
        new EquipmentStatementPool(database, 7);
        host = new h2.e_2(new h2.b_2(database, 15), new h2.p_2(database, 8));
    }

    /**
     * value is the factory that b calls on a cache miss, and host is the S5.p_2 from which b
     * fetches the per-type holder.
     */
    public AppCoordinator(u5.e_2 factory) {
        this.value = factory;
        host = new S5.p_2();
    }

    /**
     * Removes the entry keyed by value from host's entries map; the task argument is not read.
     */
    @Override
    public void a(U2.o_2 task) {
        ((Map) ((StateHolder) host).entries).remove((U2.h_2) value);
    }

    @Override
    public Object b(B5.b_2 type, ArrayList typeArguments) {
        // Each type resolves to one holder, keyed by k5.b_2.e(type); that holder then caches by
        // the list of type arguments.
        Object entry = ((S5.p_2) host).get(k5.b_2.e(type));
        v5.p_2.e("get(...)", entry);
        T_2 holder = (T_2) entry;
        Object cached = holder.a.get();
        // Double-checked: the soft reference can be cleared by the garbage collector at any time,
        // so the cache is rebuilt when it is found empty. The second read inside the lock stops
        // two threads from each installing a fresh Z_2, which would drop the entries the other one
        // stored.
        if (cached == null) {
            synchronized (holder) {
                cached = holder.a.get();
                if (cached == null) {
                    cached = new Z_2();
                    holder.a = new SoftReference<>(cached);
                }
            }
        }
        Z_2 argumentCache = (Z_2) cached;
        // The key is the list of wrapped arguments in order, so [A, B] and [B, A] give different
        // entries.
        ArrayList keys = new ArrayList<>(i5.n_2.e0(typeArguments, 10));
        for (B5.f argument : (ArrayList<B5.f>) typeArguments) {
            keys.add(new S5.K_2(argument));
        }
        ConcurrentHashMap cache = argumentCache.a;
        Object result = cache.get(keys);
        if (result == null) {
            Object serializer;
            // A throwing factory does not propagate: the result of h5.a_2.b(e) is wrapped and
            // cached like a success, so later calls with the same key return it without calling k
            // again.
            try {
                serializer = (kotlinx.serialization.a_2) ((u5.e_2) value).k(type, typeArguments);
            } catch (Throwable e) {
                serializer = h5.a_2.b(e);
            }
            h5.n_2 wrapped = new h5.n_2(serializer);
            // If another thread stored a value for the same key first, its value wins and this one
            // is discarded, so all callers share one instance.
            result = cache.putIfAbsent(keys, wrapped);
            if (result == null) {
                result = wrapped;
            }
        }
        return ((h5.n_2) result).g;
    }

    @Override
    public void c(l6.d_2 call, P_2 response) {
        ((l6.n_2) host).g.execute(new P3.c_2(this, (l6.g_2) value, response, 7));
    }

    /**
     * Walks back one boundary at a time and stops at the first one whose character at that offset
     * is not whitespace. For example, with boundaries 0, 2, 3, 5 in "ab cd", d(5) gives 3, and
     * d(3) skips 2 (a space) to give 0. It returns -1 when no earlier boundary exists.
     */
    @Override
    public int d(int i) {
        do {
            I0.f segmenter = (I0.f) host;
            segmenter.a(i);
            i = ((BreakIterator) segmenter.e).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) value).charAt(i)));
        return i;
    }

    /**
     * Walks forward and stops at the first boundary whose preceding character is not whitespace.
     * For example, in "ab cd", e(0) gives 2, and e(2) skips 3 (preceded by a space) to give 5.
     */
    @Override
    public int e(int i) {
        do {
            I0.f segmenter = (I0.f) host;
            segmenter.a(i);
            i = ((BreakIterator) segmenter.e).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) value).charAt(i - 1)));
        return i;
    }

    @Override
    public void f(l6.d_2 call, Throwable e) {
        ((l6.n_2) host).g.execute(new P3.c_2(this, (l6.g_2) value, e, 8));
    }

    /**
     * Unboxing result throws NullPointerException when it is null.
     */
    @Override
    public U2.o_2 g(Object result) {
        Boolean enabled = (Boolean) result;
        boolean booleanValue = enabled;
        h3.l_2 controller = (h3.l_2) host;
        U2.o_2 task;
        // When false, cached crash files are removed: files in controller.g.c that match the
        // filter h3.l_2.r, then the contents of three directories from n3.a_2. The method then
        // calls controller.q.c(null) and returns Y1.B_2.I(null) without chaining on value.
        if (!booleanValue) {
            // The levels 2 and 3 are the platform's verbose and debug levels, so each message is
            // written only when that level is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            h3.h_2 filter = h3.l_2.r;
            for (File file : (List<File>) n3.c_2.n(((File) controller.g.c).listFiles(filter))) {
                file.delete();
            }
            n3.c_2 files = ((n3.a_2) controller.m.b).b;
            n3.a_2.a(n3.c_2.n(((File) files.e).listFiles()));
            n3.a_2.a(n3.c_2.n(((File) files.f).listFiles()));
            n3.a_2.a(n3.c_2.n(((File) files.g).listFiles()));
            controller.q.c(null);
            task = Y1.B_2.I(null);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }
            boolean booleanValue1 = enabled;
            h3.p_2 dataCollection = controller.b;
            if (!booleanValue1) {
                dataCollection.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            // When true, the method calls dataCollection.h.c(null) and then continues value's task
            // on worker with a continuation that refers back to this instance.
            dataCollection.h.c(null);
            i3.b_2 worker = controller.e.a;
            Y1.h_2 continuation = new Y1.h_2(19, this);
            task = ((U2.o_2) value).j(worker, continuation);
        }
        return task;
    }

    /**
     * Returns the next boundary that starts a non-whitespace character, for example h(0) on "ab
     * cd" skips 2 and gives 3. Reaching the end of the text returns -1, and the length check is
     * needed because charAt(length) would throw.
     */
    @Override
    public int h(int i) {
        while (true) {
            I0.f segmenter = (I0.f) host;
            segmenter.a(i);
            i = ((BreakIterator) segmenter.e).following(i);
            if (i == -1) {
                return -1;
            }
            CharSequence text = (CharSequence) this.value;
            if (i == text.length()) {
                break;
            }
            if (!Character.isWhitespace(text.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the previous boundary that has a non-whitespace character before it, for example
     * i(5) on "ab cd" skips 3 and gives 2. Offset 0 has no character before it, so it returns -1
     * instead of reading charAt(-1).
     */
    @Override
    public int i(int i) {
        do {
            I0.f segmenter = (I0.f) host;
            segmenter.a(i);
            i = ((BreakIterator) segmenter.e).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) value).charAt(i - 1)));
        return i;
    }

    /** Returns the flag of the first change whose id matches, or false if none does. */
    public boolean isPressed(long id) {
        ArrayList changes = (ArrayList) ((StateHolder) host).items;
        int size = changes.size();
        boolean notFound = false;
        int i = 0;
        Object match;
        while (true) {
            if (i >= size) {
                match = null;
                break;
            }
            match = changes.get(i);
            // Scans in list order, so when two changes share an id only the first one's flag is
            // returned.
            if (r0.q_2.a(((r0.t_2) match).a, id)) {
                break;
            }
            i++;
        }
        r0.t_2 change = (r0.t_2) match;
        return change != null ? change.h : notFound;
    }
}
