/*
 * Builds the SQL insert and the parameter binding for one outbox entry. Room's own bind and the
 * public f share one binding path, so a row written through f matches one Room inserts itself. A
 * caller that runs the statement on its own gets it with a, fills it with f, and hands it back
 * with e.
 */
package h2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.OutboxEntity;

/**
 * The outbox DAO's insertion adapter (kind 17): the INSERT of an outbox entry, the id left to
 * the database. acquire, release and bind go by a, e and f.
 */
public final class b_2 extends EntityInsertionAdapter<Object> {
    public final int kind;

    public b_2(N1.s_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, and any other id is inserted as given. OR ABORT
        // makes a conflict fail the whole insert, such as an id that is already present.
        return "INSERT OR ABORT INTO `outbox` (`id`,`kind`,`payload`,`createdAt`,`attempts`,`holdUntilMs`,`mineId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        f(new R1.g_2(statement), entity);
    }

    /** acquire */
    public final R1.g_2 a() {
        return new R1.g_2(acquire());
    }

    /** release */
    public final void e(R1.g_2 statement) {
        release(statement.real);
    }

    /** bind */
    public final void f(R1.g_2 statement, Object entity) {
        OutboxEntity entry = (OutboxEntity) entity;
        SupportSQLiteStatement s = statement.real;
        // Parameters 1 to 7 follow the column order of the query, so adding a column means
        // changing both places.
        s.bindLong(1, entry.id);
        s.bindString(2, entry.kind);
        s.bindString(3, entry.payload);
        s.bindLong(4, entry.createdAt);
        s.bindLong(5, entry.attempts);
        s.bindLong(6, entry.holdUntilMs);
        // A missing mine id is bound as SQL NULL, because bindString takes no null.
        if (entry.mineId == null) {
            s.bindNull(7);
        } else {
            s.bindString(7, entry.mineId);
        }
    }
}
