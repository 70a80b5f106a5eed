/*
 * Runs a Room query for assignment rows when call() is invoked and maps the cursor into
 * AssignmentEntity objects. The kind passed at construction picks the result: 0 gives an ArrayList
 * with one entity per row, and any other value gives the first row's entity, or null when no row
 * matches. Both paths open a cursor on the dao's database, resolve each column index once by name,
 * read rows through those indexes and close the cursor in a finally block. The list path leaves
 * its query for the finalizer to release, while the single-row path releases it right after
 * closing the cursor.
 */
package app.data.dao;

import android.database.Cursor;

import cursor.CursorColumnIndex;
import app.entity.AssignmentEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * call() returns Object because, depending on kind, it yields either a list or a single entity
 * that may be null.
 */
public final class AssignmentQueryCallable implements Callable {
    /**
     * Selects the behaviour of both call() and finalize(): 0 means a list query that is released
     * at finalization, and anything else means a single-row query that is released right after
     * reading.
     */
    public final int kind;
    /**
     * Bound Room statement run by call(); it must not be released before call() has finished
     * reading, and when it is released depends on kind.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database through its database field, which is cast to FenroTecDatabase_Impl
     * before each query.
     */
    public final AssignmentCache dao;

    /**
     * Stores the three arguments without checks, so a null query or dao only fails later, when
     * call() or finalize() dereferences it.
     */
    public AssignmentQueryCallable(final AssignmentCache dao, final RoomSQLiteQuery query, final int kind) {
        this.kind = kind;
        this.query = query;
        this.dao = dao;
    }

    @Override
    public void finalize() throws Throwable {
        // Runs when the garbage collector finalizes this object, so for kind 0 the release happens
        // at an unpredictable time after the list was returned, not when call() ends.
        switch (this.kind) {
            case 0: {
                // the list query keeps its statement until this callable is collected
                this.query.release();
                break;
            }
            // Other kinds already released their query inside queryFirst, so only the superclass
            // finalizer runs here and the same statement is not released twice.
            default: {
                super.finalize();
                break;
            }
        }
    }

    @Override
    public final Object call() {
        // Passes the stored dao and query to the chosen helper, so both helpers work on exactly
        // the objects the constructor received.
        switch (this.kind) {
            case 0: {
                return this.queryAll(this.dao, this.query);
            }
            default: {
                return this.queryFirst(this.dao, this.query);
            }
        }
    }

    /**
     * Returns an ArrayList of AssignmentEntity, one per cursor row in cursor order, or an empty
     * list when the query matches nothing. The cursor is closed on every exit, but the statement
     * is not released here.
     */
    Object queryAll(AssignmentCache assignmentDao, final RoomSQLiteQuery statement) {
        // The false flag asks DBUtil.query not to copy the cursor, and the null argument passes no
        // cancellation signal, so the query cannot be cancelled from here.
        final Cursor columnIndex = DBUtil.query((FenroTecDatabase_Impl) assignmentDao.database, statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, so each row costs only
            // indexed reads; the 27 names must match the columns the query selects.
            final int columnIndex2 = CursorColumnIndex.columnIndex(columnIndex, "assignmentId");
            final int columnIndex3 = CursorColumnIndex.columnIndex(columnIndex, "equipmentId");
            final int columnIndex4 = CursorColumnIndex.columnIndex(columnIndex, "haulRoute");
            final int columnIndex5 = CursorColumnIndex.columnIndex(columnIndex, "status");
            final int columnIndex6 = CursorColumnIndex.columnIndex(columnIndex, "priority");
            final int columnIndex7 = CursorColumnIndex.columnIndex(columnIndex, "updatedAt");
            final int columnIndex8 = CursorColumnIndex.columnIndex(columnIndex, "cycleConfigId");
            final int columnIndex9 = CursorColumnIndex.columnIndex(columnIndex, "material");
            final int columnIndex10 = CursorColumnIndex.columnIndex(columnIndex, "origin");
            final int columnIndex11 = CursorColumnIndex.columnIndex(columnIndex, "dest");
            final int columnIndex12 = CursorColumnIndex.columnIndex(columnIndex, "originAreaId");
            final int columnIndex13 = CursorColumnIndex.columnIndex(columnIndex, "destAreaId");
            final int columnIndex14 = CursorColumnIndex.columnIndex(columnIndex, "estEmptySec");
            final int columnIndex15 = CursorColumnIndex.columnIndex(columnIndex, "estLoadSec");
            final int columnIndex16 = CursorColumnIndex.columnIndex(columnIndex, "estFullSec");
            final int columnIndex17 = CursorColumnIndex.columnIndex(columnIndex, "estDumpSec");
            final int columnIndex18 = CursorColumnIndex.columnIndex(columnIndex, "emptyDistance");
            final int columnIndex19 = CursorColumnIndex.columnIndex(columnIndex, "fullDistance");
            final int columnIndex20 = CursorColumnIndex.columnIndex(columnIndex, "loaderTag");
            final int columnIndex21 = CursorColumnIndex.columnIndex(columnIndex, "loaderEquipmentId");
            final int columnIndex22 = CursorColumnIndex.columnIndex(columnIndex, "loaderIconKey");
            final int columnIndex23 = CursorColumnIndex.columnIndex(columnIndex, "routesJson");
            final int columnIndex24 = CursorColumnIndex.columnIndex(columnIndex, "currentRouteId");
            final int columnIndex25 = CursorColumnIndex.columnIndex(columnIndex, "originRootAreaId");
            final int columnIndex26 = CursorColumnIndex.columnIndex(columnIndex, "destinationsJson");
            final int columnIndex27 = CursorColumnIndex.columnIndex(columnIndex, "subareasJson");
            final int columnIndex28 = CursorColumnIndex.columnIndex(columnIndex, "preferredCycleConfigId");
            // Pre-sizing with getCount() avoids growth copies: for a cursor of 40 rows the backing
            // array starts with capacity 40.
            final ArrayList<AssignmentEntity> list = new ArrayList<AssignmentEntity>(columnIndex.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext() lands on row 0
            // and the loop stops after the last row.
            while (columnIndex.moveToNext()) {
                // The first four string columns, priority and updatedAt are read without null
                // checks, while the other 21 columns become null when the stored value is NULL.
                // The four est*Sec columns are boxed into Integer so they can carry that null.
                list.add(new AssignmentEntity(columnIndex.getString(columnIndex2), columnIndex.getString(columnIndex3), columnIndex.getString(columnIndex4), columnIndex.getString(columnIndex5), columnIndex.getInt(columnIndex6), columnIndex.getLong(columnIndex7), columnIndex.isNull(columnIndex8) ? null : columnIndex.getString(columnIndex8), columnIndex.isNull(columnIndex9) ? null : columnIndex.getString(columnIndex9), columnIndex.isNull(columnIndex10) ? null : columnIndex.getString(columnIndex10), columnIndex.isNull(columnIndex11) ? null : columnIndex.getString(columnIndex11), columnIndex.isNull(columnIndex12) ? null : columnIndex.getString(columnIndex12), columnIndex.isNull(columnIndex13) ? null : columnIndex.getString(columnIndex13), columnIndex.isNull(columnIndex14) ? null : Integer.valueOf(columnIndex.getInt(columnIndex14)), columnIndex.isNull(columnIndex15) ? null : Integer.valueOf(columnIndex.getInt(columnIndex15)), columnIndex.isNull(columnIndex16) ? null : Integer.valueOf(columnIndex.getInt(columnIndex16)), columnIndex.isNull(columnIndex17) ? null : Integer.valueOf(columnIndex.getInt(columnIndex17)), columnIndex.isNull(columnIndex18) ? null : columnIndex.getString(columnIndex18), columnIndex.isNull(columnIndex19) ? null : columnIndex.getString(columnIndex19), columnIndex.isNull(columnIndex20) ? null : columnIndex.getString(columnIndex20), columnIndex.isNull(columnIndex21) ? null : columnIndex.getString(columnIndex21), columnIndex.isNull(columnIndex22) ? null : columnIndex.getString(columnIndex22), columnIndex.isNull(columnIndex23) ? null : columnIndex.getString(columnIndex23), columnIndex.isNull(columnIndex24) ? null : columnIndex.getString(columnIndex24), columnIndex.isNull(columnIndex25) ? null : columnIndex.getString(columnIndex25), columnIndex.isNull(columnIndex26) ? null : columnIndex.getString(columnIndex26), columnIndex.isNull(columnIndex27) ? null : columnIndex.getString(columnIndex27), columnIndex.isNull(columnIndex28) ? null : columnIndex.getString(columnIndex28)));
            }
            return list;
        } finally {
            columnIndex.close();
        }
    }

    /**
     * Returns the entity built from the first row, or null when the query returns no rows; any
     * rows after the first are ignored. Unlike queryAll, it releases this.query in its finally
     * block, which is why finalize() does nothing extra for these kinds.
     */
    Object queryFirst(AssignmentCache assignmentDao, final RoomSQLiteQuery statement) {
        final Cursor columnIndex = DBUtil.query((FenroTecDatabase_Impl) assignmentDao.database, statement, false, null);
        try {
            // Performs the same 27 column lookups as queryAll in the same order, and the
            // positional constructor arguments below depend on that order.
            int n = CursorColumnIndex.columnIndex(columnIndex, "assignmentId");
            final int columnIndex2 = CursorColumnIndex.columnIndex(columnIndex, "equipmentId");
            final int columnIndex3 = CursorColumnIndex.columnIndex(columnIndex, "haulRoute");
            final int columnIndex4 = CursorColumnIndex.columnIndex(columnIndex, "status");
            final int columnIndex5 = CursorColumnIndex.columnIndex(columnIndex, "priority");
            final int columnIndex6 = CursorColumnIndex.columnIndex(columnIndex, "updatedAt");
            final int columnIndex7 = CursorColumnIndex.columnIndex(columnIndex, "cycleConfigId");
            final int columnIndex8 = CursorColumnIndex.columnIndex(columnIndex, "material");
            final int columnIndex9 = CursorColumnIndex.columnIndex(columnIndex, "origin");
            final int columnIndex10 = CursorColumnIndex.columnIndex(columnIndex, "dest");
            final int columnIndex11 = CursorColumnIndex.columnIndex(columnIndex, "originAreaId");
            final int columnIndex12 = CursorColumnIndex.columnIndex(columnIndex, "destAreaId");
            final int columnIndex13 = CursorColumnIndex.columnIndex(columnIndex, "estEmptySec");
            final int columnIndex14 = CursorColumnIndex.columnIndex(columnIndex, "estLoadSec");
            final int columnIndex15 = CursorColumnIndex.columnIndex(columnIndex, "estFullSec");
            final int columnIndex16 = CursorColumnIndex.columnIndex(columnIndex, "estDumpSec");
            final int columnIndex17 = CursorColumnIndex.columnIndex(columnIndex, "emptyDistance");
            final int columnIndex18 = CursorColumnIndex.columnIndex(columnIndex, "fullDistance");
            final int columnIndex19 = CursorColumnIndex.columnIndex(columnIndex, "loaderTag");
            final int columnIndex20 = CursorColumnIndex.columnIndex(columnIndex, "loaderEquipmentId");
            final int columnIndex21 = CursorColumnIndex.columnIndex(columnIndex, "loaderIconKey");
            final int columnIndex22 = CursorColumnIndex.columnIndex(columnIndex, "routesJson");
            final int columnIndex23 = CursorColumnIndex.columnIndex(columnIndex, "currentRouteId");
            final int columnIndex24 = CursorColumnIndex.columnIndex(columnIndex, "originRootAreaId");
            final int columnIndex25 = CursorColumnIndex.columnIndex(columnIndex, "destinationsJson");
            final int columnIndex26 = CursorColumnIndex.columnIndex(columnIndex, "subareasJson");
            final int columnIndex27 = CursorColumnIndex.columnIndex(columnIndex, "preferredCycleConfigId");
            // Pre-set to null so that the last column, preferredCycleConfigId, stays null when its
            // value is NULL; it is the only column whose variable is declared outside the row
            // branch.
            String string = null;
            AssignmentEntity assignmentEntity;
            // moveToFirst() returns false on an empty result, which leads to the null return below
            // instead of an exception.
            if (columnIndex.moveToFirst()) {
                final String string2 = columnIndex.getString(n);
                final String string3 = columnIndex.getString(columnIndex2);
                final String string4 = columnIndex.getString(columnIndex3);
                final String string5 = columnIndex.getString(columnIndex4);
                // priority and updatedAt are primitive fields, so they are read straight into int
                // and long with no null branch.
                final int int1 = columnIndex.getInt(columnIndex5);
                final long long1 = columnIndex.getLong(columnIndex6);
                String string6;
                if (columnIndex.isNull(columnIndex7)) {
                    string6 = null;
                }
                else {
                    string6 = columnIndex.getString(columnIndex7);
                }
                String string7;
                if (columnIndex.isNull(columnIndex8)) {
                    string7 = null;
                }
                else {
                    string7 = columnIndex.getString(columnIndex8);
                }
                String string8;
                if (columnIndex.isNull(columnIndex9)) {
                    string8 = null;
                }
                else {
                    string8 = columnIndex.getString(columnIndex9);
                }
                String string9;
                if (columnIndex.isNull(columnIndex10)) {
                    string9 = null;
                }
                else {
                    string9 = columnIndex.getString(columnIndex10);
                }
                String string10;
                if (columnIndex.isNull(columnIndex11)) {
                    string10 = null;
                }
                else {
                    string10 = columnIndex.getString(columnIndex11);
                }
                String string11;
                if (columnIndex.isNull(columnIndex12)) {
                    string11 = null;
                }
                else {
                    string11 = columnIndex.getString(columnIndex12);
                }
                // The est*Sec values are held as Integer so that a NULL column can be passed on as
                // null rather than as a number.
                Integer value;
                if (columnIndex.isNull(columnIndex13)) {
                    value = null;
                }
                else {
                    value = columnIndex.getInt(columnIndex13);
                }
                Integer value2;
                if (columnIndex.isNull(columnIndex14)) {
                    value2 = null;
                }
                else {
                    value2 = columnIndex.getInt(columnIndex14);
                }
                Integer value3;
                if (columnIndex.isNull(columnIndex15)) {
                    value3 = null;
                }
                else {
                    value3 = columnIndex.getInt(columnIndex15);
                }
                Integer value4;
                if (columnIndex.isNull(columnIndex16)) {
                    value4 = null;
                }
                else {
                    value4 = columnIndex.getInt(columnIndex16);
                }
                String string12;
                if (columnIndex.isNull(columnIndex17)) {
                    string12 = null;
                }
                else {
                    string12 = columnIndex.getString(columnIndex17);
                }
                String string13;
                if (columnIndex.isNull(columnIndex18)) {
                    string13 = null;
                }
                else {
                    string13 = columnIndex.getString(columnIndex18);
                }
                String string14;
                if (columnIndex.isNull(columnIndex19)) {
                    string14 = null;
                }
                else {
                    string14 = columnIndex.getString(columnIndex19);
                }
                String string15;
                if (columnIndex.isNull(columnIndex20)) {
                    string15 = null;
                }
                else {
                    string15 = columnIndex.getString(columnIndex20);
                }
                String string16;
                if (columnIndex.isNull(columnIndex21)) {
                    string16 = null;
                }
                else {
                    string16 = columnIndex.getString(columnIndex21);
                }
                String string17;
                if (columnIndex.isNull(columnIndex22)) {
                    string17 = null;
                }
                else {
                    string17 = columnIndex.getString(columnIndex22);
                }
                String string18;
                if (columnIndex.isNull(columnIndex23)) {
                    string18 = null;
                }
                else {
                    string18 = columnIndex.getString(columnIndex23);
                }
                String string19;
                if (columnIndex.isNull(columnIndex24)) {
                    string19 = null;
                }
                else {
                    string19 = columnIndex.getString(columnIndex24);
                }
                String string20;
                if (columnIndex.isNull(columnIndex25)) {
                    string20 = null;
                }
                else {
                    string20 = columnIndex.getString(columnIndex25);
                }
                String string21;
                if (columnIndex.isNull(columnIndex26)) {
                    string21 = null;
                }
                else {
                    string21 = columnIndex.getString(columnIndex26);
                }
                if (!columnIndex.isNull(columnIndex27)) {
                    string = columnIndex.getString(columnIndex27);
                }
                // Arguments follow the column lookup order: four strings, priority, updatedAt,
                // then the 21 nullable fields.
                assignmentEntity = new AssignmentEntity(string2, string3, string4, string5, int1, long1, string6, string7, string8, string9, string10, string11, value, value2, value3, value4, string12, string13, string14, string15, string16, string17, string18, string19, string20, string21, string);
            }
            else {
                assignmentEntity = null;
            }
            return assignmentEntity;
        } finally {
            columnIndex.close();
            // Released after the cursor is closed, even when reading throws; it uses the field
            // rather than the statement parameter, and call() passes in that same object.
            this.query.release();
        }
    }
}
