package L3;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;

/** Adapter: datatransport's monotonic clock (UptimeClock) under its shrunk name. */
public final class b_2 implements Clock {
    private final Clock real = new UptimeClock();

    @Override
    public long getTime() {
        return real.getTime();
    }
}
