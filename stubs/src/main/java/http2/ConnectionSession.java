package http2;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Adapter: OkHttp's okhttp3.internal.http2.Http2Connection under a readable name, as the frame loop of
 * {@code app.equipment2.DeferredAction} (variant 6, OkHttp's ReaderRunnable) closes it. The error codes
 * come as R8's unboxed enum values: ErrorCode's ordinal plus one.
 */
public final class ConnectionSession {
    public final Http2Connection real;

    public ConnectionSession(Http2Connection real) {
        this.real = real;
    }

    /** close$okhttp(connectionCode, streamCode, cause) */
    public void close(int connectionCode, int streamCode, IOException cause) {
        // Code 1 gives the first ErrorCode constant; 0, a negative code or one past the last
        // constant throws ArrayIndexOutOfBoundsException.
        real.close$okhttp(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause);
    }
}
