package tasks;

import h2.q_2;

/**
 * Stand-in: Crashlytics' task that records a non-fatal throwable, run on the common worker (the
 * lambda of CrashlyticsCore.logException, kind 17 of this merged class).
 */
public final class DispatchTask implements Runnable {
    private final q_2 core;
    private final int kind;
    private final Object value;

    public DispatchTask(q_2 core, int kind, Object value) {
        this.core = core;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Any other kind does nothing here.
        if (kind == 17) {
            core.logException((Throwable) value);
        }
    }
}
