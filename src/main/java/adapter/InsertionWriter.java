package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.CrashLogEntity;
import app.entity.CycleEntity;
import app.entity.HourmeterEntity;
import app.entity.SessionLogEntity;

/**
 * The database's insertion adapters, the kind selecting the table: 7 cycles, 11
 * hourmeter_readings, 19 session_log, 20 crash_log (the two logs take a new id).
 */
public final class InsertionWriter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertionWriter(N1.s_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT INTO `cycles` (`cycleConfigId`,`ordinal`,`versionId`,`versionNo`,`name`,`loaderEquipmentId`,`loaderTag`,`loaderTypeCode`,`originRootAreaId`,`subareasJson`,`currentSubareaId`,`currentSubareaSince`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT INTO `hourmeter_readings` (`equipmentId`,`lastReadingHours`,`lastReadingAt`,`updatedAt`) VALUES (?,?,?,?)";
            case 19:
                return "INSERT OR ABORT INTO `session_log` (`id`,`startedAt`) VALUES (nullif(?, 0),?)";
            default:
                return "INSERT OR ABORT INTO `crash_log` (`id`,`occurredAt`) VALUES (nullif(?, 0),?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 7:
                ColumnMapper.bindCycle(statement, (CycleEntity) entity);
                return;
            case 11:
                ColumnMapper.bindHourmeter(statement, (HourmeterEntity) entity);
                return;
            case 19:
                statement.bindLong(1, ((SessionLogEntity) entity).id);
                statement.bindLong(2, ((SessionLogEntity) entity).startedAt);
                return;
            default:
                statement.bindLong(1, ((CrashLogEntity) entity).id);
                statement.bindLong(2, ((CrashLogEntity) entity).occurredAt);
        }
    }
}
