package io;

import java.io.Closeable;

/** Adapter: OkHttp's okhttp3.internal.Util.closeQuietly under a readable name. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
