package io.fenrotec.cab.data.local.room;

import N1.s_2;

import app.data.dao.AppCoordinator;
import dao.AreaDao;
import app.data.dao.AssignmentCache;
import app.data.dao.ChecklistDao;
import app.data.dao.ChecklistTaskHolder;
import dao.CodeDao;
import app.data.dao.DeepLinkRequestHolder;
import app.data.dao.MessageDao;
import app.data.dao.OperatorDao;
import app.data.dao.OutboxDao;
import app.data.dao.ParagraphHolder;
import app.data.dao.PayloadDao;

/**
 * Database declaring one accessor per DAO or holder. The generated subclass supplies each accessor
 * and builds the object lazily on first use.
 */
public abstract class FenroTecDatabase extends s_2 {
    public abstract OutboxDao getOutboxDao();

    public abstract ChecklistTaskHolder getChecklistTaskHolder();

    public abstract AssignmentCache getAssignmentCache();

    public abstract ParagraphHolder getParagraphHolder();

    public abstract MessageDao getMessageDao();

    public abstract PayloadDao getPayloadDao();

    public abstract ChecklistDao getChecklistDao();

    public abstract AppCoordinator getAppCoordinator();

    public abstract DeepLinkRequestHolder getDeepLinkRequestHolder();

    public abstract CodeDao getCodeDao();

    public abstract AreaDao getAreaDao();

    public abstract OperatorDao getOperatorDao();
}
