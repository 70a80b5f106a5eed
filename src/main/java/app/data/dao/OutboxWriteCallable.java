/*
 * Writes one OutboxEntity inside c()/p()/k() on the database. Selector 0 inserts through the
 * insert adapter and returns a Long from the statement's Q(); any other selector passes the entity
 * to the entity adapter's g and returns h5.E_2.a.
 */
package app.data.dao;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.concurrent.Callable;

public final class OutboxWriteCallable implements Callable {
    public final int selector;
    public final OutboxDao dao;
    public final app.entity.OutboxEntity entity;

    public OutboxWriteCallable(OutboxDao outboxDao, app.entity.OutboxEntity outboxEntity, int selector) {
        this.selector = selector;
        this.dao = outboxDao;
        this.entity = outboxEntity;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                OutboxDao outboxDao = this.dao;
                FenroTecDatabase_Impl fenroTecDatabase_Impl = (FenroTecDatabase_Impl) outboxDao.database;
                fenroTecDatabase_Impl.c();
                try {
                    // The adapter hands out a statement from a(), f binds the entity into it, and
                    // e takes it back.
                    h2.b_2 insertAdapter = (h2.b_2) outboxDao.insertAdapter;
                    R1.g_2 statement = insertAdapter.a();
                    long g;
                    try {
                        insertAdapter.f(statement, this.entity);
                        g = statement.Q();
                    } finally {
                        // The statement is returned before p(), and the inner finally makes sure e
                        // runs even when binding or Q() throws.
                        insertAdapter.e(statement);
                    }
                    fenroTecDatabase_Impl.p();
                    return Long.valueOf(g);
                } finally {
                    fenroTecDatabase_Impl.k();
                }
            default:
                OutboxDao outboxDao2 = this.dao;
                FenroTecDatabase_Impl fenroTecDatabase_Impl2 = (FenroTecDatabase_Impl) outboxDao2.database;
                fenroTecDatabase_Impl2.c();
                try {
                    ((h2.p_2) outboxDao2.entityAdapter).g(this.entity);
                    fenroTecDatabase_Impl2.p();
                    return h5.E_2.a;
                } finally {
                    fenroTecDatabase_Impl2.k();
                }
        }
    }
}
