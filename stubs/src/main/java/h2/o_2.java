package h2;

import androidx.work.impl.model.WorkSpec;

/** Adapter: WorkManager's WorkSpec (androidx.work.impl.model) under its shrunk name; holds the real one. */
public final class o_2 {
    public final WorkSpec real;

    public o_2(WorkSpec real) {
        this.real = real;
    }
}
