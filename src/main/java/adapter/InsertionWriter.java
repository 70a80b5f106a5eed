/*
 * Binds one entity per insert across many tables, switching on kind in both createQuery and bind,
 * so the two switches must list the same kinds. Cycles and hourmeter rows reuse ColumnMapper's
 * binders with a plain INSERT. The caches go through bindValues in column order, and the two logs
 * bind only an id and a timestamp.
 */
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.AreaEntity;
import app.entity.AssignmentEntity;
import app.entity.ChatMessageEntity;
import app.entity.ChecklistItemEntity;
import app.entity.CrashLogEntity;
import app.entity.CycleEntity;
import app.entity.CyclesMetaEntity;
import app.entity.HourmeterEntity;
import app.entity.OperatorEntity;
import app.entity.SessionLogEntity;
import app.entity.ShiftIndicatorsEntity;

/**
 * The database's insertion adapters, the kind selecting the table: 7 cycles, 11
 * hourmeter_readings, 19 session_log, 20 crash_log (the two logs take a new id); the caches whose
 * rows are replaced by key: 21 assignments, 22 operators, 23 checklist_items, 24 chat_messages,
 * 25 areas, 26 shift_indicators, 27 cycles_meta.
 */
public final class InsertionWriter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed at construction; any value without a case falls to crash_log in both switches.
     */
    public final int kind;

    public InsertionWriter(N1.s_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 7:
                // A plain INSERT fails on a taken key, which lets an upsert fall back to
                // ColumnMapper's UPDATE instead of replacing the row.
                return "INSERT INTO `cycles` (`cycleConfigId`,`ordinal`,`versionId`,`versionNo`,`name`,`loaderEquipmentId`,`loaderTag`,`loaderTypeCode`,`originRootAreaId`,`subareasJson`,`currentSubareaId`,`currentSubareaSince`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT INTO `hourmeter_readings` (`equipmentId`,`lastReadingHours`,`lastReadingAt`,`updatedAt`) VALUES (?,?,?,?)";
            case 19:
                // nullif turns a bound id of 0 into NULL, so an entity with id 0 gets a new id and
                // any other id is inserted as given. OR ABORT fails the statement when that id
                // already exists.
                return "INSERT OR ABORT INTO `session_log` (`id`,`startedAt`) VALUES (nullif(?, 0),?)";
            case 21:
                // OR REPLACE removes the row holding the same key and inserts this one, so
                // rewriting a cache row never fails on a conflict.
                return "INSERT OR REPLACE INTO `assignments` (`assignmentId`,`equipmentId`,`haulRoute`,`status`,`priority`,`updatedAt`,`cycleConfigId`,`material`,`origin`,`dest`,`originAreaId`,`destAreaId`,`estEmptySec`,`estLoadSec`,`estFullSec`,`estDumpSec`,`emptyDistance`,`fullDistance`,`loaderTag`,`loaderEquipmentId`,`loaderIconKey`,`routesJson`,`currentRouteId`,`originRootAreaId`,`destinationsJson`,`subareasJson`,`preferredCycleConfigId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `operators` (`operatorId`,`fullName`,`companyId`,`registrationNumber`,`equipmentTypeIds`,`isActive`) VALUES (?,?,?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `checklist_items` (`equipmentId`,`equipmentModelId`,`checklistItemId`,`name`,`blockingFlag`,`ordinal`) VALUES (?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `chat_messages` (`id`,`equipmentId`,`direction`,`body`,`optionsJson`,`replyKind`,`inReplyTo`,`answeredAt`,`createdAt`,`local`,`senderName`,`operatorId`,`operatorName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `areas` (`id`,`name`,`ringJson`,`updatedAt`) VALUES (?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `shift_indicators` (`equipmentId`,`payloadJson`,`updatedAt`) VALUES (?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `cycles_meta` (`id`,`mineId`,`generatedAt`,`selfAssignEnabled`,`syncedAt`) VALUES (?,?,?,?,?)";
            default:
                // Reached by every kind without a case, including 20.
                return "INSERT OR ABORT INTO `crash_log` (`id`,`occurredAt`) VALUES (nullif(?, 0),?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 7:
                // Uses the same binder as the cycles UPDATE, which matches the column order of the
                // kind 7 INSERT.
                ColumnMapper.bindCycle(statement, (CycleEntity) entity);
                return;
            case 11:
                ColumnMapper.bindHourmeter(statement, (HourmeterEntity) entity);
                return;
            case 19:
                // The id binds as a long even when it is 0; the nullif in the query turns that
                // into NULL.
                statement.bindLong(1, ((SessionLogEntity) entity).id);
                statement.bindLong(2, ((SessionLogEntity) entity).startedAt);
                return;
            case 21: {
                AssignmentEntity e = (AssignmentEntity) entity;
                // The 27 values follow the 27 columns of the assignments INSERT one for one;
                // reordering either side silently swaps columns of the same type.
                bindValues(statement, e.assignmentId, e.equipmentId, e.haulRoute, e.status, e.priority, e.updatedAt,
                        e.cycleConfigId, e.material, e.origin, e.dest, e.originAreaId, e.destAreaId, e.estEmptySec,
                        e.estLoadSec, e.estFullSec, e.estDumpSec, e.emptyDistance, e.fullDistance, e.loaderTag,
                        e.loaderEquipmentId, e.loaderIconKey, e.routesJson, e.currentRouteId, e.originRootAreaId,
                        e.destinationsJson, e.subareasJson, e.preferredCycleConfigId);
                return;
            }
            case 22: {
                OperatorEntity e = (OperatorEntity) entity;
                bindValues(statement, e.operatorId, e.fullName, e.companyId, e.registrationNumber, e.equipmentTypeIds, e.isActive);
                return;
            }
            case 23: {
                ChecklistItemEntity e = (ChecklistItemEntity) entity;
                bindValues(statement, e.equipmentId, e.equipmentModelId, e.checklistItemId, e.name, e.blockingFlag, e.ordinal);
                return;
            }
            case 24: {
                ChatMessageEntity e = (ChatMessageEntity) entity;
                bindValues(statement, e.id, e.equipmentId, e.direction, e.body, e.optionsJson, e.replyKind, e.inReplyTo,
                        e.answeredAt, e.createdAt, e.local, e.senderName, e.operatorId, e.operatorName);
                return;
            }
            case 25: {
                AreaEntity e = (AreaEntity) entity;
                bindValues(statement, e.id, e.name, e.ringJson, e.updatedAt);
                return;
            }
            case 26: {
                ShiftIndicatorsEntity e = (ShiftIndicatorsEntity) entity;
                bindValues(statement, e.equipmentId, e.payloadJson, e.updatedAt);
                return;
            }
            case 27: {
                CyclesMetaEntity e = (CyclesMetaEntity) entity;
                bindValues(statement, e.id, e.mineId, e.generatedAt, e.selfAssignEnabled, e.syncedAt);
                return;
            }
            // Kinds without a case, including 20, are cast to CrashLogEntity; its id and
            // occurredAt fill the two crash_log parameters.
            default:
                statement.bindLong(1, ((CrashLogEntity) entity).id);
                statement.bindLong(2, ((CrashLogEntity) entity).occurredAt);
        }
    }

    /** Binds the values in column order: null, text, real, a boolean as 0/1, any other number as an integer. */
    static void bindValues(SupportSQLiteStatement statement, Object... values) {
        // SQLite parameters are 1-based, so value i binds at i + 1.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                statement.bindString(i + 1, (String) value);
            } else if (value instanceof Boolean) {
                // A Boolean is not a Number, so it needs its own branch before the final cast;
                // true binds 1 and false binds 0.
                statement.bindLong(i + 1, ((Boolean) value) ? 1L : 0L);
            } else if (value instanceof Double || value instanceof Float) {
                // Without this branch, 1.5f would reach longValue below and bind as 1.
                statement.bindDouble(i + 1, ((Number) value).doubleValue());
            } else {
                // Integer, Long, Short and Byte end up here; any other non-Number type throws
                // ClassCastException, so callers may pass only null, String, Boolean or Number.
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
    }
}
