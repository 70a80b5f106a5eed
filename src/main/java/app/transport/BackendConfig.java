/*
 * An immutable bundle of the application context and two clocks, handed to each transport backend
 * when it is created.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * What every transport backend is created with: the application context, the wall clock and the
 * monotonic clock ({@code jitter}); BackendRegistry adds the backend's name (datatransport's
 * CreationContextFactory, which the library keeps package-private).
 */
public final class BackendConfig {
    public final Context context;
    public final Clock clock;
    public final Clock jitter;

    /**
     * Both clocks share one type, so swapping the last two arguments compiles but mixes wall time
     * with monotonic time.
     */
    public BackendConfig(Context context, Clock clock, Clock jitter) {
        this.context = context;
        this.clock = clock;
        this.jitter = jitter;
    }
}
