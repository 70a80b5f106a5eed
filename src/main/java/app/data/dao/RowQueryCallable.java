/*
 * Maps the cursor of one query on a CyclesDao's database into entities, chosen by kind. Kinds 0
 * and 2 turn every row into a CycleEntity and return an ArrayList. Kind 1 and any other kind read
 * only the first row into a CyclesMetaEntity, or return null when there is no row. Each branch
 * looks up column indices once by name, reads the rows, and closes the cursor in a finally block
 * so it closes even if mapping throws. Kinds 2 and up call j() on the query right after closing;
 * kinds 0 and 1 call it from finalize() instead.
 */
package app.data.dao;

import android.database.Cursor;

import app.entity.CycleEntity;
import app.entity.CyclesMetaEntity;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RowQueryCallable implements Callable
{
    /**
     * Only its database field is used, cast to FenroTecDatabase_Impl in every branch.
     */
    public final CyclesDao holder;
    public final N1.x_2 query;
    public final int kind;

    public RowQueryCallable(final CyclesDao holder, final N1.x_2 query, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Columns are resolved before iterating, so each row costs only index reads. The list
            // is sized from getCount() and stays empty, not null, when no row matches.
            case 0: {
                final Cursor cursor = x5.a_2.t0((FenroTecDatabase_Impl)this.holder.database, this.query);
                ArrayList list;
                try {
                    final int cycleConfigIdColumn = p0.c_2.K(cursor, "cycleConfigId");
                    final int ordinalColumn = p0.c_2.K(cursor, "ordinal");
                    final int versionIdColumn = p0.c_2.K(cursor, "versionId");
                    final int versionNoColumn = p0.c_2.K(cursor, "versionNo");
                    final int nameColumn = p0.c_2.K(cursor, "name");
                    final int loaderEquipmentIdColumn = p0.c_2.K(cursor, "loaderEquipmentId");
                    final int loaderTagColumn = p0.c_2.K(cursor, "loaderTag");
                    final int loaderTypeCodeColumn = p0.c_2.K(cursor, "loaderTypeCode");
                    final int originRootAreaIdColumn = p0.c_2.K(cursor, "originRootAreaId");
                    final int subareasJsonColumn = p0.c_2.K(cursor, "subareasJson");
                    final int currentSubareaIdColumn = p0.c_2.K(cursor, "currentSubareaId");
                    final int currentSubareaSinceColumn = p0.c_2.K(cursor, "currentSubareaSince");
                    final int updatedAtColumn = p0.c_2.K(cursor, "updatedAt");
                    list = new ArrayList<>(cursor.getCount());
                    // moveToNext from the initial position visits every row once, in cursor order.
                    while (cursor.moveToNext()) {
                        final String cycleConfigId = cursor.getString(cycleConfigIdColumn);
                        final int ordinal = cursor.getInt(ordinalColumn);
                        // versionId, loaderTypeCode, originRootAreaId and currentSubareaId are
                        // checked with isNull and become Java null; the other text columns are
                        // read with getString directly.
                        final String versionId = cursor.isNull(versionIdColumn) ? null : cursor.getString(versionIdColumn);
                        final int versionNo = cursor.getInt(versionNoColumn);
                        final String name = cursor.getString(nameColumn);
                        final String loaderEquipmentId = cursor.getString(loaderEquipmentIdColumn);
                        final String loaderTag = cursor.getString(loaderTagColumn);
                        final String loaderTypeCode = cursor.isNull(loaderTypeCodeColumn) ? null : cursor.getString(loaderTypeCodeColumn);
                        final String originRootAreaId = cursor.isNull(originRootAreaIdColumn) ? null : cursor.getString(originRootAreaIdColumn);
                        final String subareasJson = cursor.getString(subareasJsonColumn);
                        final String currentSubareaId = cursor.isNull(currentSubareaIdColumn) ? null : cursor.getString(currentSubareaIdColumn);
                        // currentSubareaSince stays a boxed Long so that a NULL column survives as
                        // null, whereas updatedAt is read as a primitive long.
                        final Long currentSubareaSince = cursor.isNull(currentSubareaSinceColumn) ? null : Long.valueOf(cursor.getLong(currentSubareaSinceColumn));
                        final long updatedAt = cursor.getLong(updatedAtColumn);
                        list.add(new CycleEntity(cycleConfigId, ordinal, versionId, versionNo, name, loaderEquipmentId, loaderTag, loaderTypeCode, originRootAreaId, subareasJson, currentSubareaId, currentSubareaSince, updatedAt));
                    }
                }
                finally {
                    // Runs whether the loop finishes or throws; for kind 0, j() on the query is
                    // left to finalize().
                    cursor.close();
                }
                return list;
            }
            case 1: {
                final Cursor cursor = x5.a_2.t0((FenroTecDatabase_Impl)this.holder.database, this.query);
                Object o;
                try {
                    final int idColumn = p0.c_2.K(cursor, "id");
                    final int mineIdColumn = p0.c_2.K(cursor, "mineId");
                    final int generatedAtColumn = p0.c_2.K(cursor, "generatedAt");
                    final int selfAssignEnabledColumn = p0.c_2.K(cursor, "selfAssignEnabled");
                    final int syncedAtColumn = p0.c_2.K(cursor, "syncedAt");
                    // Only the first row is used and any further rows are ignored; with no row, o
                    // stays null.
                    final boolean moveToFirst = cursor.moveToFirst();
                    Long syncedAt = null;
                    o = null;
                    if (moveToFirst) {
                        final int id = cursor.getInt(idColumn);
                        final String mineId = cursor.isNull(mineIdColumn) ? null : cursor.getString(mineIdColumn);
                        final Long generatedAt = cursor.isNull(generatedAtColumn) ? null : Long.valueOf(cursor.getLong(generatedAtColumn));
                        // Any non-zero int means true: 1 and 2 both give true, and 0 gives false.
                        final boolean selfAssignEnabled = cursor.getInt(selfAssignEnabledColumn) != 0;
                        // syncedAt stays null unless the column holds a value.
                        if (!cursor.isNull(syncedAtColumn)) {
                            syncedAt = cursor.getLong(syncedAtColumn);
                            o = syncedAt;
                        }
                        o = new CyclesMetaEntity(id, mineId, generatedAt, selfAssignEnabled, syncedAt);
                    }
                }
                finally {
                    cursor.close();
                }
                return o;
            }
            // Same row mapping as kind 0; the only difference is the call to j() on the query
            // after the cursor closes.
            case 2: {
                final FenroTecDatabase_Impl database = (FenroTecDatabase_Impl)this.holder.database;
                final N1.x_2 query = this.query;
                final Cursor cursor = x5.a_2.t0(database, query);
                ArrayList list;
                try {
                    final int cycleConfigIdColumn = p0.c_2.K(cursor, "cycleConfigId");
                    final int ordinalColumn = p0.c_2.K(cursor, "ordinal");
                    final int versionIdColumn = p0.c_2.K(cursor, "versionId");
                    final int versionNoColumn = p0.c_2.K(cursor, "versionNo");
                    final int nameColumn = p0.c_2.K(cursor, "name");
                    final int loaderEquipmentIdColumn = p0.c_2.K(cursor, "loaderEquipmentId");
                    final int loaderTagColumn = p0.c_2.K(cursor, "loaderTag");
                    final int loaderTypeCodeColumn = p0.c_2.K(cursor, "loaderTypeCode");
                    final int originRootAreaIdColumn = p0.c_2.K(cursor, "originRootAreaId");
                    final int subareasJsonColumn = p0.c_2.K(cursor, "subareasJson");
                    final int currentSubareaIdColumn = p0.c_2.K(cursor, "currentSubareaId");
                    final int currentSubareaSinceColumn = p0.c_2.K(cursor, "currentSubareaSince");
                    final int updatedAtColumn = p0.c_2.K(cursor, "updatedAt");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String cycleConfigId = cursor.getString(cycleConfigIdColumn);
                        final int ordinal = cursor.getInt(ordinalColumn);
                        final String versionId = cursor.isNull(versionIdColumn) ? null : cursor.getString(versionIdColumn);
                        final int versionNo = cursor.getInt(versionNoColumn);
                        final String name = cursor.getString(nameColumn);
                        final String loaderEquipmentId = cursor.getString(loaderEquipmentIdColumn);
                        final String loaderTag = cursor.getString(loaderTagColumn);
                        final String loaderTypeCode = cursor.isNull(loaderTypeCodeColumn) ? null : cursor.getString(loaderTypeCodeColumn);
                        final String originRootAreaId = cursor.isNull(originRootAreaIdColumn) ? null : cursor.getString(originRootAreaIdColumn);
                        final String subareasJson = cursor.getString(subareasJsonColumn);
                        final String currentSubareaId = cursor.isNull(currentSubareaIdColumn) ? null : cursor.getString(currentSubareaIdColumn);
                        final Long currentSubareaSince = cursor.isNull(currentSubareaSinceColumn) ? null : Long.valueOf(cursor.getLong(currentSubareaSinceColumn));
                        final long updatedAt = cursor.getLong(updatedAtColumn);
                        list.add(new CycleEntity(cycleConfigId, ordinal, versionId, versionNo, name, loaderEquipmentId, loaderTag, loaderTypeCode, originRootAreaId, subareasJson, currentSubareaId, currentSubareaSince, updatedAt));
                    }
                }
                finally {
                    cursor.close();
                    // Runs after close() in the same finally, so it also happens when reading
                    // throws.
                    query.j();
                }
                return list;
            }
            // Same single-row mapping as kind 1, used for kind 3 and any other value, followed by
            // j() on the query.
            default: {
                final FenroTecDatabase_Impl database = (FenroTecDatabase_Impl)this.holder.database;
                final N1.x_2 query = this.query;
                final Cursor cursor = x5.a_2.t0(database, query);
                Object o;
                try {
                    final int idColumn = p0.c_2.K(cursor, "id");
                    final int mineIdColumn = p0.c_2.K(cursor, "mineId");
                    final int generatedAtColumn = p0.c_2.K(cursor, "generatedAt");
                    final int selfAssignEnabledColumn = p0.c_2.K(cursor, "selfAssignEnabled");
                    final int syncedAtColumn = p0.c_2.K(cursor, "syncedAt");
                    final boolean moveToFirst = cursor.moveToFirst();
                    Long syncedAt = null;
                    o = null;
                    if (moveToFirst) {
                        final int id = cursor.getInt(idColumn);
                        final String mineId = cursor.isNull(mineIdColumn) ? null : cursor.getString(mineIdColumn);
                        final Long generatedAt = cursor.isNull(generatedAtColumn) ? null : Long.valueOf(cursor.getLong(generatedAtColumn));
                        final boolean selfAssignEnabled = cursor.getInt(selfAssignEnabledColumn) != 0;
                        if (!cursor.isNull(syncedAtColumn)) {
                            syncedAt = cursor.getLong(syncedAtColumn);
                            o = syncedAt;
                        }
                        o = new CyclesMetaEntity(id, mineId, generatedAt, selfAssignEnabled, syncedAt);
                    }
                }
                finally {
                    cursor.close();
                    query.j();
                }
                return o;
            }
        }
    }

    /**
     * Kinds 0 and 1, whose call() branches never call j(), call it here when the callable is
     * finalized; other kinds defer to super.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0: {
                this.query.j();
                return;
            }
            case 1: {
                this.query.j();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
