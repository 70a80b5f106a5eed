package L3;

import android.util.Log;

/**
 * Stand-in for Firebase Performance's logger (com.google.firebase.perf.logging.AndroidLogger) under its
 * shrunk name: Firebase Performance is not here, so its messages go to logcat under its tag.
 * {@code d()} is getInstance, {@code a(msg)} is info.
 */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 d() {
        return INSTANCE;
    }

    public void a(String message) {
        // Always logs; AndroidLogger logs info only with logcat output enabled.
        Log.i("FirebasePerformance", message);
    }
}
