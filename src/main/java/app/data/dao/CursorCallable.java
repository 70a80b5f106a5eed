/*
 * Runs one of several read queries against the outbox database and turns the cursor into a value:
 * counts, nullable numbers, parked-row triples or full OutboxEntity lists. The selector chosen at
 * construction decides which mapping call() applies. The cursor is closed in every case, while
 * query.j() runs right after the read for most selectors and is deferred to finalize for selectors
 * 10 and 11.
 */
package app.data.dao;

import android.database.Cursor;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements Callable so a caller can run the read off the calling thread; every instance is bound
 * to a single query and a single mapping.
 */
public final class CursorCallable implements Callable {
    /**
     * Selects the mapping: 0, 4, 6, 7, 8, 10 and 11 give an int count, 1 and 9 a nullable long, 2
     * a nullable int, 3 a list of ParkedOutboxRow, and 5 or any other value a list of
     * OutboxEntity.
     */
    public final int selector;
    public final OutboxDao dao;
    public final N1.x_2 query;

    public CursorCallable(OutboxDao outboxDao, N1.x_2 query, int selector) {
        this.selector = selector;
        this.dao = outboxDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                OutboxDao outboxDao = this.dao;
                Cursor cursor = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao.database, this.query);
                try {
                    // With no rows the result is 0, not null, so callers always get an Integer;
                    // the value is read from column 0 of the first row only.
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor.close();
                    this.query.j();
                }
            case 1:
                OutboxDao outboxDao2 = this.dao;
                Cursor cursor2 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao2.database, this.query);
                try {
                    // Returns null both for an empty result and for a NULL first column, so a
                    // caller cannot tell the two apart; the other mappings return 0 for an empty
                    // result instead.
                    return (!cursor2.moveToFirst() || cursor2.isNull(0)) ? null : Long.valueOf(cursor2.getLong(0));
                } finally {
                    cursor2.close();
                    this.query.j();
                }
            case 2:
                OutboxDao outboxDao3 = this.dao;
                Cursor cursor3 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao3.database, this.query);
                try {
                    return (!cursor3.moveToFirst() || cursor3.isNull(0)) ? null : Integer.valueOf(cursor3.getInt(0));
                } finally {
                    cursor3.close();
                    this.query.j();
                }
            case 3:
                OutboxDao outboxDao4 = this.dao;
                Cursor cursor4 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao4.database, this.query);
                try {
                    // The list is sized from getCount() up front and then filled row by row with
                    // moveToNext, which starts before the first row.
                    ArrayList arrayList = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        String string = cursor4.getString(0);
                        long j = cursor4.getLong(1);
                        int i = cursor4.getInt(2);
                        // Column 2 becomes the first constructor argument and column 0 the last,
                        // so the SELECT must list the string, long and int columns in that order.
                        arrayList.add(new ParkedOutboxRow(i, j, string));
                    }
                    return arrayList;
                } finally {
                    cursor4.close();
                    this.query.j();
                }
            case 4:
                OutboxDao outboxDao5 = this.dao;
                Cursor cursor5 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao5.database, this.query);
                try {
                    if (cursor5.moveToFirst()) {
                        return Integer.valueOf(cursor5.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor5.close();
                    this.query.j();
                }
            case 5:
                OutboxDao outboxDao6 = this.dao;
                Cursor cursor6 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao6.database, this.query);
                try {
                    // Each column index is resolved by name once, before the loop, so this mapping
                    // does not depend on the order of columns in the SELECT.
                    int idIndex = p0.c_2.K(cursor6, "id");
                    int kindIndex = p0.c_2.K(cursor6, "kind");
                    int payloadIndex = p0.c_2.K(cursor6, "payload");
                    int createdAtIndex = p0.c_2.K(cursor6, "createdAt");
                    int attemptsIndex = p0.c_2.K(cursor6, "attempts");
                    int holdUntilIndex = p0.c_2.K(cursor6, "holdUntilMs");
                    int mineIdIndex = p0.c_2.K(cursor6, "mineId");
                    ArrayList arrayList4 = new ArrayList(cursor6.getCount());
                    while (cursor6.moveToNext()) {
                        // mineId is the only column checked for NULL; a NULL there stays null,
                        // while NULLs in the other columns are read with the plain getters.
                        arrayList4.add(new app.entity.OutboxEntity(cursor6.getLong(idIndex), cursor6.getString(kindIndex), cursor6.getString(payloadIndex), cursor6.getLong(createdAtIndex), cursor6.getInt(attemptsIndex), cursor6.getLong(holdUntilIndex), cursor6.isNull(mineIdIndex) ? null : cursor6.getString(mineIdIndex)));
                    }
                    return arrayList4;
                } finally {
                    cursor6.close();
                    this.query.j();
                }
            case 6:
                OutboxDao outboxDao7 = this.dao;
                Cursor cursor7 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao7.database, this.query);
                try {
                    if (cursor7.moveToFirst()) {
                        return Integer.valueOf(cursor7.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor7.close();
                    this.query.j();
                }
            case 7:
                OutboxDao outboxDao8 = this.dao;
                Cursor cursor8 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao8.database, this.query);
                try {
                    if (cursor8.moveToFirst()) {
                        return Integer.valueOf(cursor8.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor8.close();
                    this.query.j();
                }
            case 8:
                OutboxDao outboxDao9 = this.dao;
                Cursor cursor9 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao9.database, this.query);
                try {
                    if (cursor9.moveToFirst()) {
                        return Integer.valueOf(cursor9.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor9.close();
                    this.query.j();
                }
            case 9:
                OutboxDao outboxDao10 = this.dao;
                Cursor cursor10 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao10.database, this.query);
                try {
                    return (!cursor10.moveToFirst() || cursor10.isNull(0)) ? null : Long.valueOf(cursor10.getLong(0));
                } finally {
                    cursor10.close();
                    this.query.j();
                }
            case 10:
                // The query is released in finalize().
                Cursor cursor11 = x5.a_2.t0((FenroTecDatabase_Impl) this.dao.database, this.query);
                try {
                    if (cursor11.moveToFirst()) {
                        return Integer.valueOf(cursor11.getInt(0));
                    }
                    return 0;
                } finally {
                    // Only the cursor is closed here; unlike the other selectors, query.j() is not
                    // called at the end of call().
                    cursor11.close();
                }
            case 11:
                // Same mapping as selector 0, but the query is released only in finalize, as with
                // selector 10.
                Cursor cursor12 = x5.a_2.t0((FenroTecDatabase_Impl) this.dao.database, this.query);
                try {
                    if (cursor12.moveToFirst()) {
                        return Integer.valueOf(cursor12.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor12.close();
                }
            default:
                OutboxDao outboxDao13 = this.dao;
                Cursor cursor13 = x5.a_2.t0((FenroTecDatabase_Impl) outboxDao13.database, this.query);
                try {
                    int idIndex2 = p0.c_2.K(cursor13, "id");
                    int kindIndex2 = p0.c_2.K(cursor13, "kind");
                    int payloadIndex2 = p0.c_2.K(cursor13, "payload");
                    int createdAtIndex2 = p0.c_2.K(cursor13, "createdAt");
                    int attemptsIndex2 = p0.c_2.K(cursor13, "attempts");
                    int holdUntilIndex2 = p0.c_2.K(cursor13, "holdUntilMs");
                    int mineIdIndex2 = p0.c_2.K(cursor13, "mineId");
                    ArrayList arrayList13 = new ArrayList(cursor13.getCount());
                    while (cursor13.moveToNext()) {
                        arrayList13.add(new app.entity.OutboxEntity(cursor13.getLong(idIndex2), cursor13.getString(kindIndex2), cursor13.getString(payloadIndex2), cursor13.getLong(createdAtIndex2), cursor13.getInt(attemptsIndex2), cursor13.getLong(holdUntilIndex2), cursor13.isNull(mineIdIndex2) ? null : cursor13.getString(mineIdIndex2)));
                    }
                    return arrayList13;
                } finally {
                    cursor13.close();
                    this.query.j();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only selectors 10 and 11 call query.j() here, because their call() paths never do; every
        // other selector defers to the superclass.
        switch (this.selector) {
            case 10:
                this.query.j();
                return;
            case 11:
                this.query.j();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
