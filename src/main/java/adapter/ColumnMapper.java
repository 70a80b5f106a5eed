/*
 * Builds the UPDATE statements behind upserts and owns bindCycle and bindHourmeter, which
 * InsertionWriter reuses for its plain INSERTs. One binder therefore fixes the column order for
 * both statements. The key column appears twice: once in SET at its usual position, and again as
 * the trailing WHERE parameter.
 */
package adapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.CycleEntity;
import app.entity.HourmeterEntity;

/**
 * The database's update adapters of the upserts, the kind selecting the table: 1 cycles (by
 * cycleConfigId), 5 hourmeter_readings (by equipmentId).
 */
public final class ColumnMapper extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public ColumnMapper(N1.s_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 1 selects hourmeter_readings, not only 5.
        if (kind == 1) {
            return "UPDATE `cycles` SET `cycleConfigId` = ?,`ordinal` = ?,`versionId` = ?,`versionNo` = ?,`name` = ?,`loaderEquipmentId` = ?,`loaderTag` = ?,`loaderTypeCode` = ?,`originRootAreaId` = ?,`subareasJson` = ?,`currentSubareaId` = ?,`currentSubareaSince` = ?,`updatedAt` = ? WHERE `cycleConfigId` = ?";
        }
        return "UPDATE `hourmeter_readings` SET `equipmentId` = ?,`lastReadingHours` = ?,`lastReadingAt` = ?,`updatedAt` = ? WHERE `equipmentId` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 1) {
            bindCycle(statement, (CycleEntity) entity);
            // Parameter 14 is the WHERE key, right after the 13 SET columns that bindCycle fills;
            // adding a column shifts this index.
            statement.bindString(14, ((CycleEntity) entity).cycleConfigId);
        } else {
            bindHourmeter(statement, (HourmeterEntity) entity);
            // hourmeter_readings has 4 SET columns, so its key sits at parameter 5.
            statement.bindString(5, ((HourmeterEntity) entity).equipmentId);
        }
    }

    /**
     * Indices 1 to 13 follow the column list of both the cycles UPDATE and the kind 7 INSERT.
     * Fields bound with bindString must be non-null; nullable ones go through bindText or a null
     * check.
     */
    static void bindCycle(SupportSQLiteStatement s, CycleEntity e) {
        s.bindString(1, e.cycleConfigId);
        s.bindLong(2, e.ordinal);
        bindText(s, 3, e.versionId);
        s.bindLong(4, e.versionNo);
        s.bindString(5, e.name);
        s.bindString(6, e.loaderEquipmentId);
        s.bindString(7, e.loaderTag);
        bindText(s, 8, e.loaderTypeCode);
        bindText(s, 9, e.originRootAreaId);
        s.bindString(10, e.subareasJson);
        bindText(s, 11, e.currentSubareaId);
        // currentSubareaSince is a boxed Long, so null binds SQL NULL instead of being unboxed.
        if (e.currentSubareaSince == null) {
            s.bindNull(12);
        } else {
            s.bindLong(12, e.currentSubareaSince);
        }
        s.bindLong(13, e.updatedAt);
    }

    static void bindHourmeter(SupportSQLiteStatement s, HourmeterEntity e) {
        s.bindString(1, e.equipmentId);
        s.bindDouble(2, e.lastReadingHours);
        bindText(s, 3, e.lastReadingAt);
        s.bindLong(4, e.updatedAt);
    }

    /**
     * Lets a nullable text column bind SQL NULL instead of passing null to bindString.
     */
    static void bindText(SupportSQLiteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindString(index, value);
        }
    }
}
