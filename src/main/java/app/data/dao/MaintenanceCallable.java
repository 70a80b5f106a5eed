/*
 * Runs one timestamp-driven task chosen by kind, and the owner's type depends on that kind. For
 * kinds 0 and 1 the owner is a MessageDaoHolder whose pooled statement is bound with the timestamp
 * at argument 1 and executed between c() and k(). For other kinds the owner is an h3.l_2, and the
 * branch ends in an optional debug log.
 */
package app.data.dao;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.concurrent.Callable;

public final class MaintenanceCallable implements Callable
{
    /**
     * Cast according to kind in call(), so the object passed must match the kind.
     */
    public final Object owner;
    public final long timestamp;
    public final int kind;

    public MaintenanceCallable(final int kind, final long timestamp, final Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Discards the value of x() and returns h5.E_2.a; e() hands the statement back even if
            // execution throws.
            case 1: {
                final MessageDaoHolder owner = (MessageDaoHolder)this.owner;
                final N1.z_2 statementPool = (StatementPoolImpl)owner.unitStatement;
                final N1.s_2 room = (FenroTecDatabase_Impl)owner.database;
                final R1.g_2 statement = statementPool.a();
                statement.R(this.timestamp, 1);
                try {
                    room.c();
                    try {
                        statement.x();
                        room.p();
                    }
                    finally {
                        room.k();
                    }
                }
                finally {
                    statementPool.e(statement);
                }
                return h5.E_2.a;
            }
            // count is assigned only when x() returns, so a failure propagates as an exception
            // rather than a null result.
            case 0: {
                final MessageDaoHolder owner2 = (MessageDaoHolder)this.owner;
                final N1.s_2 room2 = (FenroTecDatabase_Impl)owner2.database;
                final N1.z_2 statementPool2 = (StatementPoolImpl)owner2.countingStatement;
                final R1.g_2 statement2 = statementPool2.a();
                statement2.R(this.timestamp, 1);
                Integer count;
                try {
                    room2.c();
                    try {
                        count = statement2.x();
                        room2.p();
                    }
                    finally {
                        room2.k();
                    }
                }
                finally {
                    statementPool2.e(statement2);
                }
                return count;
            }
            default: {
                // Log level 3 is Log.DEBUG, so the message appears only when the
                // FirebaseCrashlytics tag is loggable at debug level; this branch returns null in
                // every case.
                final BaseBundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", this.timestamp);
                ((L3.b_2)((h3.l_2)this.owner).k.g.a).getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
                }
                return null;
            }
        }
    }
}
