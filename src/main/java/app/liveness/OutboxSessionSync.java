package app.liveness;

import app.operator.SessionState;
import app.operator.SessionStore;
import v5.Intrinsics;

public final class OutboxSessionSync {
    /**
     * Starts false. Together with session, it tracks whether syncing has begun.
     */
    public boolean started;
    public SessionState session;
    public final OutboxRepository outboxRepository;
    public final SessionStore sessionStore;
    public final SyncScheduler syncScheduler;

    public OutboxSessionSync(SessionStore sessionStore, OutboxRepository outboxRepository, SyncScheduler syncScheduler) {
        Intrinsics.checkNotNullParameter("sessionStore", sessionStore);
        Intrinsics.checkNotNullParameter("outboxRepository", outboxRepository);
        Intrinsics.checkNotNullParameter("syncScheduler", syncScheduler);
        this.sessionStore = sessionStore;
        this.outboxRepository = outboxRepository;
        this.syncScheduler = syncScheduler;
    }
}
