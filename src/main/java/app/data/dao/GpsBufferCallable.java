/*
 * Runs one database write for a MessageDaoHolder, chosen by kind. Kinds 0 and 1 execute a pooled
 * statement bound with the timestamp and a String id, and return the Integer from x(). Kind 2
 * builds an UPDATE that marks a list of gps_buffer ids uploaded, with discardedAt set to the
 * timestamp. Each branch executes between c() and k() on the owner's database and calls p() only
 * after x() returns.
 */
package app.data.dao;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class GpsBufferCallable implements Callable
{
    /**
     * A String id for kinds 0 and 1, or a List of Long ids for kind 2.
     */
    public final Object ids;
    public final long timestamp;
    public final MessageDaoHolder owner;
    public final int kind;

    /**
     * kind must be 0 or 1 here, because any other value reaches the default branch, which casts
     * ids to List.
     */
    public GpsBufferCallable(final MessageDaoHolder owner, final long timestamp, final String id, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.timestamp = timestamp;
        this.ids = id;
    }

    public GpsBufferCallable(final MessageDaoHolder owner, final List ids, final long timestamp) {
        this.kind = 2;
        this.owner = owner;
        this.ids = ids;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final MessageDaoHolder owner = this.owner;
                final N1.s_2 room = (FenroTecDatabase_Impl)owner.database;
                final N1.z_2 statementPool = (h2.h_2)owner.keyedStatement;
                final R1.g_2 statement = statementPool.a();
                statement.R(this.timestamp, 1);
                statement.G((String)this.ids, 2);
                // The outer finally hands the statement back with e() even when c(), x() or p()
                // throws. p() runs only after x() returns, while k() runs on every path once c()
                // has returned.
                try {
                    room.c();
                    try {
                        final Integer x = statement.x();
                        room.p();
                        return x;
                    }
                    finally {
                        room.k();
                    }
                }
                finally {
                    statementPool.e(statement);
                }
            }
            // The statement text is built on each call because the IN list follows the list size.
            // The timestamp is argument 1 and the ids follow from 2, so ids [7, 9] land at 2 and
            // 3. A null element fails when it is unboxed.
            default: {
                final StringBuilder sb = new StringBuilder();
                sb.append("UPDATE gps_buffer SET uploaded = 1, discardedAt = ? WHERE id IN (");
                final List list = (List)this.ids;
                L2.a_2.t(list.size(), sb);
                sb.append(")");
                final String string = sb.toString();
                final MessageDaoHolder owner2 = this.owner;
                final R1.g_2 statement = ((FenroTecDatabase_Impl)owner2.database).d(string);
                statement.R(this.timestamp, 1);
                int n = 2;
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final Long id = (Long)iterator.next();
                    statement.R((long)id, n);
                    ++n;
                }
                final N1.s_2 room2 = (FenroTecDatabase_Impl)owner2.database;
                room2.c();
                try {
                    statement.x();
                    room2.p();
                    return h5.E_2.a;
                }
                finally {
                    room2.k();
                }
            }
            // Same steps as kind 0, but it takes its statement from the owner's
            // keyedPoolStatement.
            case 1: {
                final MessageDaoHolder owner3 = this.owner;
                final N1.s_2 room3 = (FenroTecDatabase_Impl)owner3.database;
                final N1.z_2 statementPool2 = (StatementPoolImpl)owner3.keyedPoolStatement;
                final R1.g_2 statement2 = statementPool2.a();
                statement2.R(this.timestamp, 1);
                statement2.G((String)this.ids, 2);
                try {
                    room3.c();
                    try {
                        final Integer x2 = statement2.x();
                        room3.p();
                        return x2;
                    }
                    finally {
                        room3.k();
                    }
                }
                finally {
                    statementPool2.e(statement2);
                }
            }
        }
    }
}
