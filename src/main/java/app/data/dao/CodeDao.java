/*
 * Keeps three untyped fields whose types depend on how the instance was set up, and offers
 * unrelated operations over them. The code queries pass the database in holder to p0.c_2.G
 * together with a query and a CodeQueryCallable. build() checks holder, lock and items in builder
 * style. get() and set() keep a per-thread value, using the AtomicReference in holder and guarding
 * writers with lock. Each method casts the fields to the types it needs, so an instance works only
 * for the methods that match how its fields were filled.
 */
package app.data.dao;

import app.network.SetSyncCoroutine;

import android.os.Build;
import android.os.CancellationSignal;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class CodeDao {

    /**
     * Holds a backend-name String, the FenroTecDatabase_Impl, an AtomicReference to the per-thread
     * map, or the result of L3.b_2.o, depending on which constructor or setter filled it.
     */
    public Object holder;
    public Object lock;
    public Object items;

    /**
     * Rejects null with a NullPointerException that names the property, so after this call build()
     * will not report backendName as missing.
     */
    public void setBackendName(final String s) {
        if (s == null) {
            throw new NullPointerException("Null backendName");
        }
        this.holder = s;
    }
    /**
     * Any n other than 2 prepares the per-thread state used by get() and set(). n == 2 passes a
     * fresh random UUID string to L3.b_2.o for holder and starts items as an empty ArrayList.
     */
    public CodeDao(final int n) {
        switch (n) {
            default: {
                holder = new AtomicReference<>(U.g_2.a);
                lock = new Object();
                break;
            }
            case 2: {
                final String string = UUID.randomUUID().toString();
                v5.p_2.e("randomUUID().toString()", string);
                final j6.i_2 instance = j6.i_2.j;
                this.holder = L3.b_2.o(string);
                this.lock = W5.w_2.e;
                this.items = new ArrayList<>();
                break;
            }
        }
    }

    /**
     * Hands a zero-argument query over all rows of codes, a new CancellationSignal and a kind-3
     * CodeQueryCallable to p0.c_2.G, along with the database in holder and the caller's
     * continuation, and returns that call's result.
     */
    public Object getAllCodes(final SetSyncCoroutine continuation) {
        final N1.x_2 query = N1.x_2.b("SELECT * FROM codes", 0);
        final CancellationSignal signal = new CancellationSignal();
        final CodeQueryCallable callable = new CodeQueryCallable(this, query, 3);
        return p0.c_2.G((FenroTecDatabase_Impl)this.holder, signal, callable, continuation);
    }

    /**
     * Throws UnsupportedClassVersionError with the message "This function can only be used for API
     * Level < 29." whenever SDK_INT is 29 or higher; on lower levels it returns without effect.
     */
    public static void requireBelowApi29() {
        if (Build.VERSION.SDK_INT >= 29) {
            final StringBuilder sb = new StringBuilder();
            sb.append("This function can only be used for API Level < ");
            sb.append(29);
            sb.append('.');
            throw new UnsupportedClassVersionError(sb.toString());
        }
    }

    /**
     * Appends the name of each missing property to s, each with a leading space; with both unset
     * the message is "Missing required properties: backendName priority". lock is cast to a byte
     * array without any null check.
     */
    public p2.j_2 build() {
        String s = "";
        if ((String)this.holder == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(s);
            sb.append(" backendName");
            s = sb.toString();
        }
        if ((m2.c_2)items == null) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(s);
            sb2.append(" priority");
            s = sb2.toString();
        }
        if (!s.isEmpty()) {
            final StringBuilder sb3 = new StringBuilder();
            sb3.append("Missing required properties:");
            sb3.append(s);
            throw new IllegalStateException(sb3.toString());
        }
        return new p2.j_2((String)holder, (byte[])lock, (m2.c_2)items);
    }

    /**
     * Ids are bound by 1-based position in iteration order, so three ids fill arguments 1, 2 and
     * 3, and size is also the argument count given to N1.x_2.b. Each element is cast to String,
     * and only rows with isActive = 1 match.
     */
    public Object getCodesByIds(final List list, final n5.i_2 continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM codes WHERE id IN (");
        final int size = list.size();
        L2.a_2.t(size, sb);
        sb.append(") AND isActive = 1");
        final String string = sb.toString();
        final N1.x_2 query = N1.x_2.b(string, size);
        final Iterator iterator = list.iterator();
        int n = 1;
        while (iterator.hasNext()) {
            query.G((String)iterator.next(), n);
            ++n;
        }
        final CancellationSignal signal = new CancellationSignal();
        final CodeQueryCallable callable = new CodeQueryCallable(this, query, 4);
        return p0.c_2.G((FenroTecDatabase_Impl)this.holder, signal, callable, continuation);
    }

    // Per-thread value: one thread uses the field, the others a map held in the AtomicReference.
    public Object get() {
        final long id = Thread.currentThread().getId();
        Object o;
        if (id == M.b_2.a) {
            o = this.items;
        }
        else {
            final U.f map = (U.f)((AtomicReference)this.holder).get();
            final int index = map.a(id);
            if (index < 0) {
                o = null;
            }
            else {
                o = map.c[index];
            }
        }
        return o;
    }

    /**
     * The thread whose id equals M.b_2.a writes the field without locking. Other threads hold lock
     * so that reading the map, choosing between an in-place write and a replacement, and
     * publishing the result act as one step. Without it, two writers could read the same map and
     * the later replacement could lose the earlier entry.
     */
    public void set(final Object items) {
        final long id = Thread.currentThread().getId();
        if (id == M.b_2.a) {
            this.items = items;
        }
        else {
            synchronized (this.lock) {
                final U.f map = (U.f)((AtomicReference)this.holder).get();
                final int index = map.a(id);
                int n = 0;
                if (index < 0) {
                    n = 0;
                }
                else {
                    // An existing slot for this thread is overwritten in place, and the reference
                    // itself is left unchanged.
                    map.c[index] = items;
                    n = 1;
                }
                if (n == 0) {
                    ((AtomicReference)this.holder).set(map.b(id, items));
                }
            }
        }
    }

    public CodeDao() {}
}
