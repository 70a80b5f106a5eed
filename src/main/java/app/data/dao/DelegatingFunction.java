/*
 * Wraps one of three suspend calls as a one-argument block that receives the continuation, so the
 * call can be started later with the stored arguments. kind picks the call: 0 upserts review items
 * for a checklist task holder, 1 upserts a review task for the cycles dao, and any other value
 * syncs codes from the server through a repository.
 */
package app.data.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import core.ChecklistUiHelper;
import core.Resumable;
import app.entity.CyclesMetaEntity;
import function.Block;
import helpers.InsertChecklistTaskHelper;
import sync.CodeSync;

public final class DelegatingFunction implements Block {
    /**
     * The objects held in holder, third and second must match the kind, since invoke casts them
     * without checks.
     */
    public final int kind;
    public final Object holder;
    public final Serializable third;
    public final Object second;

    public DelegatingFunction(final Object holder, final Serializable third, final Object second, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final Resumable continuation = (Resumable)o;
                return InsertChecklistTaskHelper.upsertReviewItems((ChecklistTaskHolder)this.holder, (String)this.third, (List)this.second, continuation);
            }
            case 1: {
                final Resumable continuation2 = (Resumable)o;
                return ChecklistUiHelper.upsertReviewTask((CyclesDao)this.holder, (ArrayList)this.third, (CyclesMetaEntity)this.second, continuation2);
            }
            default: {
                final Resumable continuation3 = (Resumable)o;
                return CodeSync.syncCodesFromServer((Repository)this.holder, (String)this.third, (ArrayList)this.second, continuation3);
            }
        }
    }
}
