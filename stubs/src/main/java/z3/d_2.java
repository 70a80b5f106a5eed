package z3;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

/** Adapter: datatransport's wall clock (WallTimeClock, kind 0) under its shrunk name. */
public final class d_2 implements Clock {
    private final Clock real = new WallTimeClock();

    public d_2(int kind) {
    }

    @Override
    public long getTime() {
        return real.getTime();
    }
}
