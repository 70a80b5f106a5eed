/*
 * Runs a prepared single-value query against the owner's database and returns the first column of
 * the first row as an Integer. Both kind branches do the same work.
 */
package app.data.dao;

import android.database.Cursor;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.concurrent.Callable;

public final class OutboxCountCallable implements Callable {
    public final int kind;
    public final MessageDao owner;
    public final N1.x_2 query;

    public OutboxCountCallable(MessageDao messageDao, N1.x_2 roomSqlQuery, int i4) {
        this.kind = i4;
        this.owner = messageDao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor cursorRawQuery = x5.a_2.t0((FenroTecDatabase_Impl) this.owner.database, this.query);
                try {
                    // moveToFirst is false on an empty result, so no rows yields 0 instead of a
                    // read error.
                    return Integer.valueOf(cursorRawQuery.moveToFirst() ? cursorRawQuery.getInt(0) : 0);
                } finally {
                    // Runs in finally, so the cursor is closed and j() is called on the query
                    // whether the read succeeds or throws.
                    cursorRawQuery.close();
                    this.query.j();
                }
            default:
                Cursor cursorRawQuery2 = x5.a_2.t0((FenroTecDatabase_Impl) this.owner.database, this.query);
                try {
                    return Integer.valueOf(cursorRawQuery2.moveToFirst() ? cursorRawQuery2.getInt(0) : 0);
                } finally {
                    cursorRawQuery2.close();
                    this.query.j();
                }
        }
    }
}
