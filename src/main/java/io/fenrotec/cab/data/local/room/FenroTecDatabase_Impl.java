/*
 * Lazily builds and caches one instance of each of the twelve DAO types behind the
 * FenroTecDatabase getters. Each getter uses double-checked locking on this object with a volatile
 * field, so every DAO is created at most once per database object. Most DAOs take this database in
 * their constructor. AssignmentCache, CyclesDao and HourmeterDao are instead wired field by field
 * with writers, statement pools or column mappers bound to this database, and only then published.
 * The overrides e, f, g, i and j supply the table-name list, the open-helper setup built from a
 * configuration, empty collections, and a map from DAO class to an empty list.
 */
package io.fenrotec.cab.data.local.room;

import N1.g_2;
import N1.n_2;
import N1.w_2;

import R1.b_2;
import R1.d_2;

import adapter.ChecklistEntityWriter;
import adapter.ColumnMapper;
import adapter.InsertionWriter;
import adapter.StatementPoolImpl;

import schema.MineOsOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.HourmeterDao;
import dao.AreaDao;
import app.data.dao.AssignmentCache;
import app.data.dao.ChecklistDao;
import app.data.dao.ChecklistTaskHolder;
import app.data.dao.GpsBufferDao;
import app.data.dao.ChatMessageDao;
import app.data.dao.GpsBufferStatement;
import app.data.dao.MessageDao;
import app.data.dao.OperatorDao;
import app.data.dao.OutboxDao;
import app.data.dao.CyclesDao;
import app.data.dao.ShiftIndicatorsDao;

public final class FenroTecDatabase_Impl extends FenroTecDatabase {
    /**
     * Each field caches one DAO and stays null until its getter first runs. It then keeps that
     * instance for the life of this object. volatile lets the unlocked first check in each getter
     * see a fully built instance that another thread published inside the lock.
     */
    public volatile MessageDao _messageDao;
    public volatile OutboxDao _outboxDao;
    public volatile OperatorDao _operatorDao;
    public volatile ChecklistDao _checklistDao;
    public volatile HourmeterDao _appCoordinator;
    public volatile AreaDao _areaDao;
    public volatile ShiftIndicatorsDao _payloadDao;
    public volatile GpsBufferDao _codeDao;
    public volatile CyclesDao _paragraphHolder;
    public volatile AssignmentCache _assignmentCache;
    public volatile ChecklistTaskHolder _checklistTaskHolder;
    public volatile ChatMessageDao _deepLinkRequestHolder;

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final OutboxDao getOutboxDao() {
        // Holds the field's value as read inside the lock, so the method returns what was seen
        // under synchronization rather than re-reading the field.
        OutboxDao outboxDao;
        // Fast path: once the DAO exists, callers return it without taking the lock.
        if (this._outboxDao != null) {
            return this._outboxDao;
        }
        synchronized (this) {
            // Re-checked under the lock because two threads can both pass the first null check;
            // only the first to enter constructs the DAO, and the second reuses it.
            if (this._outboxDao == null) {
                this._outboxDao = new OutboxDao(this);
            }
            outboxDao = this._outboxDao;
        }
        return outboxDao;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final ChecklistTaskHolder getChecklistTaskHolder() {
        ChecklistTaskHolder checklistTaskHolder;
        // Same double-checked lazy creation as getOutboxDao, constructing ChecklistTaskHolder with
        // this database.
        if (this._checklistTaskHolder != null) {
            return this._checklistTaskHolder;
        }
        synchronized (this) {
            if (this._checklistTaskHolder == null) {
                this._checklistTaskHolder = new ChecklistTaskHolder(this);
            }
            checklistTaskHolder = this._checklistTaskHolder;
        }
        return checklistTaskHolder;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final AssignmentCache getAssignmentCache() {
        AssignmentCache assignmentCache;
        if (this._assignmentCache != null) {
            return this._assignmentCache;
        }
        synchronized (this) {
            if (this._assignmentCache == null) {
                // Built with argument 0 and then wired by assignment rather than through a
                // constructor. It gets this database, two InsertionWriter instances and two
                // GpsBufferStatement instances, each bound to this database with its own integer
                // argument.
                AssignmentCache cache = new AssignmentCache(0);
                cache.database = this;
                cache.firstInsertionWriter = new InsertionWriter(this, 19);
                cache.secondInsertionWriter = new InsertionWriter(this, 20);
                cache.firstStatement = new GpsBufferStatement(this, 13);
                cache.secondStatement = new GpsBufferStatement(this, 14);
                // Stored in the volatile field only after every member is set, so a thread taking
                // the unlocked fast path never sees a partly wired cache.
                this._assignmentCache = cache;
            }
            assignmentCache = this._assignmentCache;
        }
        return assignmentCache;
    }

    @Override
    public final n_2 e() {
        // Creates a new n_2 on every call from this database, two empty maps and the fixed table
        // names in the order listed.
        return new n_2(this, new HashMap(0), new HashMap(0), "assignments", "outbox", "operators", "checklist_items", "codes", "hourmeter_readings", "chat_messages", "gps_buffer", "areas", "session_log", "crash_log", "shift_indicators", "cycles", "cycles_meta");
    }

    @Override
    public final d_2 f(g_2 configuration) {
        // Combines the caller's configuration, a MineOsOpenDelegate wrapping this database and two
        // fixed string constants into the w_2 helper.
        w_2 openHelper = new w_2(configuration, new MineOsOpenDelegate(this), "8c92754eb61d98fcd9e486fa0835245c", "439ffa77c2e471947c64b0bab7cac743");
        // Reuses configuration.a and configuration.b, adds the helper just built, and passes false
        // for both remaining flags.
        b_2 helperConfiguration = new b_2(configuration.a, configuration.b, openHelper, false, false);
        // Whatever configuration.c.e produces from the wrapped configuration is returned unchanged
        // as the result of f.
        return configuration.c.e(helperConfiguration);
    }

    @Override
    public final List g(LinkedHashMap linkedHashMap) {
        // Ignores the supplied map and returns a new, empty, mutable list on every call.
        return new ArrayList();
    }

    @Override
    public final Set i() {
        // Returns a new empty set each time; no entries are ever added here.
        return new HashSet();
    }

    @Override
    public final Map j() {
        // Keys each of the twelve DAO classes to an empty list. A DAO type added to
        // FenroTecDatabase and left out of this map will have no entry here.
        HashMap hashMap = new HashMap();
        hashMap.put(MessageDao.class, Collections.emptyList());
        hashMap.put(OutboxDao.class, Collections.emptyList());
        hashMap.put(OperatorDao.class, Collections.emptyList());
        hashMap.put(ChecklistDao.class, Collections.emptyList());
        hashMap.put(HourmeterDao.class, Collections.emptyList());
        hashMap.put(AreaDao.class, Collections.emptyList());
        hashMap.put(ShiftIndicatorsDao.class, Collections.emptyList());
        hashMap.put(GpsBufferDao.class, Collections.emptyList());
        hashMap.put(CyclesDao.class, Collections.emptyList());
        hashMap.put(AssignmentCache.class, Collections.emptyList());
        hashMap.put(ChecklistTaskHolder.class, Collections.emptyList());
        hashMap.put(ChatMessageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final CyclesDao getParagraphHolder() {
        CyclesDao paragraphHolder;
        // Same double-checked lazy creation as the other getters, but the CyclesDao is assembled
        // field by field below.
        if (this._paragraphHolder != null) {
            return this._paragraphHolder;
        }
        synchronized (this) {
            if (this._paragraphHolder == null) {
                // Wired with this database, a StatementPoolImpl, and an upsert writer that pairs
                // an InsertionWriter with a ColumnMapper. All of these are bound to this database
                // with integer arguments.
                CyclesDao holder = new CyclesDao();
                holder.database = this;
                holder.statementPool = new StatementPoolImpl(this, 20);
                holder.upsertWriter = new ChecklistEntityWriter(new InsertionWriter(this, 7), new ColumnMapper(this, 1));
                // Published only after its fields are set, for the same visibility reason as the
                // AssignmentCache above.
                this._paragraphHolder = holder;
            }
            paragraphHolder = this._paragraphHolder;
        }
        return paragraphHolder;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final MessageDao getMessageDao() {
        MessageDao messageDao;
        // Lazily creates MessageDao with this database, at most once, using the same
        // lock-and-recheck steps.
        if (this._messageDao != null) {
            return this._messageDao;
        }
        synchronized (this) {
            if (this._messageDao == null) {
                this._messageDao = new MessageDao(this);
            }
            messageDao = this._messageDao;
        }
        return messageDao;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final ShiftIndicatorsDao getPayloadDao() {
        ShiftIndicatorsDao payloadDao;
        // Returns the cached ShiftIndicatorsDao, creating it under the lock on first use only.
        if (this._payloadDao != null) {
            return this._payloadDao;
        }
        synchronized (this) {
            if (this._payloadDao == null) {
                this._payloadDao = new ShiftIndicatorsDao(this);
            }
            payloadDao = this._payloadDao;
        }
        return payloadDao;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final ChecklistDao getChecklistDao() {
        ChecklistDao checklistDao;
        // ChecklistDao follows the same pattern: an unlocked check, then a locked re-check and
        // construction.
        if (this._checklistDao != null) {
            return this._checklistDao;
        }
        synchronized (this) {
            if (this._checklistDao == null) {
                this._checklistDao = new ChecklistDao(this);
            }
            checklistDao = this._checklistDao;
        }
        return checklistDao;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final HourmeterDao getAppCoordinator() {
        HourmeterDao appCoordinator;
        // The fast path returns the HourmeterDao built on an earlier call; first use goes through
        // the locked branch.
        if (this._appCoordinator != null) {
            return this._appCoordinator;
        }
        synchronized (this) {
            if (this._appCoordinator == null) {
                // Wired like CyclesDao but with different integer arguments for its statement
                // pool, insertion writer and column mapper. It is stored in the field only once
                // fully set.
                HourmeterDao coordinator = new HourmeterDao();
                coordinator.database = this;
                coordinator.statementPool = new StatementPoolImpl(this, 26);
                coordinator.upsertWriter = new ChecklistEntityWriter(new InsertionWriter(this, 11), new ColumnMapper(this, 5));
                this._appCoordinator = coordinator;
            }
            appCoordinator = this._appCoordinator;
        }
        return appCoordinator;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final ChatMessageDao getDeepLinkRequestHolder() {
        ChatMessageDao deepLinkRequestHolder;
        // ChatMessageDao is created once with this database and cached in the field read here.
        if (this._deepLinkRequestHolder != null) {
            return this._deepLinkRequestHolder;
        }
        synchronized (this) {
            if (this._deepLinkRequestHolder == null) {
                this._deepLinkRequestHolder = new ChatMessageDao(this);
            }
            deepLinkRequestHolder = this._deepLinkRequestHolder;
        }
        return deepLinkRequestHolder;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final GpsBufferDao getCodeDao() {
        GpsBufferDao codeDao;
        // GpsBufferDao is returned from the cache, or constructed with this database under the
        // lock on first call.
        if (this._codeDao != null) {
            return this._codeDao;
        }
        synchronized (this) {
            if (this._codeDao == null) {
                this._codeDao = new GpsBufferDao(this);
            }
            codeDao = this._codeDao;
        }
        return codeDao;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final AreaDao getAreaDao() {
        AreaDao areaDao;
        // AreaDao follows the same double-checked creation, passing this database to its
        // constructor.
        if (this._areaDao != null) {
            return this._areaDao;
        }
        synchronized (this) {
            if (this._areaDao == null) {
                this._areaDao = new AreaDao(this);
            }
            areaDao = this._areaDao;
        }
        return areaDao;
    }

    @Override // io.fenrotec.cab.data.local.room.FenroTecDatabase
    public final OperatorDao getOperatorDao() {
        OperatorDao operatorDao;
        // OperatorDao follows the same double-checked creation as the other getters in this class.
        if (this._operatorDao != null) {
            return this._operatorDao;
        }
        synchronized (this) {
            if (this._operatorDao == null) {
                this._operatorDao = new OperatorDao(this);
            }
            operatorDao = this._operatorDao;
        }
        return operatorDao;
    }
}
