/*
 * Executes one statement of a database-form ParagraphHolder between c() and k() on holder.source.
 * Kind 0 uses the statement from first and any other kind the one from second, and both return
 * h5.E_2.a.
 */
package app.data.dao;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable
{
    /**
     * Must come from the database constructor, since source is cast to FenroTecDatabase_Impl and
     * first and second to h2.h_2.
     */
    public final ParagraphHolder holder;
    public final int kind;

    public TransactionCallable(final ParagraphHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final ParagraphHolder holder = this.holder;
                final N1.z_2 statementPool = (h2.h_2)holder.first;
                final N1.s_2 room = (FenroTecDatabase_Impl)holder.source;
                final R1.g_2 statement = statementPool.a();
                // c() runs inside the try, so e() hands the statement back even if c() fails. p()
                // is reached only when x() returns, and x()'s result is discarded.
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
            default: {
                final ParagraphHolder holder = this.holder;
                final N1.s_2 room2 = (FenroTecDatabase_Impl)holder.source;
                final N1.z_2 statementPool2 = (h2.h_2)holder.second;
                final R1.g_2 statement2 = statementPool2.a();
                try {
                    room2.c();
                    try {
                        statement2.x();
                        room2.p();
                    }
                    finally {
                        room2.k();
                    }
                }
                finally {
                    statementPool2.e(statement2);
                }
                return h5.E_2.a;
            }
        }
    }
}
