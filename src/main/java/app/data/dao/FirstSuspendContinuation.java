/*
 * Suspension frame for InsertChecklistTaskHelper.upsertReviewItems, keeping the holder and item
 * list across a suspension point along with the resumed result and the state label.
 */
package app.data.dao;

import java.util.List;

import core.Resumable;
import coroutine.SuspendFrame;
import helpers.InsertChecklistTaskHelper;

public final class FirstSuspendContinuation extends SuspendFrame {
    public ChecklistTaskHolder holder;
    public List items;
    public Object result;
    public int label;

    @Override
    public final Object resumeStep(final Object result) {
        this.result = result;
        // marks the call as a resumption of this frame
        this.label |= Integer.MIN_VALUE;
        // Passes null for every other argument, which leaves this frame as the only state the
        // resumed call receives.
        return InsertChecklistTaskHelper.upsertReviewItems((ChecklistTaskHolder)null, (String)null, (List)null, (Resumable)this);
    }

    public FirstSuspendContinuation(final Resumable continuation) {
        super(continuation);
    }
}
