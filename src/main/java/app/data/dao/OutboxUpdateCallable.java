/*
 * Runs the dao's shared two-parameter statement with first and second, executes it between the
 * database's c() and p(), and always returns the statement to its holder.
 */
package app.data.dao;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.concurrent.Callable;

public final class OutboxUpdateCallable implements Callable {
    public final OutboxDao dao;
    public final long first;
    public final long second;

    public OutboxUpdateCallable(OutboxDao outboxDao, long first, long second) {
        this.dao = outboxDao;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        OutboxDao outboxDao = this.dao;
        FenroTecDatabase_Impl fenroTecDatabase_Impl = (FenroTecDatabase_Impl) outboxDao.database;
        GpsBufferStatement equipmentStatementPool = (GpsBufferStatement) outboxDao.sharedStatement;
        R1.g_2 a = equipmentStatementPool.a();
        // first is bound to index 1 and second to index 2, so the argument order must match the
        // placeholder order in the shared SQL.
        a.R(this.first, 1);
        a.R(this.second, 2);
        try {
            fenroTecDatabase_Impl.c();
            try {
                a.x();
                fenroTecDatabase_Impl.p();
                return h5.E_2.a;
            } finally {
                fenroTecDatabase_Impl.k();
            }
        } finally {
            // Runs in the outer finally, so the statement goes back to the holder even when c(),
            // x() or p() throws.
            equipmentStatementPool.e(a);
        }
    }
}
