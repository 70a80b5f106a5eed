package h2;

import androidx.work.impl.model.WorkSpec;

/** Adapter: WorkManager's WorkSpec (androidx.work.impl.model) under its shrunk name; holds the real one, with its id ({@code a}) and generation ({@code t}) as fields. */
public final class o_2 {
    public final WorkSpec real;
    /** id */
    public final String a;
    /** generation */
    public final int t;

    public o_2(WorkSpec real) {
        this.real = real;
        this.a = real.id;
        this.t = real.getGeneration();
    }
}
