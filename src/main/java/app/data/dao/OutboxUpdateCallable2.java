/*
 * Executes one of the owner's two prepared statements with rowId bound to its single placeholder
 * and returns h5.E_2.a; kind 0 picks idStatement and any other kind picks secondIdStatement.
 * Around the execution it calls c() on the database and, after x(), p(), with k() in a finally.
 */
package app.data.dao;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.concurrent.Callable;

public final class OutboxUpdateCallable2 implements Callable {
    public final int kind;
    public final MessageDao owner;
    public final long rowId;

    public OutboxUpdateCallable2(MessageDao messageDao, long j10, int i4) {
        this.kind = i4;
        this.owner = messageDao;
        this.rowId = j10;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                R1.g_2 statementA = ((GpsBufferStatement) this.owner.idStatement).a();
                statementA.R(this.rowId, 1);
                // The outer finally hands the statement taken by a() back through e() even when
                // execution throws, so it is returned on every path.
                try {
                    ((FenroTecDatabase_Impl) this.owner.database).c();
                    try {
                        // p() is reached only when x() returns normally; k() still runs if it
                        // throws.
                        statementA.x();
                        ((FenroTecDatabase_Impl) this.owner.database).p();
                        return h5.E_2.a;
                    } finally {
                        ((FenroTecDatabase_Impl) this.owner.database).k();
                    }
                } finally {
                    ((GpsBufferStatement) this.owner.idStatement).e(statementA);
                }
            default:
                R1.g_2 statementA2 = ((GpsBufferStatement) this.owner.secondIdStatement).a();
                statementA2.R(this.rowId, 1);
                try {
                    ((FenroTecDatabase_Impl) this.owner.database).c();
                    try {
                        statementA2.x();
                        ((FenroTecDatabase_Impl) this.owner.database).p();
                        return h5.E_2.a;
                    } finally {
                        ((FenroTecDatabase_Impl) this.owner.database).k();
                    }
                } finally {
                    ((GpsBufferStatement) this.owner.secondIdStatement).e(statementA2);
                }
        }
    }
}
