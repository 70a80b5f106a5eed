package http2;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.Http2Reader;

/**
 * Adapter: OkHttp's okhttp3.internal.http2.Http2Reader under a readable name (the frame loop of
 * {@code app.equipment2.DeferredAction}, variant 6). The handler must be an Http2Reader.Handler, as
 * OkHttp's own ReaderRunnable is.
 */
public final class FrameReader implements Closeable {
    public final Http2Reader real;

    public FrameReader(Http2Reader real) {
        this.real = real;
    }

    /** nextFrame(requireSettings, handler) */
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        return real.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
