/*
 * Suspension frame for WorkspaceEnricher.buildEnrichment, holding the code dao and item list
 * across a suspension point together with the resumed result and the state label.
 */
package app.data.dao;

import java.util.List;

import core.Resumable;
import coroutine.SuspendFrame;
import helpers.WorkspaceEnricher;

public final class SecondSuspendContinuation extends SuspendFrame {
    public CodeDao dao;
    public List items;
    public Object result;
    public int label;

    @Override
    public final Object resumeStep(final Object result) {
        this.result = result;
        // marks the call as a resumption of this frame
        this.label |= Integer.MIN_VALUE;
        // Both other arguments are null, so this frame is the only state handed to the resumed
        // call.
        return WorkspaceEnricher.buildEnrichment(null, null, this);
    }

    public SecondSuspendContinuation(final Resumable continuation) {
        super(continuation);
    }
}
