package com.google.firebase.perf.network;

/**
 * Stand-in: Firebase Performance's URL-connection instrumentation (Performance is not served here;
 * see standin/FirebaseRecords): the connection is used as it is, untraced.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        // Returned unchanged; the library wraps HTTP connections in traced ones.
        return connection;
    }
}
