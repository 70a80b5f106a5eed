/*
 * Pairs an InsertionWriter with a ColumnMapper for Room's upsert, so both must target the same
 * table and bind the same entity type.
 */
package adapter;

import androidx.room.EntityUpsertionAdapter;

/** An upsert over one insertion and one update adapter: the insert first, the update when the key is taken. */
public final class ChecklistEntityWriter {
    public final EntityUpsertionAdapter<Object> upsertion;

    public ChecklistEntityWriter(InsertionWriter insertion, ColumnMapper update) {
        this.upsertion = new EntityUpsertionAdapter<>(insertion, update);
    }
}
