/*
 * Applies one statement to many outbox rows by id, either clearing holdUntilMs to 0 (selector 0)
 * or deleting the rows (any other selector). The SQL is built with one placeholder per id, the ids
 * are bound in list order, and execution runs inside c()/p()/k() on the database.
 */
package app.data.dao;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class OutboxBatchCallable implements Callable {
    public final int selector;
    public final OutboxDao dao;
    public final List ids;

    public OutboxBatchCallable(OutboxDao outboxDao, List ids, int selector) {
        this.selector = selector;
        this.dao = outboxDao;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                OutboxDao outboxDao = this.dao;
                StringBuilder sb = new StringBuilder();
                sb.append("UPDATE outbox SET holdUntilMs = 0 WHERE id IN (");
                List list = this.ids;
                // L2.a_2.t writes the IN-list body for list.size() items, and the loop below binds
                // the ids to indices 1 through n in iteration order. For example, [4, 9] binds 4
                // to 1 and 9 to 2.
                L2.a_2.t(list.size(), sb);
                sb.append(")");
                FenroTecDatabase_Impl fenroTecDatabase_Impl = (FenroTecDatabase_Impl) outboxDao.database;
                R1.g_2 statement = fenroTecDatabase_Impl.d(sb.toString());
                int i = 1;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    statement.R((Long) it.next(), i);
                    i++;
                }
                // p() is reached only after x() returns without throwing, while k() in finally
                // runs on either outcome.
                fenroTecDatabase_Impl.c();
                try {
                    statement.x();
                    fenroTecDatabase_Impl.p();
                    return h5.E_2.a;
                } finally {
                    fenroTecDatabase_Impl.k();
                }
            // Same sequence as selector 0, but the rows are deleted instead of updated.
            default:
                OutboxDao outboxDao2 = this.dao;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("DELETE FROM outbox WHERE id IN (");
                List list2 = this.ids;
                L2.a_2.t(list2.size(), sb2);
                sb2.append(")");
                FenroTecDatabase_Impl fenroTecDatabase_Impl2 = (FenroTecDatabase_Impl) outboxDao2.database;
                R1.g_2 statement2 = fenroTecDatabase_Impl2.d(sb2.toString());
                int i2 = 1;
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    statement2.R((Long) it2.next(), i2);
                    i2++;
                }
                fenroTecDatabase_Impl2.c();
                try {
                    statement2.x();
                    fenroTecDatabase_Impl2.p();
                    return h5.E_2.a;
                } finally {
                    fenroTecDatabase_Impl2.k();
                }
        }
    }
}
