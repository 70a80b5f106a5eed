/*
 * Runs raw SQL against code rows through FleetUiSupport.rawQuery and maps the cursor into results,
 * with kind choosing which method call() uses. Kind 0 returns the integer in the first column of
 * the first row, or 0 when the result is empty. Kinds 1, 2 and 3, and any other value, return an
 * ArrayList of CodeEntity with one entry per row. Every path closes its cursor in a finally block,
 * but release differs: kind 2 leaves the query to finalize(), while the others release it right
 * after reading.
 */
package app.data.dao;

import android.database.Cursor;

import cursor.CursorColumnIndex;
import app.entity.CodeEntity;
import query.SqlQuery;
import app.ui2.FleetUiSupport;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * call() returns Object because it yields an Integer for kind 0 and a list for every other kind.
 */
public final class CodeQueryCallable implements Callable {
    /**
     * Read by both call() and finalize(); the two switches must agree on which kind releases in
     * the finalizer, or the statement is released twice or not at all.
     */
    public final int kind;
    /**
     * Statement handed to every query method; each method releases this field in its finally
     * block, except observeCodes.
     */
    public final SqlQuery query;
    /**
     * Its holder field is cast to FenroTecDatabase_Impl and used as the database for every query.
     */
    public final CodeDao dao;

    public CodeQueryCallable(final CodeDao dao, final SqlQuery query, final int kind) {
        this.kind = kind;
        this.query = query;
        this.dao = dao;
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 2 releases here, because observeCodes is the one method that does not release
        // the query after reading.
        switch (this.kind) {
            case 2: {
                // the observed query keeps its statement until this callable is collected
                this.query.release();
                break;
            }
            default: {
                // For every other kind, the query method has already released the statement once
                // call() has run.
                super.finalize();
                break;
            }
        }
    }

    @Override
    public final Object call() {
        // Unknown kinds fall through to loadCodes, so kind 1 and any value outside 0 to 3 behave
        // the same.
        switch (this.kind) {
            case 3: {
                return this.fetchCodes(this.dao, this.query);
            }
            case 2: {
                return this.observeCodes(this.dao, this.query);
            }
            case 1: {
                return this.loadCodes(this.dao, this.query);
            }
            case 0: {
                return this.countRows(this.dao, this.query);
            }
            default: {
                return this.loadCodes(this.dao, this.query);
            }
        }
    }

    /**
     * Reads only column 0 of the first row, so the query is expected to select a single number: a
     * row holding 12 returns 12, and an empty cursor returns 0. The value is returned boxed as an
     * Integer.
     */
    Object countRows(CodeDao codeDao, final SqlQuery statement) {
        final Cursor columnIndex = FleetUiSupport.rawQuery((FenroTecDatabase_Impl) codeDao.holder, statement);
        try {
            int int1;
            if (columnIndex.moveToFirst()) {
                int1 = columnIndex.getInt(0);
            }
            else {
                int1 = 0;
            }
            return int1;
        } finally {
            columnIndex.close();
            this.query.release();
        }
    }

    /**
     * Builds the same list as loadCodes but leaves the query unreleased, so the same callable can
     * run it again on a later call; finalize() releases it for this kind.
     */
    Object observeCodes(CodeDao codeDao, final SqlQuery statement) {
        final Cursor columnIndex = FleetUiSupport.rawQuery((FenroTecDatabase_Impl) codeDao.holder, statement);
        try {
            // Nine column indexes are resolved once before the loop; only codeGroupId and
            // codeGroupName are read with null checks.
            final int columnIndex2 = CursorColumnIndex.columnIndex(columnIndex, "id");
            final int columnIndex3 = CursorColumnIndex.columnIndex(columnIndex, "type");
            final int columnIndex4 = CursorColumnIndex.columnIndex(columnIndex, "codeGroupId");
            final int columnIndex5 = CursorColumnIndex.columnIndex(columnIndex, "codeGroupName");
            final int columnIndex6 = CursorColumnIndex.columnIndex(columnIndex, "name");
            final int columnIndex7 = CursorColumnIndex.columnIndex(columnIndex, "codeValue");
            final int columnIndex8 = CursorColumnIndex.columnIndex(columnIndex, "logoutFlag");
            final int columnIndex9 = CursorColumnIndex.columnIndex(columnIndex, "seeded");
            final int columnIndex10 = CursorColumnIndex.columnIndex(columnIndex, "isActive");
            final ArrayList<CodeEntity> list = new ArrayList<CodeEntity>(columnIndex.getCount());
            while (columnIndex.moveToNext()) {
                final String string = columnIndex.getString(columnIndex2);
                final String string2 = columnIndex.getString(columnIndex3);
                final String s = columnIndex.isNull(columnIndex4) ? null : columnIndex.getString(columnIndex4);
                final String s2 = columnIndex.isNull(columnIndex5) ? null : columnIndex.getString(columnIndex5);
                final String string3 = columnIndex.getString(columnIndex6);
                final String string4 = columnIndex.getString(columnIndex7);
                // Flags are stored as integers and turned into booleans by comparing with zero: 0
                // gives false, and 1 or any other non-zero value gives true.
                final boolean b = columnIndex.getInt(columnIndex8) != 0;
                list.add(new CodeEntity(string, string2, s, s2, string3, string4, b, columnIndex.getInt(columnIndex9) != 0, columnIndex.getInt(columnIndex10) != 0));
            }
            return list;
        } finally {
            columnIndex.close();
        }
    }

    /**
     * Returns one CodeEntity per row, or an empty list when there are no rows, then closes the
     * cursor and releases the query even if mapping throws.
     */
    Object loadCodes(CodeDao codeDao, final SqlQuery statement) {
        final Cursor columnIndex = FleetUiSupport.rawQuery((FenroTecDatabase_Impl) codeDao.holder, statement);
        try {
            final int columnIndex2 = CursorColumnIndex.columnIndex(columnIndex, "id");
            final int columnIndex3 = CursorColumnIndex.columnIndex(columnIndex, "type");
            final int columnIndex4 = CursorColumnIndex.columnIndex(columnIndex, "codeGroupId");
            final int columnIndex5 = CursorColumnIndex.columnIndex(columnIndex, "codeGroupName");
            final int columnIndex6 = CursorColumnIndex.columnIndex(columnIndex, "name");
            final int columnIndex7 = CursorColumnIndex.columnIndex(columnIndex, "codeValue");
            final int columnIndex8 = CursorColumnIndex.columnIndex(columnIndex, "logoutFlag");
            final int columnIndex9 = CursorColumnIndex.columnIndex(columnIndex, "seeded");
            final int columnIndex10 = CursorColumnIndex.columnIndex(columnIndex, "isActive");
            // Capacity comes from getCount(), so a 15-row result fills the list without resizing.
            final ArrayList<CodeEntity> list = new ArrayList<CodeEntity>(columnIndex.getCount());
            while (columnIndex.moveToNext()) {
                final String string = columnIndex.getString(columnIndex2);
                final String string2 = columnIndex.getString(columnIndex3);
                final String s = columnIndex.isNull(columnIndex4) ? null : columnIndex.getString(columnIndex4);
                final String s2 = columnIndex.isNull(columnIndex5) ? null : columnIndex.getString(columnIndex5);
                final String string3 = columnIndex.getString(columnIndex6);
                final String string4 = columnIndex.getString(columnIndex7);
                final boolean b = columnIndex.getInt(columnIndex8) != 0;
                list.add(new CodeEntity(string, string2, s, s2, string3, string4, b, columnIndex.getInt(columnIndex9) != 0, columnIndex.getInt(columnIndex10) != 0));
            }
            return list;
        } finally {
            columnIndex.close();
            this.query.release();
        }
    }

    /**
     * Maps rows exactly as loadCodes does and releases the query the same way; call() reaches it
     * only for kind 3.
     */
    Object fetchCodes(CodeDao codeDao, final SqlQuery statement) {
        final Cursor columnIndex = FleetUiSupport.rawQuery((FenroTecDatabase_Impl) codeDao.holder, statement);
        try {
            final int columnIndex2 = CursorColumnIndex.columnIndex(columnIndex, "id");
            final int columnIndex3 = CursorColumnIndex.columnIndex(columnIndex, "type");
            final int columnIndex4 = CursorColumnIndex.columnIndex(columnIndex, "codeGroupId");
            final int columnIndex5 = CursorColumnIndex.columnIndex(columnIndex, "codeGroupName");
            final int columnIndex6 = CursorColumnIndex.columnIndex(columnIndex, "name");
            final int columnIndex7 = CursorColumnIndex.columnIndex(columnIndex, "codeValue");
            final int columnIndex8 = CursorColumnIndex.columnIndex(columnIndex, "logoutFlag");
            final int columnIndex9 = CursorColumnIndex.columnIndex(columnIndex, "seeded");
            final int columnIndex10 = CursorColumnIndex.columnIndex(columnIndex, "isActive");
            final ArrayList<CodeEntity> list = new ArrayList<CodeEntity>(columnIndex.getCount());
            while (columnIndex.moveToNext()) {
                final String string = columnIndex.getString(columnIndex2);
                final String string2 = columnIndex.getString(columnIndex3);
                final String s = columnIndex.isNull(columnIndex4) ? null : columnIndex.getString(columnIndex4);
                final String s2 = columnIndex.isNull(columnIndex5) ? null : columnIndex.getString(columnIndex5);
                final String string3 = columnIndex.getString(columnIndex6);
                final String string4 = columnIndex.getString(columnIndex7);
                final boolean b = columnIndex.getInt(columnIndex8) != 0;
                list.add(new CodeEntity(string, string2, s, s2, string3, string4, b, columnIndex.getInt(columnIndex9) != 0, columnIndex.getInt(columnIndex10) != 0));
            }
            return list;
        } finally {
            columnIndex.close();
            this.query.release();
        }
    }
}
