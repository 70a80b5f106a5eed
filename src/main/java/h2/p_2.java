/*
 * Deletes one outbox entry by id. bind fills the only parameter, and g returns what Room's handle
 * returns, which is the number of rows deleted.
 */
package h2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.OutboxEntity;

/** The outbox DAO's deletion adapter (kind 10): deletes an outbox entry by its id; handle goes by g. */
public final class p_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public p_2(N1.s_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `outbox` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Only the id is read. An entry with no matching row deletes nothing, and g then returns
        // 0.
        statement.bindLong(1, ((OutboxEntity) entity).id);
    }

    /** handle */
    public final int g(Object entity) {
        return handle(entity);
    }
}
