package app.update;

import common.ChecklistCodes;

/**
 * Holds the resume result and state label for a suspended ChecklistCodes.fetch call; q records the
 * result and re-enters fetch with itself.
 */
public final class ProgressContinuation extends n5.c_2 {
    public int label;
    public Object result;

    public ProgressContinuation(l5.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags the call as resumed
        this.label |= Integer.MIN_VALUE;
        return ChecklistCodes.fetch(null, 0, null, this);
    }
}
