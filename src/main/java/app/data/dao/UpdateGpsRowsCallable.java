/*
 * Runs the statement from the DAO's updateStatementPool with tenantId, mineId and equipmentId
 * passed to G at positions 1, 2 and 3, and returns x()'s Integer result. It uses the same
 * c()/p()/k() nesting and e() hand-back as the selector-driven callable. The positions follow the
 * placeholder order of GpsBufferStatement kind 2: tenantId, then mineId, then equipmentId.
 */
package app.data.dao;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.concurrent.Callable;

public final class UpdateGpsRowsCallable implements Callable {
    public final GpsBufferDao dao;
    public final String equipmentId;
    public final String tenantId;
    public final String mineId;

    public UpdateGpsRowsCallable(GpsBufferDao dao,
            String equipmentId,
            String tenantId,
            String mineId) {
        this.dao = dao;
        this.equipmentId = equipmentId;
        this.tenantId = tenantId;
        this.mineId = mineId;
    }

    @Override
    public final Object call() {
        N1.s_2 database = (FenroTecDatabase_Impl) this.dao.database;
        N1.z_2 statementPool = (GpsBufferStatement) this.dao.updateStatementPool;
        R1.g_2 statement = statementPool.a();
        statement.G(tenantId, 1);
        statement.G(mineId, 2);
        statement.G(this.equipmentId, 3);
        try {
            database.c();
            try {
                // The result is returned only after p() completes. If p() throws, k() and e()
                // still run and the exception propagates instead of the result.
                Integer result = statement.x();
                database.p();
                return result;
            } finally {
                database.k();
            }
        } finally {
            statementPool.e(statement);
        }
    }
}
