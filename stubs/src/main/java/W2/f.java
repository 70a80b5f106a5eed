package W2;

import com.google.firebase.FirebaseApp;

/** Adapter: com.google.firebase.FirebaseApp (firebase-common) under its shrunk name. */
public final class f {
    public final FirebaseApp real;

    private f(FirebaseApp real) {
        this.real = real;
    }

    /** FirebaseApp.getInstance() */
    public static f c() {
        return new f(FirebaseApp.getInstance());
    }

    /** FirebaseApp.get(Class) */
    public Object b(Class<?> type) {
        return real.get(type);
    }
}
