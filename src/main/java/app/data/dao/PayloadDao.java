/*
 * Holds two generic slots whose meaning depends on the constructor, and each method casts them for
 * a single use. The forms cover a marker file name with its file store, two synchronized weak maps
 * of pending entries, a lifecycle state holder with an observer target, a per-class serializer
 * cache, a lazily built span target, and a network call with its callback. A method used on a form
 * it does not cast for throws ClassCastException.
 */
package app.data.dao;

import S5.l0_2;

import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import l6.P_2;
import l6.Y_2;

public final class PayloadDao implements l0_2, Y1.z_2, W5.f, y1.l_2 {
    public Object primary;
    public final Object secondary;

    public PayloadDao(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * 4 selects the state holder form and dispatches the initial Y1.z_2.d state; any other value
     * makes two synchronized WeakHashMaps.
     */
    public PayloadDao(int i4) {
        if (i4 != 4) {
            this.primary = Collections.synchronizedMap(new WeakHashMap());
            this.secondary = Collections.synchronizedMap(new WeakHashMap());
        } else {
            this.primary = new androidx.lifecycle.B_2();
            this.secondary = new j2.j_2();
            dispatchState(Y1.z_2.d);
        }
    }

    public PayloadDao(FenroTecDatabase_Impl database) {
        this.primary = database;
        new EquipmentStatementPool(database, 12);
        this.secondary = new h2.e_2(new h2.b_2(database, 18), new h2.p_2(database, 11));
    }

    public PayloadDao(u5.c_2 factory) {
        this.primary = factory;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * The slots are filled in reverse of the parameters: the callback goes to primary and the call
     * to secondary.
     */
    public PayloadDao(l6.y_2 call, l6.g_2 callback) {
        this.secondary = call;
        this.primary = callback;
    }

    public void createMarkerFile() {
        String markerName = (String) this.primary;
        try {
            n3.c_2 fileStore = (n3.c_2) this.secondary;
            fileStore.getClass();
            // createNewFile returns false without error when the file already exists; only an
            // IOException is caught and logged, never rethrown.
            new File((File) fileStore.c, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }
    }

    /**
     * The previous state is checked and the new one stored under the holder's lock; b_2.j is
     * posted to the main thread only when the previous value was the sentinel B_2.k.
     */
    public void dispatchState(Y1.B_2 state) {
        androidx.lifecycle.B_2 b_2 = (androidx.lifecycle.B_2) this.primary;
        boolean z10 = false;
        synchronized (b_2.a) {
            if (b_2.f == androidx.lifecycle.B_2.k) {
                z10 = true;
            }
            b_2.f = state;
        }
        if (z10) {
            l.a_2 a_2K = l.a_2.k();
            B1.g_2 g_2 = b_2.j;
            l.b_2 executor = a_2K.b;
            // The main-thread handler is created lazily, checked again inside the lock so
            // concurrent callers build it once.
            if (executor.d == null) {
                synchronized (executor.b) {
                    if (executor.d == null) {
                        executor.d = l.b_2.k(Looper.getMainLooper());
                    }
                }
            }
            executor.d.post(g_2);
        }
        if (state instanceof Y1.y_2) {
            ((j2.j_2) this.secondary).j((Y1.y_2) state);
        } else if (state instanceof Y1.w_2) {
            ((j2.j_2) this.secondary).k(((Y1.w_2) state).a);
        }
    }

    public void failPending(boolean z10, Status status) {
        HashMap map;
        HashMap map2;
        synchronized (this.primary) {
            // Each map is copied under its own lock so the loops below run without holding either
            // lock.
            map = new HashMap((Map) this.primary);
        }
        synchronized (this.secondary) {
            map2 = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (z10 || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            // An entry is chosen when z10 is set or its own flag is true; chosen keys from the
            // second map get b called with a D2.d_2 wrapping the status.
            if (z10 || ((Boolean) entry2.getValue()).booleanValue()) {
                ((U2.h_2) entry2.getKey()).b(new D2.d_2(status));
            }
        }
    }

    @Override
    public kotlinx.serialization.a_2 d(B5.b_2 type) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
        Class javaClass = k5.b_2.e(type);
        Object obj = concurrentHashMap.get(javaClass);
        if (obj == null) {
            obj = new S5.j_2((kotlinx.serialization.a_2) ((u5.c_2) this.primary).m(type));
            // If another thread stored a wrapper first, putIfAbsent returns it and that one is
            // used, so every caller for a class gets the same serializer.
            Object objPutIfAbsent = concurrentHashMap.putIfAbsent(javaClass, obj);
            if (objPutIfAbsent != null) {
                obj = objPutIfAbsent;
            }
        }
        return ((S5.j_2) obj).a;
    }

    @Override
    public boolean e(CharSequence charSequence, int i4, int i8, y1.r_2 r_2) {
        // Returns at once when bit 4 of r_2.c is set, adding no span.
        if ((r_2.c & 4) > 0) {
            return true;
        }
        if (((y1.u) this.primary) == null) {
            // The span target is created on the first span and wraps the text directly when it is
            // already Spannable, else a SpannableString copy.
            this.primary = new y1.u(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((L3.b_2) this.secondary).getClass();
        y1.s_2 s_2 = new y1.s_2(r_2);
        ((y1.u) this.primary).setSpan(s_2, i4, i8, 33);
        return true;
    }

    @Override
    public void a(W5.e_2 e_2, W5.D_2 resp) {
        l6.g_2 listener = (l6.g_2) this.primary;
        l6.y_2 call = (l6.y_2) this.secondary;
        P_2 response;
        try {
            // A conversion failure goes to the callback's f and returns, so c is never called for
            // that response; errors thrown by the callback are passed to Y_2.s and printed, not
            // rethrown.
            response = call.c(resp);
        } catch (Throwable th) {
            Y_2.s(th);
            try {
                listener.f(call, th);
            } catch (Throwable t11) {
                Y_2.s(t11);
                t11.printStackTrace();
            }
            return;
        }
        try {
            listener.c(call, response);
        } catch (Throwable t10) {
            Y_2.s(t10);
            t10.printStackTrace();
        }
    }

    @Override
    public Object b() {
        // Null until e creates the span target, if the form started with none.
        return (y1.u) this.primary;
    }

    @Override
    public void c(W5.e_2 call, IOException e) {
        // An I/O failure of the call goes straight to the callback's f, with errors from the
        // callback passed to Y_2.s and printed.
        try {
            ((l6.g_2) this.primary).f((l6.y_2) this.secondary, e);
        } catch (Throwable t10) {
            Y_2.s(t10);
            t10.printStackTrace();
        }
    }
}
