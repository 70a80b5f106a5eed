package h2;

import androidx.work.impl.model.WorkGenerationalId;

/** Adapter: WorkManager's WorkGenerationalId (androidx.work.impl.model) under its shrunk name; holds the real one. */
public final class j_2 {
    public final WorkGenerationalId real;

    public j_2(String workSpecId, int generation) {
        this.real = new WorkGenerationalId(workSpecId, generation);
    }
}
