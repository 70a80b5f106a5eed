package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

/** Adapter: datatransport's CreationContext (context, wall and monotonic clocks, backend name) under the name BackendRegistry uses. */
public final class CycleState extends CreationContext {
    /**
     * Equality is by identity here, unlike the library's own context, which compares all four
     * values.
     */
    private final Context context;
    private final Clock wallClock;
    private final Clock monotonicClock;
    private final String backendName;

    public CycleState(Context context, Clock wallClock, Clock monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }

    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public Clock getWallClock() {
        return wallClock;
    }

    @Override
    public Clock getMonotonicClock() {
        return monotonicClock;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }
}
