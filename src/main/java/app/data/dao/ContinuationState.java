/*
 * Carries the resumption state for tasks.RepositoryTasks.run: q stores the delivered result, sets
 * the sign bit of label and re-enters run with only this object as context.
 */
package app.data.dao;

import java.util.List;

public final class ContinuationState extends n5.c_2 {
    public int label;
    public Object result;
    public Repository repository;
    public List items;

    public ContinuationState(l5.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return tasks.RepositoryTasks.run(null, null, null, this);
    }
}
