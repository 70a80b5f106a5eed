/*
 * Starts constraint tracking for one work spec on a given dispatcher and hands back the job tied
 * to it. The log tag is computed once when the class loads.
 */
package app.update.batch;

import G5.T_2;
import G5.c0_2;
import G5.z_2;
import M.o0_2;
import Y1.s_2;
import h2.o_2;
import v5.p_2;

public abstract class WorkConstraintsTracker {
    public static final String TAG;

    static {
        String tagWithPrefix = s_2.f("WorkConstraintsTracker");
        p_2.e("tagWithPrefix(\"WorkConstraintsTracker\")", tagWithPrefix);
        TAG = tagWithPrefix;
    }

    public static final c0_2 trackConstraints(o0_2 currentCodeState, o_2 workSpec, T_2 coroutineDispatcher, ConstraintsListener constraintsListener) {
        p_2.f("<this>", currentCodeState);
        p_2.f("dispatcher", coroutineDispatcher);
        p_2.f("listener", constraintsListener);
        // The returned job is the one folded into the launch scope, making it the caller's handle
        // to the tracking started here.
        c0_2 completableJob = z_2.b();
        // Runs the tracking on a scope made of the dispatcher and the returned job
        z_2.t(z_2.a(l5.g_2.l(coroutineDispatcher, completableJob)), null, null, new FilteredTaskRunner(currentCodeState, workSpec, constraintsListener, null), 3);
        return completableJob;
    }
}
