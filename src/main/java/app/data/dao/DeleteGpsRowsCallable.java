/*
 * Runs one of two statements held by the DAO with the stored threshold, then returns the same
 * constant object whichever path was taken. Selector 0 takes its statement from
 * firstDeleteStatementPool and every other value takes it from secondDeleteStatementPool. Apart
 * from that source, the two branches perform identical steps in identical order.
 */
package app.data.dao;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteGpsRowsCallable implements Callable {
    public final int selector;
    public final GpsBufferDao dao;
    public final int threshold;

    public DeleteGpsRowsCallable(GpsBufferDao dao, int threshold, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.threshold = threshold;
    }

    @Override
    public final Object call() {
        // The selector picks which of the DAO's prepared statements runs
        switch (this.selector) {
            case 0: {
                N1.s_2 database = (FenroTecDatabase_Impl) this.dao.database;
                N1.z_2 statementPool = (GpsBufferStatement) this.dao.firstDeleteStatementPool;
                R1.g_2 statement = statementPool.a();
                statement.R(threshold, 1);
                // Nesting the finally blocks means k() runs whenever c() returned, even if x() or
                // p() throws, and p() is reached only after x() returns normally. The outer
                // finally hands the statement back to e() on every path.
                try {
                    database.c();
                    try {
                        statement.x();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    statementPool.e(statement);
                }
                return h5.E_2.a;
            }
            default: {
                N1.z_2 statementPool = (GpsBufferStatement) this.dao.secondDeleteStatementPool;
                N1.s_2 database = (FenroTecDatabase_Impl) this.dao.database;
                R1.g_2 statement = statementPool.a();
                statement.R(threshold, 1);
                try {
                    database.c();
                    try {
                        statement.x();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    statementPool.e(statement);
                }
                return h5.E_2.a;
            }
        }
    }
}
