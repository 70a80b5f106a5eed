/*
 * Declares the abstract database type that extends s_2 and exposes twelve DAO getters, one for
 * each DAO class, which FenroTecDatabase_Impl implements with lazily created instances. Getter
 * names do not follow their return types: getCodeDao returns GpsBufferDao, getAppCoordinator
 * returns HourmeterDao, getParagraphHolder returns CyclesDao, getPayloadDao returns
 * ShiftIndicatorsDao and getDeepLinkRequestHolder returns ChatMessageDao.
 */
package io.fenrotec.cab.data.local.room;

import N1.s_2;

import dao.HourmeterDao;
import dao.AreaDao;
import app.data.dao.AssignmentCache;
import app.data.dao.ChecklistDao;
import app.data.dao.ChecklistTaskHolder;
import app.data.dao.GpsBufferDao;
import app.data.dao.ChatMessageDao;
import app.data.dao.MessageDao;
import app.data.dao.OperatorDao;
import app.data.dao.OutboxDao;
import app.data.dao.CyclesDao;
import app.data.dao.ShiftIndicatorsDao;

public abstract class FenroTecDatabase extends s_2 {
    public abstract OutboxDao getOutboxDao();

    public abstract ChecklistTaskHolder getChecklistTaskHolder();

    public abstract AssignmentCache getAssignmentCache();

    public abstract CyclesDao getParagraphHolder();

    public abstract MessageDao getMessageDao();

    public abstract ShiftIndicatorsDao getPayloadDao();

    public abstract ChecklistDao getChecklistDao();

    public abstract HourmeterDao getAppCoordinator();

    public abstract ChatMessageDao getDeepLinkRequestHolder();

    public abstract GpsBufferDao getCodeDao();

    public abstract AreaDao getAreaDao();

    public abstract OperatorDao getOperatorDao();
}
