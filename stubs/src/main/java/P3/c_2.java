package P3;

import h2.q_2;

/**
 * Stand-in: Crashlytics' task that sets a custom key on the core, run on the common worker (the
 * lambda of CrashlyticsCore.setCustomKey, kind 6 of this merged class).
 */
public final class c_2 implements Runnable {
    private final q_2 core;
    private final String key;
    private final String value;
    private final int kind;

    public c_2(q_2 core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            core.setCustomKey(key, value);
        }
    }
}
